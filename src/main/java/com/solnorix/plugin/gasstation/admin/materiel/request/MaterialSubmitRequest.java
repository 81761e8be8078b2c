/*
 * Submits a station's material list. Unlike the other requests here, it is built with an Activity,
 * and shouldShowDialog returns true.
 */
package com.solnorix.plugin.gasstation.admin.materiel.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.Map;

public class MaterialSubmitRequest extends GuardedHttpTask<Void> {

    public MaterialSubmitRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.hostType, "/mobile/gas-station/material-apply/submit", params,
            Void.class);
    }

    /**
     * Puts gasStationId, the materialList string as given and a visitIsEdit of 0 into a new map,
     * passes that map to setParams and returns this so calls can be chained.
     */
    public MaterialSubmitRequest setSubmitParams(String source, long gasStationId,
        String materialList) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "\"MATERIAL_MANAGE\"");
        params.put("gasStationId", gasStationId);
        params.put("materialList", materialList);
        params.put("visitIsEdit", 0);
        setParams(params);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
