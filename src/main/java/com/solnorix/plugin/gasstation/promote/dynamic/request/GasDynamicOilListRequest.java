/*
 * Sets up a GuardedHttpTask that sends the given params to the enterprise service's gas-station
 * oil list path and parses the reply as a list of GasDynamicInfo.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasDynamicInfo;

import java.util.List;
import java.util.Map;

/**
 * 获取加油站的油品动态列表
 */
public class GasDynamicOilListRequest extends GuardedHttpTask<List<GasDynamicInfo>> {

    /**
     * Protected, so only subclasses and code in this package can create it; the anonymous
     * TypeToken keeps the full generic list type for Gson despite erasure.
     */
    protected GasDynamicOilListRequest(Activity activity, Map<String, Object> params) {
        super(activity,
                ApiConfig.enterprise,
                "/gsm/mobile/gas-station-dynamic/gas-station-oil-list",
                params,
                new TypeToken<List<GasDynamicInfo>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
