/*
 * Confirms a target station as valid on the mobile host, the counterpart path to
 * InvalidConfirmRequest, with the caller's Activity and the dialog on.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class ValidConfirmRequest extends ProgressDialogTask<Void> {
    public ValidConfirmRequest(Activity activity, Map<String, Object> params) {
        // The Void TypeToken resolves to Void.class, so it behaves like the Void.class literal
        // used in InvalidConfirmRequest.
        super(activity, ApiConfig.MOBILE_HOST, "/mobile/target-gs/valid/confirm", params, new TypeToken<Void>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
