/*
 * Submits brand information to the apply-center endpoint on ApiConfig.HOST, bound to the calling
 * Activity. No response body is expected (Void), and shouldShowDialog turns the dialog on.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class BrandInfoSubmitRequest extends ProgressDialogTask<Void> {
    public BrandInfoSubmitRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/apply-center/brand-info/submit", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
