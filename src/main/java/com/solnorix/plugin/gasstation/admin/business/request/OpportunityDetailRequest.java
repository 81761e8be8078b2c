/*
 * Targets /mobile/opportunity/detail on ApiConfig.HOST with the caller's params and parses the
 * reply as BusinessOpportunityDetail. It leaves shouldShowDialog to the ProgressDialogTask
 * default.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityDetail;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class OpportunityDetailRequest extends ProgressDialogTask<BusinessOpportunityDetail> {

    public OpportunityDetailRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/opportunity/detail", params, BusinessOpportunityDetail.class);
    }

}
