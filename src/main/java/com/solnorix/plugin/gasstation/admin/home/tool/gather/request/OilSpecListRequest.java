/*
 * Fetches oil spec options for visit price gathering as List<GsOilInfo>, with no parameters. It
 * answers true to the dialog hook, unlike ProductListRequest, which returns the same type from
 * another endpoint.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;

/**
 * 加油站油品规格列表
 */
public class OilSpecListRequest extends GuardedHttpTask<List<GsOilInfo>> {

    public OilSpecListRequest() {
        super(ApiConfig.API_HOST, "/mobile/visit/gather-price/oil-spec/list", new HashMap<String, Object>(),
                new TypeToken<List<GsOilInfo>>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
