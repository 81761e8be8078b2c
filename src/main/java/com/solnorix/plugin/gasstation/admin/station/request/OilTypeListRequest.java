/*
 * Defines a request for the oil-type list on ApiConfig.SECONDARY_HOST whose result is a list of
 * OilTypeBean.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.OilTypeBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求所有的油品分类列表
 */

public class OilTypeListRequest extends ProgressDialogTask<List<OilTypeBean>> {

    public OilTypeListRequest(Map<String, Object> args) {
        super(ApiConfig.SECONDARY_HOST, "/mobile/gas-station/type/list", args, new TypeToken<List<OilTypeBean>>(){}.getType());
    }

    @Override
    public void execute() {
        // Before delegating, execute hands the base class a new empty map through setParams, so
        // whatever args reached the constructor are replaced at the moment of sending.
        this.setParams(new HashMap());
        super.execute();
    }

    /**
     * Returning false keeps the dialog hook off for this request.
     */
    @Override
    protected boolean shouldShowDialog() {
        return false;
    }
}
