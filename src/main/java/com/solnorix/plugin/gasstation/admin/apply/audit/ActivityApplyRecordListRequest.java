/*
 * Requests a page of activity application records from the admin host and decodes it as a
 * PageResponse of ActivityApplyRecordItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyRecordItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 活动申请记录列表
 *
 */
public class ActivityApplyRecordListRequest extends GuardedHttpTask<PageResponse<ActivityApplyRecordItem>> {

    /**
     * Like the plain activity list request, it has no Activity and no dialog override. The
     * TypeToken keeps the paged item type available at runtime.
     */
    protected ActivityApplyRecordListRequest(Map<String, Object> params) {
        super(ApiConfig.adminHost, "/mobile/activity-apply-record/list", params,
                new TypeToken<PageResponse<ActivityApplyRecordItem>>() {
                }.getType());
    }
}
