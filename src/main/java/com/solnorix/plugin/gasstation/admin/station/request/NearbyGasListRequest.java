/*
 * Defines a request for stations listed by coordinate point on ApiConfig.HOST, returning a list of
 * NearbyGasInfo with the dialog hook off.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.model.NearbyGasInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

/**
 * 按坐标点查询周边加油站集合
 */
public class NearbyGasListRequest extends ProgressDialogTask<List<NearbyGasInfo>> {
    public NearbyGasListRequest(Map<String, Object> args) {
        super(ApiConfig.HOST, "/mobile/gas-station/list-by-point", args, new TypeToken<List<NearbyGasInfo>>() {
        }.getType());
    }

    /**
     * Returning false means the base class's dialog hook stays off for this request.
     */
    @Override
    protected boolean shouldShowDialog() {
        return false;
    }

}
