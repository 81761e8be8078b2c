/*
 * Submits a gas-station head image with the caller's params to ApiConfig.HOST rather than the
 * gas-station host; the reply is read as Void.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class HeadImgSubmitRequest extends GuardedHttpTask<Void> {

    public HeadImgSubmitRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.HOST,
                "/mobile/gather/gas-station/head-img/submit",
                params,
                Void.class
        );
    }

    /**
     * Requests the base task's dialog during the call.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
