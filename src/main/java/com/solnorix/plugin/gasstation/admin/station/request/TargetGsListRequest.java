/*
 * Pages through target stations on the mobile host via GuardedHttpTask, without an Activity.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 获取目标加油站列表
 */
public class TargetGsListRequest extends GuardedHttpTask<PageResponse<WaitGatherGsListItem>> {
    /**
     * Each page is a PageResponse of WaitGatherGsListItem, the type WaitGatherAdapter binds. The
     * constructor is protected, so only this package or a subclass creates it.
     */
    protected TargetGsListRequest(Map<String, Object> params) {
        super(ApiConfig.MOBILE_HOST, "/mobile/target-gs/list", params,
                new TypeToken<PageResponse<WaitGatherGsListItem>>() {}.getType());
    }
}
