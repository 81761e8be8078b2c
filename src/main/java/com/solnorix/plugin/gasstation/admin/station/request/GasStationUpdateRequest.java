/*
 * Sends a gas station update to ApiConfig.HOST, bound to the caller's Activity. The Void type
 * means no payload is parsed, and the dialog flag is on.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GasStationUpdateRequest extends ProgressDialogTask<Void> {
    public GasStationUpdateRequest(Activity activity, Map<String,Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/gas-station/update", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
