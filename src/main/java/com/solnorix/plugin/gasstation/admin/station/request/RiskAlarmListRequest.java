/*
 * Pages through risk alarms on ApiConfig.MOBILE_HOST at the risk path, reusing
 * AdvanceChargeAlarmItem and PageResponse from AlarmListRequest. The constructor is protected, and
 * the base dialog default is kept.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class RiskAlarmListRequest extends ProgressDialogTask<PageResponse<AdvanceChargeAlarmItem>> {

    protected RiskAlarmListRequest(Map<String, Object> params) {
        super(ApiConfig.MOBILE_HOST, "/mobile/alarm/risk/list", params, new TypeToken<PageResponse<AdvanceChargeAlarmItem>>() {}.getType());
    }
}
