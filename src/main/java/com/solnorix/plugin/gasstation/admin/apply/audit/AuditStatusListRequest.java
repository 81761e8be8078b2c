/*
 * Fetches the head-image audit status list from ApiConfig.HOST, not the gas-station host, reading
 * it as a List<GasReviewStatus>.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.model.GasReviewStatus;

import java.util.List;
import java.util.Map;

public class AuditStatusListRequest extends GuardedHttpTask<List<GasReviewStatus>> {

    /**
     * Takes no Activity, so it uses the base constructor without one, and does not override
     * shouldShowDialog.
     */
    public AuditStatusListRequest(Map<String, Object> params) {
        super(
                ApiConfig.HOST,
                "/mobile/gather/gas-station/head-img/audit-status-list",
                params,
                new TypeToken<List<GasReviewStatus>>(){}.getType()
        );
    }
}
