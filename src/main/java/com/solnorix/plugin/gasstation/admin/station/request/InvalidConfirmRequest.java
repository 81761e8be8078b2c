/*
 * Confirms a target station as invalid on the mobile host, with the caller's Activity, a Void
 * result and the dialog on.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class InvalidConfirmRequest extends ProgressDialogTask<Void> {
    /**
     * Protected, so it is created only from this package or a subclass.
     */
    protected InvalidConfirmRequest(Activity activity, boolean gsItemValid, Map<String, Object> params) {
        super(activity, ApiConfig.MOBILE_HOST, "/mobile/target-gs/invalid/confirm", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
