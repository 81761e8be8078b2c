/*
 * Fetches a gas station's mien image info from ApiConfig.HOST with the caller's params, reading it
 * into a MienInfo.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.MienInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class MienImageRequest extends GuardedHttpTask<MienInfo> {

    /**
     * Protected, so only this package or subclasses create it.
     */
    protected MienImageRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.HOST,
                "/mobile/gather/gas-station/mien-img/get",
                params,
                MienInfo.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
