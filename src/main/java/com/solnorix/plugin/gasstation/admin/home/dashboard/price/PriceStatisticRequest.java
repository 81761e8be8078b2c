/*
 * Builds the HTTP task that sends the filter parameters to the price-update statistics path on
 * ApiConfig.API_HOST. It parses the reply into PriceStatistic through a Gson TypeToken.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class PriceStatisticRequest extends GuardedHttpTask<PriceStatistic> {

    PriceStatisticRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.API_HOST, "/mobile/stat/price-update-stat-data",
                params, new TypeToken<PriceStatistic>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
