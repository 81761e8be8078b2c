package com.solnorix.plugin.gasstation.admin.station.config;

import android.content.Context;

import com.solnorix.ucrop.util.CropParams;

/**
 * Same 16:9 crop and quality 80 as the factory, but with a smaller 1024 size cap.
 */
public class ContractCropParams extends CropParams {

    /**
     * @param context the context of using the CropParams
     */
    public ContractCropParams(Context context) {
        super(context);
        aspectX = 16;//裁剪比例为16:9
        aspectY = 9;//裁剪比例为16:9
        compressQuality = 80;//图片压缩质量
        maxBitmapSize = 1024;//图片压缩最大尺寸
    }
}
