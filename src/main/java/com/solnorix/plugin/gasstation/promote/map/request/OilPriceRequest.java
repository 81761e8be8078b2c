/*
 * Fetches a station's oil prices from the gs-oil-price endpoint and deserializes them into a list
 * of GasInfo, with the query values taken from the map.
 */
package com.solnorix.plugin.gasstation.promote.map.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.map.bean.StationGasInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

/**
 * 根据加油站id获取油品
 */
public class OilPriceRequest extends ProgressDialogTask<List<StationGasInfo.GasInfo>> {

    public OilPriceRequest(Activity activity, Map<String, Object> map) {
        // The anonymous TypeToken subclass keeps the full List<GasInfo> generic type, so Gson
        // builds GasInfo elements rather than plain maps.
        super(activity, ApiConfig.enterprise, "/gsm/mobile/gas-station-map/gs-oil-price", map, new TypeToken<List<StationGasInfo.GasInfo>>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
