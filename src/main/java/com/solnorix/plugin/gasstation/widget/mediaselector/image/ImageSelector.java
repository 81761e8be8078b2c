/*
 * Runs a pick-then-crop flow for a single image: a showPopup variant records the caller's request
 * code and opens a popup, the chosen option starts the camera or gallery, and the result is
 * cropped with UCrop before being handed back. The host activity must forward its onActivityResult
 * here, since the camera, gallery and crop steps each return as an activity result matched against
 * the three request-code fields. The shared cropParams carries the aspect ratio, compression
 * settings and the uri that refreshUri sets before each pick. On a finished crop the file is shown
 * in CropHelper.imageView and passed to the callback together with the recorded request code.
 */
package com.solnorix.plugin.gasstation.widget.mediaselector.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.ucrop.UCrop;
import com.solnorix.ucrop.util.CropHelper;
import com.solnorix.ucrop.util.CropParams;
import com.solnorix.utils.LogUtil;

public class ImageSelector {

    public interface ResultCallback {

        public void onImageSelected(int sourceCode, String filePath);

    }

    private final Activity activity;
    private ResultCallback resultCallback;

    private DisplayImageOptions displayOptions;
    private final CropParams cropParams;
    private String toolbarTitle = "";

    /**
     * Code from the last showPopup call, returned as sourceCode with the cropped path.
     */
    private int resultIndex = -1;
    private SelectPicPopupWindow popup;
    private int popupStyle = 1;

    /**
     * Compared in onActivityResult at result time, so changing one after starting an activity
     * leaves that activity's result unrecognized.
     */
    private int cameraRequestCode = 0x80;
    private int galleryRequestCode = 0x81;
    private int cropRequestCode = 69;

    /**
     * Crop output limits; both must be positive for startCrop to apply them, and they start at 0.
     */
    public int maxWidth;
    public int maxHeight;

    public ImageSelector(Activity activity, CropParams cropParams) {
        this.activity = activity;
        // Without params a new CropParams with a 4:3 aspect ratio is used; given params stay the
        // same object, which setAspectRatio and each pick then change.
        if (cropParams == null) {
            this.cropParams = new CropParams(this.activity);
            this.cropParams.aspectX = 4;
            this.cropParams.aspectY = 3;
        } else {
            this.cropParams = cropParams;
        }
    }

    public void setPopupStyle(int style) {
        this.popupStyle = style;
    }

    public void setAspectRatio(int width, int height) {
        cropParams.aspectX = width;
        cropParams.aspectY = height;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String errorMsg;
        if (resultCode == Activity.RESULT_OK) {
            // Runs for every successful result, before the request code is checked.
            CropHelper.deleteOldPicture();

            // A camera or gallery result starts the crop, whose own result comes back later under
            // cropRequestCode.
            if (requestCode == cameraRequestCode
                    || requestCode == galleryRequestCode) {
                // 裁剪图片
                cropFromIntent(data);
            }
            if (requestCode == cropRequestCode) {
                // A crop screen may answer without an intent; UCrop then gives the destination.
                Uri output = UCrop.getOutput(data);
                if (data != null || output != null) {
                    String resultPath = ImageFileUtil.getImagePath(output, activity);
                    // Without a callback the crop is neither shown nor reported.
                    if (resultCallback != null) {
                        if (CropHelper.imageView != null
                                && !TextUtils.isEmpty(resultPath)) {
                            String imageUrl = "file://" + resultPath;
                            showImage(imageUrl, CropHelper.imageView);
                        }
                        resultCallback.onImageSelected(resultIndex, resultPath);
                    }
                } else {
                    errorMsg = "crop failed";
                    LogUtil.e("ImageSelector", errorMsg);
                }
            }
        } else if (resultCode == 96) {
            errorMsg = UCrop.getError(data).getMessage();
            LogUtil.e("ImageSelector", errorMsg);
        }
    }

    public void showPopup(int requestCode, final ImageView imageView) {
        this.resultIndex = requestCode;
        // The name is fixed when the popup opens, from the current time in milliseconds plus .jpg,
        // e.g. 1234.jpg, and is reused by whichever option is tapped.
        final String photoName = String.valueOf(System
                .currentTimeMillis() + ".jpg");
        popup = new SelectPicPopupWindow(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // Any view other than take_photo opens the gallery.
                if (v.getId() == R.id.take_photo) {
                    openCamera(photoName, imageView);
                } else {
                    openGallery(photoName, imageView);
                }
            }
        });
        popup.setMode(popupStyle);
        popup.showAtLocation(activity.getWindow().getDecorView()
                .<View>findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOutsideTouchable(true);
    }

    /**
     * Same flow as showPopup, with one hint line shown in the popup.
     */
    public void showPopupWithOption(int requestCode, final ImageView imageView,
                                    int firstOptionHintId, String firstOption) {
        this.resultIndex = requestCode;
        final String photoName = String.valueOf(System
                .currentTimeMillis() + ".jpg");
        popup = new SelectPicPopupWindow(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (v.getId() == R.id.take_photo) {
                    openCamera(photoName, imageView);
                } else {
                    openGallery(photoName, imageView);
                }
            }
        });
        popup.setMode(popupStyle);
        popup.showTip(firstOptionHintId, firstOption);
        popup.showAtLocation(activity.getWindow().getDecorView()
                .<View>findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOutsideTouchable(true);
    }

    /**
     * Same flow as showPopup, with two hint lines shown in the popup.
     */
    public void showPopupWithOptions(int requestCode, final ImageView imageView,
                                     int firstOptionHintId, String firstOption, int secondOptionHintId, String secondOption) {
        this.resultIndex = requestCode;
        final String photoName = String.valueOf(System
                .currentTimeMillis() + ".jpg");
        popup = new SelectPicPopupWindow(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (v.getId() == R.id.take_photo) {
                    openCamera(photoName, imageView);
                } else {
                    openGallery(photoName, imageView);
                }
            }
        });
        popup.setMode(popupStyle);
        popup.showTwoTips(firstOptionHintId, firstOption, secondOptionHintId, secondOption);
        popup.showAtLocation(activity.getWindow().getDecorView()
                .<View>findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOutsideTouchable(true);
    }


    /**
     * With no result intent, the uri set by refreshUri before the pick is cropped; otherwise the
     * intent's data uri is used. When either the input or the output uri is missing it only logs.
     */
    protected void cropFromIntent(Intent data) {
        Uri uri = null;
        if (data == null) {
            uri = cropParams.uri;
        } else {
            uri = data.getData();
        }
        Uri outputUri = CropHelper.generateOutputUri(cropParams);

        if (uri != null && outputUri != null) {
            startCrop(uri, outputUri);
        } else {
            LogUtil.e("ImageSelector", "crop failed");
        }
    }


    /**
     * Crops without rotation to JPEG, taking quality and maximum bitmap size from cropParams and
     * the current aspect ratio; a null toolbarTitle becomes empty.
     */
    protected void startCrop(Uri uri, Uri destination) {
        UCrop.Options options = new UCrop.Options();
        options.setAllowedRotate(false);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarTitle(toolbarTitle != null ? toolbarTitle : "");
        options.setCompressionQuality(cropParams.compressQuality);
        options.setMaxBitmapSize(cropParams.maxBitmapSize);
        UCrop uCrop = UCrop.of(uri, destination)
                .withAspectRatio(cropParams.aspectX, cropParams.aspectY)
                .withOptions(options);
        if (maxWidth > 0 && maxHeight > 0) {
            uCrop.withMaxResultSize(maxWidth, maxHeight);
        }
        uCrop.start(activity, cropRequestCode);
    }

    /**
     * The selector hands back one image per pick, which is the single image its callers ask for.
     */
    public void setMaxSelectCount(int count) {
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * refreshUri runs before the intent is built, so the intent and the later fallback in
     * cropFromIntent use the same uri.
     */
    protected void openCamera(String photoName, ImageView imageView) {
        cropParams.refreshUri(photoName);
        Intent intent = CropHelper.buildCameraIntent(activity, cropParams, imageView);
        activity.startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * 设置打开相机的Request Code
     *
     * @param requestCode 打开相机的Request Code
     */
    public void setCameraRequestCode(int requestCode) {
        this.cameraRequestCode = requestCode;
    }

    /**
     * Same uri preparation as openCamera, with the gallery intent and request code.
     */
    protected void openGallery(String photoName, ImageView imageView) {
        cropParams.refreshUri(photoName);
        Intent intent = CropHelper.buildGalleryIntent(activity, cropParams, imageView);
        activity.startActivityForResult(intent, galleryRequestCode);
    }

    public void setGalleryRequestCode(int requestCode) {
        this.galleryRequestCode = requestCode;
    }

    /**
     * Options are built on first use: grey colour for empty or failed loads, no disc cache,
     * RGB_565 and a 300 ms fade-in.
     */
    protected void showImage(String imageUrl, ImageView imageView) {
        if (displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.color.color_999999)
                    .showImageOnFail(R.color.color_999999).cacheOnDisc(false)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300)).build();
        }
        WuliuImageLoader.getInstance().displayImage(imageUrl, imageView,
                displayOptions);
    }

    /**
     * 设置裁剪图片的Request Code
     *
     * @param requestCode 裁剪图片的Request Code
     */
    public void setCropRequestCode(int requestCode) {
        this.cropRequestCode = requestCode;
    }

}
