/*
 * Sends changed visit price data to the gather-price update endpoint; unlike the save request, it
 * takes no Activity and keeps the default dialog hook.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class GatherPriceUpdateRequest extends GuardedHttpTask<Void> {

    public GatherPriceUpdateRequest(Map<String, Object> data) {
        super(ApiConfig.API_HOST, "/mobile/visit/gather-price/update",
                data, new TypeToken<Void>() {}.getType());
    }
}
