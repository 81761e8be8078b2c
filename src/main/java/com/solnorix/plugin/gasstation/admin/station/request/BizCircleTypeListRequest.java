/*
 * Fetches business-circle types from the mobile host as a list of BizCircleBean, without the
 * dialog.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.BizCircleBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BizCircleTypeListRequest extends ProgressDialogTask<List<BizCircleBean>> {
    public BizCircleTypeListRequest(Map<String, Object> params) {
        super(ApiConfig.MOBILE_HOST, "/mobile/gas-station/biz-circle-type/list", params, new TypeToken<List<BizCircleBean>>() {
        }.getType());
    }

    /**
     * Each run hands setParams a new empty map before the base execute, so no entry added to an
     * earlier map carries over between runs.
     */
    @Override
    public void execute() {
        Map<String, Object> baseParams = new HashMap<>();
        setParams(baseParams);
        super.execute();
    }

    /**
     * Returns false, like AttributeLabelListRequest.
     */
    @Override
    protected boolean shouldShowDialog() {
        return false;
    }
}
