/*
 * Request task for the tracked-enterprise list endpoint, parsed as a page of
 * EnterpriseCustomListItemBean, with all parameters given at construction.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseCustomListItemBean;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 跟踪企业列表
 */
public class TrackEnterpriseListRequest extends ProgressDialogTask<PageResponse<EnterpriseCustomListItemBean>> {
    /**
     * The constructor is protected, so code outside this package must create the request through a
     * subclass, which can be anonymous.
     */
    protected TrackEnterpriseListRequest(Map<String, Object> data) {
        super(ApiConfig.HOST_TYPE, "/mobile/enterprise-bd/list-track-enterprises", data, new TypeToken<PageResponse<EnterpriseCustomListItemBean>>() {
        }.getType());
    }
}
