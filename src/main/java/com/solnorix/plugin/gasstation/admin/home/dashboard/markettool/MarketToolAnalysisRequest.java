/*
 * Sends the station list query to the gas host. It uses the shout list path for TYPE_SHOUT and the
 * activity list path for any other type, and Gson parses the reply as a PageResponse of DataBean.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.markettool;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class MarketToolAnalysisRequest extends ProgressDialogTask<PageResponse<DataBean>> {

    public MarketToolAnalysisRequest(final Map<String, Object> params, int type) {
        super(ApiConfig.GAS_HOST,
            type == MarketToolAnalysisListFragment.TYPE_SHOUT
                ? "/gs-mactivity/api/stationmaster-shout/gas-station/list"
                : "/gs-mactivity/api/gas-station/activity/list",
            params,
            new TypeToken<PageResponse<DataBean>>() {}.getType());
    }
}
