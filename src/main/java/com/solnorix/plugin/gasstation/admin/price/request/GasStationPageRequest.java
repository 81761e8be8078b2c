/*
 * Posts to the same gas-station list path without an Activity and takes the response Type from the
 * caller, who must pass a type matching a PageResponse of GasPriceItem; shouldShowDialog is
 * overridden to return true.
 */
package com.solnorix.plugin.gasstation.admin.price.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.price.model.GasPriceItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.lang.reflect.Type;
import java.util.Map;

public class GasStationPageRequest extends ProgressDialogTask<PageResponse<GasPriceItem>> {

    public GasStationPageRequest(Map<String, Object> params, Type type) {
        super(ApiConfig.SERVICE, "/mobile/gas-station/list", params, type);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
