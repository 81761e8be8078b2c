/*
 * Request task for the gas-station nearby-driver endpoint, which parses the reply into a page of
 * NearDriverItem. NearDriverLoader uses it when built with type 1 and supplies the callbacks.
 */
package com.solnorix.plugin.gasstation.admin.driver.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.driver.model.NearDriverItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GasStationNearbyDriverRequest extends ProgressDialogTask<PageResponse<NearDriverItem>> {
    public GasStationNearbyDriverRequest(Map<String, Object> params) {
        super(ApiConfig.GATHER, "/mobile/gas-station/nearby-driver", params, new TypeToken<PageResponse<NearDriverItem>>(){}.getType());
    }
}
