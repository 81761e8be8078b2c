/*
 * Requests the competitor app kinds from the competition app-kind endpoint. It sends an empty
 * parameter map and declares List<GsCompetitor>, through a Gson TypeToken, as the result type.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetitor;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;

/**
 * 查询竞争App类型列表
 */
public class AppKindListRequest extends GuardedHttpTask<List<GsCompetitor>> {

    public AppKindListRequest() {
        super(ApiConfig.API_HOST, "/mobile/gs-competition/app-kind/list",
                new HashMap<String, Object>(), new TypeToken<List<GsCompetitor>>() {}.getType());
    }
}
