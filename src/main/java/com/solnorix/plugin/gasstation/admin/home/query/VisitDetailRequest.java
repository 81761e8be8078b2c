/*
 * Guarded HTTP task that sends the given parameters to the statistics API's visit-statistics path
 * and parses the reply into a single DashBoardVisitDetail.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DashBoardVisitDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class VisitDetailRequest extends GuardedHttpTask<DashBoardVisitDetail> {
    /**
     * Protected: code outside this package can only create one through a subclass.
     */
    protected VisitDetailRequest(Activity activity, Map<String, Object> data) {
        super(activity, ApiConfig.statistics, "/mobile/stat/visit-stat-data", data,
                DashBoardVisitDetail.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
