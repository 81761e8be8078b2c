/*
 * Targets /mobile/opportunity/update on ApiConfig.HOST with the caller's params. The request is
 * typed with Void.class, so its result carries no value.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class OpportunityUpdateRequest extends ProgressDialogTask<Void> {

    public OpportunityUpdateRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/opportunity/update", params, Void.class);
    }

}
