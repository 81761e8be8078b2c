/*
 * Asks ApiConfig.HOST to validate a gas station position with the caller's Activity. The Void type
 * means no payload is parsed, so the outcome shows only in whether the task succeeds; the dialog
 * flag is on.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 加油站位置校验
 */
public class CheckPositionRequest extends ProgressDialogTask<Void> {

    public CheckPositionRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/gas-station/check-position", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
