/*
 * Requests a page of activity applications from the admin host and decodes it as a PageResponse of
 * ActivityApplyItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 活动申请列表请求
 *
 */
public class ActivityApplyListRequest extends GuardedHttpTask<PageResponse<ActivityApplyItem>> {
    /**
     * Takes no Activity and calls the base constructor that has no Activity argument. It does not
     * override shouldShowDialog, so the base task's default applies.
     */
    protected ActivityApplyListRequest(Map<String, Object> params) {
        super(ApiConfig.adminHost, "/mobile/activity/list", params,
                new TypeToken<PageResponse<ActivityApplyItem>>() {
                }.getType());
    }
}
