/*
 * Fetches one alarm's detail from the mobile host as an AdvanceChargeAlarmDetail, through
 * GuardedHttpTask with the calling Activity.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 获取告警详情
 */
public class AlarmDetailRequest extends GuardedHttpTask<AdvanceChargeAlarmDetail> {

    /**
     * Protected, so only code in this package or a subclass can build it; the dialog flag below is
     * on.
     */
    protected AlarmDetailRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.MOBILE_HOST, "/mobile/alarm/detail", params, AdvanceChargeAlarmDetail.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
