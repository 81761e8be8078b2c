/*
 * Sends one verification decision built by the presenter, and its result is typed as Void.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class SubmitVerifyRequest extends ProgressDialogTask<Void> {
    protected SubmitVerifyRequest(Activity activity, Map<String, Object> params) {
        // Void.class is passed as a plain Class because no generic type needs keeping, unlike the
        // TypeToken requests.
        super(activity, ApiConfig.GAS_STATION_HOST, "/mobile/user-feedback/verify", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
