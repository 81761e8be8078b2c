/*
 * Defines a request for stations still waiting for confirmation near a point on ApiConfig.HOST,
 * with the dialog hook off.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.model.NearbyGasInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

/**
 * 查询未确认的周边加油站集合
 */
public class WaitConfirmNearbyGasListRequest extends ProgressDialogTask<List<NearbyGasInfo>>{

    /**
     * The result type matches NearbyGasListRequest, a list of NearbyGasInfo, and only the path
     * differs.
     */
    public WaitConfirmNearbyGasListRequest(Map<String, Object> args) {
        super(ApiConfig.HOST, "/mobile/gas-station/wait-confirm-list-by-point", args, new TypeToken<List<NearbyGasInfo>>(){}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return false;
    }
}
