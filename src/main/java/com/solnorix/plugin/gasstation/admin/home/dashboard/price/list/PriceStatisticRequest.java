/*
 * Request task for the price-update statistics endpoint on ApiConfig.HOST that parses the reply
 * into a PageResponse of PriceStatistic through a Gson TypeToken. shouldShowDialog returns true to
 * ask for the progress dialog. The presenter supplies the result and error callbacks.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price.list;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class PriceStatisticRequest extends ProgressDialogTask<PageResponse<PriceStatistic>> {

    PriceStatisticRequest(Map<String, Object> params) {
        super(ApiConfig.HOST,
                "/mobile/stat/price-update-stat-gs-oil-list",
                params,
                new TypeToken<PageResponse<PriceStatistic>>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
