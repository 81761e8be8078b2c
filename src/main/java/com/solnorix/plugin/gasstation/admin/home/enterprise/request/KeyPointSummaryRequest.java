/*
 * Fetches the enterprise key-point summary as EntKpiData; it is built with no parameters, and
 * withCompanyAndDate sets them and returns this for chaining.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntKpiData;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.Map;

public class KeyPointSummaryRequest extends ProgressDialogTask<EntKpiData> {
    public KeyPointSummaryRequest() {
        super(ApiConfig.HOST_TYPE, "/mobile/enterprise-bd/enterprise-key-point-summary",
                null, new TypeToken<EntKpiData>() {
        }.getType());
    }

    /**
     * companyId is sent only when positive, so 0 asks without a company filter; dateTime is always
     * added, even when null, and the new map replaces any earlier parameters.
     */
    public KeyPointSummaryRequest withCompanyAndDate(long companyId, String dateTime) {
        Map<String, Object> params = new HashMap<>();
        if (companyId > 0) {
            params.put("companyId", companyId);
        }
        params.put("dateTime", dateTime);
        setParams(params);
        return this;
    }
}
