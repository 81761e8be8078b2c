package com.solnorix.ucrop.util;

import android.content.Context;
import android.net.Uri;

/**
 * How a picture is taken and cropped: the crop's aspect ratio, the JPEG quality and the largest
 * side of the result in pixels, and uri, the file the camera writes the photo to.
 */
public class CropParams {
    public int aspectX = 1;
    public int aspectY = 1;
    public int compressQuality = 90;
    public int maxBitmapSize = 1280;
    public Uri uri;

    public CropParams(Context context) {
    }

    /** Points uri at a new file named photoName in the crop folder. */
    public void refreshUri(String photoName) {
        uri = CropHelper.generateUri(photoName);
    }
}
