/*
 * Loads one visit's gathered price detail from the visit gather-price detail endpoint. The
 * caller's map supplies the parameters, and the result is typed as GsVisitGatherDetail.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsVisitGatherDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class GatherPriceDetailRequest extends GuardedHttpTask<GsVisitGatherDetail> {

    public GatherPriceDetailRequest(Map<String, Object> data) {
        super(ApiConfig.API_HOST, "/mobile/visit/gather-price/detail",
                data, new TypeToken<GsVisitGatherDetail>() {}.getType());
    }
}
