/*
 * Defines a request for the gas-station detail path on ApiConfig.HOST that yields a
 * GasStationDetail.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 加油站详情请求
 */
public class GasStationDetailRequest extends ProgressDialogTask<GasStationDetail> {

    public GasStationDetailRequest(Activity activity, Map<String, Object> args) {
        super(activity, ApiConfig.HOST, "/mobile/gas-station/detail", args, GasStationDetail.class);
    }

    /**
     * This overload omits the Activity for callers without one, but it keeps the same host, path
     * and result class, and shouldShowDialog still answers true.
     */
    public GasStationDetailRequest(Map<String, Object> args) {
        super(ApiConfig.HOST, "/mobile/gas-station/detail", args, GasStationDetail.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
