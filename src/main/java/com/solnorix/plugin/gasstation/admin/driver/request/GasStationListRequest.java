/*
 * Request task that sends the given parameters to the gas-station list endpoint on the GATHER API
 * and parses the reply into a page of GasStationItem. GasStationSearchLoader subclasses it to
 * supply the result callbacks.
 */
package com.solnorix.plugin.gasstation.admin.driver.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GasStationListRequest extends ProgressDialogTask<PageResponse<GasStationItem>> {

    public GasStationListRequest(Map<String, Object> params) {
        super(ApiConfig.GATHER, "/mobile/gas-station/list-manage-gas-station", params, new TypeToken<PageResponse<GasStationItem>>(){}.getType());
    }
}
