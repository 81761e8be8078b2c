/*
 * Fetches one station's oil products from the stat domain and decodes them as a List<OilCode>.
 * shouldShowDialog returns false, so the caller shows its own dialog.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取加油站油品列表
 */
public class OilCodeRequest extends GuardedHttpTask<List<OilCode>> {

    public OilCodeRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.STAT_DOMAIN, "/mobile/stat/gas-station/oil-list",
                params, new TypeToken<List<OilCode>>() {}.getType());
    }

    /**
     * Sets the parameters to a map that holds only gsId, then calls execute; the activity passes
     * null params to the constructor and relies on this.
     */
    public void loadByGasId(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gsId", gasStationId);
        setParams(params);
        execute();
    }

    @Override
    protected boolean shouldShowDialog() {
        return false;
    }
}
