/*
 * Creates a gas station certification application on the mobile host, tied to the calling
 * Activity, with a Void result and the dialog enabled. Its protected constructor limits creation
 * to this package or a subclass.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class GsCertApplyRequest extends GuardedHttpTask<Void> {

    protected GsCertApplyRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.MOBILE_HOST, "/mobile/cert/gs-cert-apply/create", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
