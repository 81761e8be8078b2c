/*
 * Builds the request for /stat/gs/competition on ApiConfig.STAT_HOST, tied to the given activity.
 * The anonymous TypeToken keeps the generic List<CompetitiveStationBean> type so the reply can be
 * parsed as a list. shouldShowDialog is turned on.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveStationBean;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;

public class CompetitiveStationRequest extends GuardedHttpTask<List<CompetitiveStationBean>> {

    public CompetitiveStationRequest(Activity activity, HashMap<String, Object> params) {
        super(activity, ApiConfig.STAT_HOST, "/stat/gs/competition", params,
                new TypeToken<List<CompetitiveStationBean>>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
