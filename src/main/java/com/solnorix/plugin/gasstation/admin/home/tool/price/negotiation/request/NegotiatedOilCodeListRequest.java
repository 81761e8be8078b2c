/*
 * Loads the oil codes that belong to a price negotiation as a list of PriceNegotiatedOilCode,
 * using the caller's params and the base task's dialog option.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedOilCode;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class NegotiatedOilCodeListRequest extends GuardedHttpTask<List<PriceNegotiatedOilCode>> {

    protected NegotiatedOilCodeListRequest(Activity activity, Map<String, Object> params) {
        // The anonymous TypeToken subclass keeps the full List<PriceNegotiatedOilCode> type, which
        // a plain Class value cannot express because of generic erasure, so Gson can parse each
        // element.
        super(activity, ApiConfig.END_POINT, "/mobile/gs-oil-code-price/negotiated/oil-code/list",
                params, new TypeToken<List<PriceNegotiatedOilCode>>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
