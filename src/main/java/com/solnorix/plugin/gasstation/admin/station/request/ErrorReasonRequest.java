/*
 * Reads error reasons from the mobile config endpoint as a list of ErrorReasonBean, with the
 * calling Activity and the dialog enabled.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.ErrorReasonBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class ErrorReasonRequest extends ProgressDialogTask<List<ErrorReasonBean>> {
    /**
     * The TypeToken subclass keeps List<ErrorReasonBean> at runtime, so Gson parses each element
     * as ErrorReasonBean instead of a generic map.
     */
    public ErrorReasonRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.MOBILE_HOST, "/mobile/config/get", params, new TypeToken<List<ErrorReasonBean>>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
