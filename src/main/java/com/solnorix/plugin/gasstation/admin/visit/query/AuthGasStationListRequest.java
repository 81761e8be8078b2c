/*
 * Fetches a page of authorized gas stations from the general host, not the admin one, and decodes
 * it into PageResponse<GasStationItem>. It is the only REST request here that takes no Activity.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class AuthGasStationListRequest extends GuardedHttpTask<PageResponse<GasStationItem>> {

    public AuthGasStationListRequest(Map<String, Object> param) {
        // The anonymous TypeToken subclass keeps the generic argument, so the superclass receives
        // the full parameterized Type instead of the erased PageResponse.
        super(ApiConfig.HOST,
                "/mobile/gas-station/auth/list",
                param,
                new TypeToken<PageResponse<GasStationItem>>() {
                }.getType());
    }
}
