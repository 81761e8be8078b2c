/*
 * Requests the product list with an empty parameter map, typed as List<GsOilInfo>, the same type
 * OilSpecListRequest returns, without overriding the dialog hook.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;

/**
 * 加油站油品列表
 */
public class ProductListRequest extends GuardedHttpTask<List<GsOilInfo>> {

    public ProductListRequest() {
        super(ApiConfig.API_HOST, "/mobile/product/list", new HashMap<String, Object>(),
                new TypeToken<List<GsOilInfo>>() {}.getType());
    }
}
