/*
 * Lists station service fees from the secondary host with the caller's params, parsed as a list of
 * GasStationServiceFee.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.GasStationServiceFee;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class ServiceFeeListRequest extends GuardedHttpTask<List<GasStationServiceFee>> {
    protected ServiceFeeListRequest(Map<String, Object> params) {
        super(
                ApiConfig.secondaryHost, "/mobile/gasStationServiceFee/list",
                params,
                new TypeToken<List<GasStationServiceFee>>() {
                }.getType()
        );
    }

    /**
     * Returns true for every call, so this request opts into the dialog even without an Activity.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
