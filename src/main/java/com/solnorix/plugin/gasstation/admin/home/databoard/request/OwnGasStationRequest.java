/*
 * Requests a page of stations from the zone station list endpoint, parsed into PageResponse of
 * OwnGasStationItem, the type OwnGasStationAdapter binds. The constructor is protected, so only
 * this package or a subclass can create one.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.OwnGasStationItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class OwnGasStationRequest extends ProgressDialogTask<PageResponse<OwnGasStationItem>> {

    protected OwnGasStationRequest(Map<String, Object> params) {
        super(ApiConfig.MODULE,
                "/mobile/gas-station/list-zone-gas-station", params,
                new TypeToken<PageResponse<OwnGasStationItem>>(){}.getType());
    }
}
