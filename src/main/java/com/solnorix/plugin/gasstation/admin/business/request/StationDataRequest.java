/*
 * Builds the request for /stat/data-transfer on ApiConfig.STAT_HOST, tied to the given activity,
 * and parses the reply into a single GsStationData. The TypeToken here yields the same Type as the
 * plain class would. shouldShowDialog returns true.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;

public class StationDataRequest extends GuardedHttpTask<GsStationData> {

    public StationDataRequest(Activity activity, HashMap<String, Object> params) {
        super(activity, ApiConfig.STAT_HOST, "/stat/data-transfer", params,
                new TypeToken<GsStationData>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
