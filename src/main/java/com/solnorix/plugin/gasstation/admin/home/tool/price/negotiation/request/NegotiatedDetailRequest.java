/*
 * Requests the detail of one negotiated price from the negotiated/get endpoint and parses the
 * reply as a PriceNegotiatedDetail, using the caller's params unchanged.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class NegotiatedDetailRequest extends GuardedHttpTask<PriceNegotiatedDetail> {
    protected NegotiatedDetailRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.END_POINT, "/mobile/gs-oil-code-price/negotiated/get", params, PriceNegotiatedDetail.class);
    }

    /**
     * Returning true turns on the base task's dialog option for this request.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
