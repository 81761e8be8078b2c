/*
 * Updates a gas station's status on ApiConfig.HOST with the calling Activity and expects no body
 * back (Void). shouldShowDialog returns true, so the dialog is enabled.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GasStationStatusRequest extends ProgressDialogTask<Void> {

    public GasStationStatusRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/gas-station/updateStatus", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
