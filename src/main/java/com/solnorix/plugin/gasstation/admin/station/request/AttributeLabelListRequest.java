/*
 * Loads the attribute-label list from ApiConfig.HOST as TrunkStationType entries, with the dialog
 * turned off.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.TrunkStationType;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeLabelListRequest extends ProgressDialogTask<List<TrunkStationType>> {

    public AttributeLabelListRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gas/attribute-label/list", params, new TypeToken<List<TrunkStationType>>() {}.getType());
    }

    /**
     * On every run it builds a fresh map holding only categoryId set to 2 and passes it to
     * setParams before the base execute. Because the map is rebuilt each time, repeated runs start
     * from the same single entry.
     */
    @Override
    public void execute() {
        Map<String, Object> baseParams = new HashMap<>();
        baseParams.put("categoryId", 2);
        setParams(baseParams);
        super.execute();
    }

    /**
     * Every other shouldShowDialog override in these files returns true; only this one and the
     * business-circle list return false.
     */
    @Override
    protected boolean shouldShowDialog() {
        return false;
    }
}
