/*
 * Sends station price data on one of two routes, with the calling Activity and the dialog on.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GsPriceCommitRequest extends ProgressDialogTask<Void> {
    /**
     * isEdit picks both the host and the path. True sends to ApiConfig.MOBILE_HOST at the gs-price
     * commit path; false sends to ApiConfig.HOST at the gas-station create path.
     */
    public GsPriceCommitRequest(Activity activity, Map<String, Object> params, boolean isEdit) {
        super(activity, isEdit ? ApiConfig.MOBILE_HOST : ApiConfig.HOST, isEdit ? "/mobile/target-gs/gs-price/commit" : "/mobile/gas-station/create", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
