/*
 * Defines a request for the gather-status path on ApiConfig.HOST whose result is a list of Status.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.Status;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class GatherStatusRequest extends ProgressDialogTask<List<Status>> {
    public GatherStatusRequest(Map<String, Object> args) {
        // A TypeToken is used because List<Status> has no class literal that keeps its element
        // type.
        super(ApiConfig.HOST, "/mobile/gas-station/gather-status", args, new TypeToken<List<Status>>() {
        }.getType());
    }

    /**
     * Returning false turns the dialog hook off for this request.
     */
    @Override
    protected boolean shouldShowDialog() {
        return false;
    }
}
