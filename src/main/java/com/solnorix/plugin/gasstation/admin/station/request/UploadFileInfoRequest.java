/*
 * Uploads file info to ApiConfig.HOST and parses the reply as GeneralFileInfo, with the dialog
 * shown.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 上传各种图片
 */
public class UploadFileInfoRequest extends GuardedHttpTask<GeneralFileInfo> {
    /**
     * isPrivate chooses the path: true gives upload-private-file-info, and false gives
     * upload-file-info. The chosen path goes through passThrough, and a trailing false is passed
     * to the base constructor.
     */
    public UploadFileInfoRequest(Activity activity, Map<String, Object> params, boolean isPrivate) {
        super(activity, ApiConfig.HOST,
                passThrough(isPrivate ? "/mobile/img/upload-private-file-info" : "/mobile/img/upload-file-info"), params, GeneralFileInfo.class, false);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
