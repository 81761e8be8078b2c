/*
 * Requests one page of retail price records from the retail-price my-record path using the
 * caller's ps and pn params, and has Gson read the body as a PageResponse of OilPriceRecord
 * through a type token.
 */
package com.solnorix.plugin.gasstation.admin.price.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.price.model.OilPriceRecord;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class RetailPriceRecordRequest extends ProgressDialogTask<PageResponse<OilPriceRecord>> {

    public RetailPriceRecordRequest(Map<String, Object> params) {
        super(ApiConfig.SERVICE,
                "/mobile/retail-price/my-record",
                params,
                new TypeToken<PageResponse<OilPriceRecord>>(){}.getType());
    }
}
