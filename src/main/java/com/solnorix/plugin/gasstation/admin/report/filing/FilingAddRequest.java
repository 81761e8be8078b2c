/*
 * Submits a filing to /mobile/filing/add as a progress-dialog task. Callers build it, then call
 * withFiling or withVisitReport to merge the filing fields into the request's parameter map before
 * running it; both return this so the calls can be chained.
 */
package com.solnorix.plugin.gasstation.admin.report.filing;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class FilingAddRequest extends ProgressDialogTask<Void> {

    public FilingAddRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST_TYPE, "/mobile/filing/add", params, Void.class);
    }

    public FilingAddRequest withFiling(int filingType, String startTime, String endTime, long bdManagerId, String bdManagerName) {
        Map<String, Object> params = getParams();
        // The constructor's params may be null, so a fresh map is made here and installed by
        // setParams below.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("filingType", filingType);
        params.put("startTime", startTime);
        // A blank end time is left out of the map entirely, so an open-ended filing sends no
        // endTime key.
        if (StringUtil.isNotBlank(endTime)) {
            params.put("endTime", endTime);
        }
        params.put("bdId", bdManagerId);
        params.put("bdName", bdManagerName);

        setParams(params);
        return this;
    }

    public FilingAddRequest withVisitReport(String startTime, String endTime, long bdManagerId, String bdManagerName, long visitId) {
        Map<String, Object> params = getParams();
        if (params == null) {
            params = new HashMap<>();
        }
        // Code 7 is the same value as TYPE_REPORT_ERROR, and visitId ties the filing to one visit.
        params.put("filingType", 7);
        params.put("startTime", startTime);
        if (StringUtil.isNotBlank(endTime)) {
            params.put("endTime", endTime);
        }
        params.put("bdId", bdManagerId);
        params.put("bdName", bdManagerName);
        params.put("visitId", visitId);

        setParams(params);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
