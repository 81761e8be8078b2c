/*
 * Posts the caller's params to the price-rule create path; its result is typed Void, so callers
 * only learn success or failure.
 */
package com.solnorix.plugin.gasstation.admin.price.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class PriceRuleCreateRequest extends ProgressDialogTask<Void> {

    public PriceRuleCreateRequest(Map<String, Object> params) {
        super(ApiConfig.SERVICE,
                "/mobile/price-rule/create",
                params,
                Void.class);
    }

}
