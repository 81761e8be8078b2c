/*
 * Pages through the price-gathering station list on the mobile host as GsVisitGatherStation items.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GsVisitGatherStation;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 收油价站列表
 */
public class GatherPriceListRequest extends GuardedHttpTask<PageResponse<GsVisitGatherStation>> {

    /**
     * Unlike the Activity-taking GuardedHttpTask requests here, it passes no Activity and leaves
     * shouldShowDialog at the base default. The TypeToken keeps the generic page type.
     */
    public GatherPriceListRequest(Map<String, Object> params) {
        super(ApiConfig.MOBILE_HOST, "/mobile/visit/gather-price/list", params,
                new TypeToken<PageResponse<GsVisitGatherStation>>() {
                }.getType());
    }
}
