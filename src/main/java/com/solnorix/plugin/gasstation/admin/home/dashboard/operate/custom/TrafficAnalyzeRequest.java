/*
 * Fetches daily GasHotEntry rows from the traffic-analyze path on the statistics host, parsing the
 * response as a list. withTimeRange builds and sets the request parameters.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.custom;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station.GasHotEntry;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficAnalyzeRequest extends GuardedHttpTask<List<GasHotEntry>> {

    public TrafficAnalyzeRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.STAT_HOST, "/mobile/stat/gas-station/traffic-analyze",
                params, new TypeToken<List<GasHotEntry>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        // Turns on the base task's dialog for this request.
        return true;
    }

    /**
     * Callers such as CustomCountView pass null parameters to the constructor and fill them here.
     * The method returns this so the call can be chained into startRequest.
     */
    public TrafficAnalyzeRequest withTimeRange(long gasStationId, long startTime, long endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("gsId", gasStationId);
        // The station id is sent as a number, while both times are sent as strings formatted by
        // DashboardDateUtil.formatDate.
        params.put("startTime", DashboardDateUtil.formatDate(startTime));
        params.put("endTime", DashboardDateUtil.formatDate(endTime));
        setParams(params);
        return this;
    }

}
