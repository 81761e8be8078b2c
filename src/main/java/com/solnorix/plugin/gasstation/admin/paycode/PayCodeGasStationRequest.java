/*
 * Declares the paged request for pay-code gas stations. It is bound to the qrcode-gs-list endpoint
 * on ApiConfig.HOST, and the response is parsed as a PageResponse of GasStationItem.
 */
package com.solnorix.plugin.gasstation.admin.paycode;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class PayCodeGasStationRequest extends ProgressDialogTask<PageResponse<GasStationItem>> {

    public PayCodeGasStationRequest(Map<String, Object> params) {
        // The anonymous TypeToken subclass keeps the generic type PageResponse<GasStationItem> at
        // runtime so the JSON can be parsed into it.
        super(ApiConfig.HOST, "/mobile/gas-station/qrcode-gs-list", params, new TypeToken<PageResponse<GasStationItem>>() {
        }.getType());
    }
}
