/*
 * Targets /mobile/opportunity/create on ApiConfig.HOST with the caller's params and expects a Long
 * result. The caller supplies the parse Type, which must match Long, and shouldShowDialog returns
 * true.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.lang.reflect.Type;
import java.util.Map;

public class OpportunityCreateRequest extends ProgressDialogTask<Long> {

    public OpportunityCreateRequest(Map<String, Object> params, Type type) {
        super(ApiConfig.HOST, "/mobile/opportunity/create", params, type);
    }


    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
