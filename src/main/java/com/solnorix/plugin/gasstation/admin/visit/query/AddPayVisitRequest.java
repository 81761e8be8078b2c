/*
 * Posts the caller's parameter map to the add-pay-visit path on the admin host through
 * ProgressDialogTask, with Void as the response type, so no body is expected.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class AddPayVisitRequest extends ProgressDialogTask<Void> {

    /**
     * Answers true to the dialog hook.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

    public AddPayVisitRequest(
            Activity activity, Map<String, Object> param) {
        super(activity, ApiConfig.ADMIN_HOST, "/mobile/visit/add-pay-visit", param, Void.class);
    }

}
