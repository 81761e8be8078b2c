/*
 * Posts the caller's retail price params to the retail-price create path, with a Void result, so
 * the caller acts only on whether the request succeeded or failed.
 */
package com.solnorix.plugin.gasstation.admin.price.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class RetailPriceCreateRequest extends ProgressDialogTask<Void> {

    public RetailPriceCreateRequest(Map<String, Object> params) {
        super(ApiConfig.SERVICE,
                "/mobile/retail-price/create",
                params,
                Void.class);
    }

}
