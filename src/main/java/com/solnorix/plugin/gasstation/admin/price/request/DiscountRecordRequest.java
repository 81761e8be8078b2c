/*
 * Fetches one page of discount-rule records from the price-rule my-record path, with paging taken
 * from the caller's params, and parses the body into a PageResponse of OilDiscountRecord through a
 * Gson type token.
 */
package com.solnorix.plugin.gasstation.admin.price.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.price.model.OilDiscountRecord;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class DiscountRecordRequest extends ProgressDialogTask<PageResponse<OilDiscountRecord>> {

    public DiscountRecordRequest(Map<String, Object> params) {
        super(ApiConfig.SERVICE,
                "/mobile/price-rule/my-record",
                params,
                new TypeToken<PageResponse<OilDiscountRecord>>(){}.getType());
    }
}
