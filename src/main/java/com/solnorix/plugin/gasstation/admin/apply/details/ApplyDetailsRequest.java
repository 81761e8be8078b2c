/*
 * Fetches ApplyDetails from the enterprise API's material-apply path through a GuardedHttpTask
 * built from the caller's Activity and parameters.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyDetails;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class ApplyDetailsRequest extends GuardedHttpTask<ApplyDetails> {
    public ApplyDetailsRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.enterprise, "/gsm/mobile/gas-station-material-apply", params, ApplyDetails.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
