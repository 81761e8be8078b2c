/*
 * Sends a station name check to ApiConfig.HOST with the caller's Activity. The Void result type
 * means no payload is parsed, and shouldShowDialog returns true.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class CheckNameRequest extends ProgressDialogTask<Void> {
    public CheckNameRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/gas-station/check-name", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
