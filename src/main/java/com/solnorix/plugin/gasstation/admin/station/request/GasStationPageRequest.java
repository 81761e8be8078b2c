/*
 * Defines a paged query of gas stations on ApiConfig.SECONDARY_HOST, built on GuardedHttpTask
 * rather than ProgressDialogTask.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GsGatherStation;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 请求分页查询加油站集合信息
 */
public class GasStationPageRequest extends GuardedHttpTask<PageResponse<GsGatherStation>> {

    public GasStationPageRequest(Map<String, Object> args) {
        // The anonymous TypeToken subclass keeps the full PageResponse<GsGatherStation> type at
        // runtime, which a plain class literal would lose to erasure.
        super(ApiConfig.SECONDARY_HOST, "/mobile/gas-station/page",
                args, new TypeToken<PageResponse<GsGatherStation>>() {
                }.getType());
    }
}
