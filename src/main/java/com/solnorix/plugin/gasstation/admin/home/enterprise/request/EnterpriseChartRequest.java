/*
 * Fetches a list of EnterpriseChartBean chart points; the boolean passed to the constructor picks
 * the per-enterprise endpoint or the general key-point endpoint. Each builder method creates a new
 * map that replaces all earlier parameters, always sends startTime, endTime and itemType, and
 * returns this so it can be chained before the task runs.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseChartBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseChartRequest extends ProgressDialogTask<List<EnterpriseChartBean>> {
    public EnterpriseChartRequest(boolean enterprise, Activity activity, Map<String, Object> data) {
        // The flag only picks the path; the parameters come from the map or from one of the
        // builders below.
        super(activity, ApiConfig.HOST_TYPE, enterprise ? "/mobile/enterprise-bd/list-enterprise-key-point"
                : "/mobile/enterprise-bd/list-key-point", data,
                new TypeToken<List<EnterpriseChartBean>>() {
                }.getType());
    }

    public EnterpriseChartRequest withCompanyPeriod(long id, String startTime, String endTime, int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("itemType", type);
        // companyId is sent as given, even 0 or negative, while the region builder drops ids that
        // are not positive.
        data.put("companyId", id);
        setParams(data);
        return this;
    }

    public EnterpriseChartRequest withRegionBdPeriod(long regionId,
                                                     String startTime, String endTime, long bdId, int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("itemType", type);
        // Ids that are not positive are left out, so (5, s, e, 0, 1) sends regionId=5 and
        // itemType=1 with no bdId.
        if (regionId > 0) {
            data.put("regionId", regionId);
        }
        if (bdId > 0) {
            data.put("bdId", bdId);
        }
        setParams(data);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
