/*
 * Submits group price info to the mobile host with no Activity.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class PriceSubmitRequest extends GuardedHttpTask<Void> {

    public PriceSubmitRequest(Map<String, Object> params) {
        // TypeToken<Void>().getType() yields Void.class, matching the Void.class literal the other
        // submit requests pass.
        super(ApiConfig.MOBILE_HOST, "/mobile/gs-group-info/price/submit", params, new TypeToken<Void>() {}.getType());
    }
}
