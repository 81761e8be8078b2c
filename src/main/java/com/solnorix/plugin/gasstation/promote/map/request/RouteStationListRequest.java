/*
 * Fetches the route station summary, which arrives as a single GasMapRouteStationInfo rather than
 * a list.
 */
package com.solnorix.plugin.gasstation.promote.map.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.map.bean.GasMapRouteStationInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 获取运输表加油站列表
 */
public class RouteStationListRequest extends ProgressDialogTask<GasMapRouteStationInfo> {

    public RouteStationListRequest(Activity activity, Map<String, Object> map) {
        // Unlike the other map requests, the path goes through passThrough, an extra false is
        // passed to the base constructor, and shouldShowDialog is not overridden.
        super(activity, ApiConfig.enterprise, passThrough("/gsm/mobile/gas-station-map/gs-route-list"), map, new TypeToken<GasMapRouteStationInfo>() {
        }.getType(),false);
    }

}
