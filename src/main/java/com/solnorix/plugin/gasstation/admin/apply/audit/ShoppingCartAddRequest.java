/*
 * Adds to the tracker-modify shopping cart on the gas-station host using the caller's params; the
 * reply is read as Void.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class ShoppingCartAddRequest extends GuardedHttpTask<Void> {

    /**
     * Protected, so only this package or subclasses create it.
     */
    protected ShoppingCartAddRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                "/mobile/gs-tracker-modify-apply/shopping-cart/add",
                params,
                Void.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }


}
