/*
 * Request for the gather statistics endpoint. The caller's parameter map is sent to a fixed path
 * on the configured host, and the response is read into a GatherStatistic through the TypeToken's
 * captured type. shouldShowDialog returns true, which turns on the base task's dialog for this
 * request.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.gather;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class GatherStatisticRequest extends GuardedHttpTask<GatherStatistic> {
    GatherStatisticRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.hostType, "/mobile/stat/gather-stat-data", params, new TypeToken<GatherStatistic>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
