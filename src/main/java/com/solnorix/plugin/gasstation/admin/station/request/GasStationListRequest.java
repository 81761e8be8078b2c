/*
 * Pages through gas stations from ApiConfig.HOST with no Activity.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GasStationListRequest extends ProgressDialogTask<PageResponse<GasStationItem>> {
    /**
     * Params go to the base task unchanged, and the base default dialog setting applies. The
     * result is a PageResponse of GasStationItem, kept generic through the TypeToken.
     */
    public GasStationListRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gas-station/listGasStation", params,
                new TypeToken<PageResponse<GasStationItem>>() {}.getType());
    }
}
