/*
 * Reads a gas-station name string from the tracker-modify shopping-cart gs-name path on the
 * gas-station host.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;

public class GetGsNameRequest extends GuardedHttpTask<String> {

    /**
     * Sends an empty HashMap rather than null as params, and passes no Activity.
     */
    protected GetGsNameRequest() {
        super(
                ApiConfig.GAS_STATION_HOST,
                "/mobile/gs-tracker-modify-apply/shopping-cart/gs-name/get",
                new HashMap<String, Object>(),
                String.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
