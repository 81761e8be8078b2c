/*
 * Requests one page of activity records from the secondary host's v2 list endpoint, parsing the
 * reply as PageResponse of MarketPolicyRecordBean.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRecordBean;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class PageMarketPolicyRecordRequest extends GuardedHttpTask<PageResponse<MarketPolicyRecordBean>> {

    /**
     * Paging keys, if any, must come in params; this class adds none.
     */
    protected PageMarketPolicyRecordRequest(
            Map<String, Object> params) {
        super(
                ApiConfig.secondaryHost, "/mobile/activity/v2/list",
                params,
                new TypeToken<PageResponse<MarketPolicyRecordBean>>() {
                }.getType()
        );

    }
}
