/*
 * Loads statistical analysis metrics from the secondary host into ManagerData. Callers can pass
 * params to the constructor or call withQuery afterwards to swap in a filter map built from typed
 * arguments; the dialog hook returns true.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerData;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.Map;

public class ManagerDataRequest extends GuardedHttpTask<ManagerData> {

    public ManagerDataRequest(Activity activity, Map<String, Object> params) {
        super(
                activity, ApiConfig.secondaryHost,
                "/mobile/stats/analysis/list", params,
                ManagerData.class
        );
    }

    /**
     * Builds a fresh map and hands it to setParams, replacing whatever the constructor received,
     * then returns this so the call chains before execution.
     */
    public ManagerDataRequest withQuery(
            int roleType, long zoneId, long trackUserId, String startTime,
            String endTime, String contrastStartTime,
            String contrastEndTime, String metricNameList
    ) {
        Map<String, Object> params = new HashMap<>();

        // Zero or negative ids mean no zone filter; zoneId 0 leaves the key out.
        if (zoneId > 0) {
            params.put("zoneId", zoneId);
        }
        // Only -1 means no tracked user, so 0 is still sent.
        if (trackUserId != -1) {
            params.put("trackUserId", trackUserId);
        }
        if (roleType > 0) {
            params.put("roleType", roleType);
        }
        // These five keys are always put, even when the value is null.
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("contrastStartTime", contrastStartTime);
        params.put("contrastEndTime", contrastEndTime);
        params.put("metricNameList", metricNameList);

        setParams(params);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
