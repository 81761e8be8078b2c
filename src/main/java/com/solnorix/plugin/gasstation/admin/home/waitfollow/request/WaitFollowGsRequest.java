/*
 * Requests one page of the wait-follow station list. It posts the given parameters to the
 * label-tag list path and parses the reply as a PageResponse of WaitFollowGsItem. The constructor
 * is protected, so callers subclass it, as the list presenter does to receive its callbacks.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.WaitFollowGsItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class WaitFollowGsRequest extends GuardedHttpTask<PageResponse<WaitFollowGsItem>> {
    protected WaitFollowGsRequest(Map<String, Object> param) {
        super(ApiConfig.HOST_TYPE, "/mobile/label-tag/list", param, new TypeToken<PageResponse<WaitFollowGsItem>>() {
        }.getType());
    }
}
