/*
 * Builds the request for /stat/get-station-oil-code on ApiConfig.STAT_HOST, tied to the given
 * activity. The anonymous TypeToken captures List<GsSaleOilInfo>, which a class literal cannot
 * express, so the reply is parsed into that list. shouldShowDialog returns true.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;

public class StationOilCodeRequest extends GuardedHttpTask<List<GsSaleOilInfo>> {
    public StationOilCodeRequest(Activity activity, HashMap<String, Object> params) {
        super(activity, ApiConfig.STAT_HOST, "/stat/get-station-oil-code", params,
                new TypeToken<List<GsSaleOilInfo>>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
