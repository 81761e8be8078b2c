/*
 * Builds a new CropParams on each call, set for a 16:9 crop at compression quality 80 and a
 * maxBitmapSize of 1800.
 */
package com.solnorix.plugin.gasstation.admin.station.config;

import android.content.Context;

import com.solnorix.ucrop.util.CropParams;

public final class CropParamsFactory {

    public static CropParams create(Context context) {
        CropParams cropParams = new CropParams(context);
        cropParams.aspectX = 16;
        cropParams.aspectY = 9;
        cropParams.compressQuality = 80;
        cropParams.maxBitmapSize = 1800;
        return cropParams;
    }


}
