/*
 * Fetches per-province station counts from the gs-count endpoint as a list of ProvinceStationBean,
 * each giving a count and a position for the map.
 */
package com.solnorix.plugin.gasstation.promote.map.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.map.bean.ProvinceStationBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class StationCountRequest extends ProgressDialogTask<List<ProvinceStationBean>> {

    public StationCountRequest(Activity activity, Map<String, Object> map) {
        // The TypeToken keeps the list element type for Gson.
        super(activity, ApiConfig.enterprise, "/gsm/mobile/gas-station-map/gs-count", map, new TypeToken<List<ProvinceStationBean>>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
