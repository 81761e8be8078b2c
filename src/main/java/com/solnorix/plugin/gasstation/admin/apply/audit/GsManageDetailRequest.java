/*
 * Fetches a gas station's certificate management detail from the gas-station host with the
 * caller's params, reading it into a GsHasCertDetail.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.GsHasCertDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class GsManageDetailRequest extends GuardedHttpTask<GsHasCertDetail> {

    /**
     * Protected, so only this package or subclasses create it.
     */
    protected GsManageDetailRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.GAS_STATION_HOST, "/mobile/cert/gs-manage-detail", params, GsHasCertDetail.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
