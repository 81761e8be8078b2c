/*
 * Requests a page of the gas-station list and parses it into a PageResponse of GasPriceItem.
 * Unlike GasStationPageRequest, it hands an Activity to the base task and builds its own type
 * token, and it answers true to shouldShowDialog.
 */
package com.solnorix.plugin.gasstation.admin.price.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.price.model.GasPriceItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GasStationActivityPageRequest extends ProgressDialogTask<PageResponse<GasPriceItem>> {

    public GasStationActivityPageRequest(Activity activity, Map<String, Object> params) {
        super(activity,
                ApiConfig.SERVICE,
                "/mobile/gas-station/list",
                params,
                new TypeToken<PageResponse<GasPriceItem>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
