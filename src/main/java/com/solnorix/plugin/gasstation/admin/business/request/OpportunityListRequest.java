/*
 * Targets /mobile/opportunity/list on ApiConfig.HOST and yields one PageResponse page of
 * BusinessOpportunityItem. Because that type is generic, the caller must pass a Type describing
 * PageResponse<BusinessOpportunityItem>. shouldShowDialog returns true.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.lang.reflect.Type;
import java.util.Map;

public class OpportunityListRequest extends ProgressDialogTask<PageResponse<BusinessOpportunityItem>> {

    public OpportunityListRequest(Map<String, Object> params, Type type) {
        super(ApiConfig.HOST, "/mobile/opportunity/list", params, type);
    }


    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
