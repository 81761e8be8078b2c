/*
 * Defines a request for the path that names stations within one kilometre, with a plain String
 * result.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 获取 1km 内加油站名称请求
 */
public class LessThanOneKmGsNameRequest extends ProgressDialogTask<String> {

    /**
     * No shouldShowDialog override exists here, so the base class default decides the dialog.
     */
    public LessThanOneKmGsNameRequest(Activity activity, Map<String, Object> args) {
        super(activity, ApiConfig.HOST, "/mobile/gas-station/less-than-one-kilometer-gs-name", args, String.class);
    }
}
