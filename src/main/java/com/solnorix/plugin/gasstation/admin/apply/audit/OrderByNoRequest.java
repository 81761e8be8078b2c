/*
 * Looks up an order by order number on the gas-station host, sending the caller's params and
 * reading the reply into a QueryMobileNumberResult.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.QueryMobileNumberResult;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class OrderByNoRequest extends GuardedHttpTask<QueryMobileNumberResult> {

    /**
     * Protected, so only this package or subclasses create it.
     */
    protected OrderByNoRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                "/mobile/order/get-by-order-no",
                params,
                QueryMobileNumberResult.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }


}
