/*
 * Lists BD salesmen for tracker modify applies from the gas-station host as a List<SalesmanInfo>.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class SalesmanListRequest extends GuardedHttpTask<List<SalesmanInfo>> {

    /**
     * Public and Activity-free, with no shouldShowDialog override, so the base task's default
     * applies.
     */
    public SalesmanListRequest(Map<String, Object> params) {
        super(
                ApiConfig.GAS_STATION_HOST,
                "/mobile/gs-tracker-modify-apply/bd/list",
                params,
                new TypeToken<List<SalesmanInfo>>() {}.getType()
        );
    }
}
