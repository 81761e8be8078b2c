/*
 * Queries daily-flow period-trend data on the main host, not the secondary host used by most
 * sibling requests, binding to an Activity and parsing the reply into DayTrendData.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.DayTrendData;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class DayTrendRequest extends GuardedHttpTask<DayTrendData> {

    protected DayTrendRequest(Activity activity, Map<String, Object> params) {
        super(
                activity, ApiConfig.host,
                "/mobile/gas-station/daily-flow/period-trend/query-by-type",
                params,
                DayTrendData.class
        );
    }

    /**
     * Overrides the base hook to return true for every call, opting this request into the dialog.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
