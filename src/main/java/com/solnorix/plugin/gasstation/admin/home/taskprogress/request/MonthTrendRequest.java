/*
 * Queries analysis data by type on the main host, bound to an Activity, and parses the reply into
 * MonthTrendData; the month counterpart of the day-trend request.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MonthTrendData;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class MonthTrendRequest extends GuardedHttpTask<MonthTrendData> {

    protected MonthTrendRequest(Activity activity, Map<String, Object> params) {
        super(
                activity, ApiConfig.host,
                "/mobile/gas-station/analyzation-data/query-by-type",
                params,
                MonthTrendData.class
        );
    }

    /**
     * Returns true for every call, so this request opts into the dialog.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
