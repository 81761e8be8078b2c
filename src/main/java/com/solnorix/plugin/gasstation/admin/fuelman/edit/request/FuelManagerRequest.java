/*
 * Fetches the station manager for the given parameters from the enterprise API base and parses the
 * reply into ResFuelManager.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.model.ResFuelManager;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 获取加油站经理
 */
public class FuelManagerRequest extends GuardedHttpTask<ResFuelManager> {

    /**
     * Protected, so only classes in this package or subclasses, such as an anonymous one
     * overriding the result callback, can create it.
     */
    protected FuelManagerRequest(final Activity activity, final Map<String, Object> params) {
        super(activity, ApiConfig.enterprise, "/gsm/mobile/gs-user-create-apply/station-master-get", params, ResFuelManager.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
