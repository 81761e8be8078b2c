/*
 * Asks the gas-station host to calculate the discount amount for an activity apply record from the
 * caller's params, and reads the result into a DiscountAmount.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.DiscountAmount;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class DiscountAmountRequest extends GuardedHttpTask<DiscountAmount> {

    /**
     * Protected, so only this package or subclasses create it.
     */
    protected DiscountAmountRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                "/mobile/activity-apply-record/discount-amount/calculation",
                params,
                DiscountAmount.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
