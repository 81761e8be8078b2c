/*
 * Loads a page of alarms from ApiConfig.HOST with no Activity.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 获取告警列表
 */
public class AlarmListRequest extends ProgressDialogTask<PageResponse<AdvanceChargeAlarmItem>> {
    /**
     * The anonymous TypeToken subclass keeps the generic PageResponse<AdvanceChargeAlarmItem> type
     * at runtime, which a plain class literal cannot express.
     */
    public AlarmListRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/alarm/list", params,
                new TypeToken<PageResponse<AdvanceChargeAlarmItem>>() {}.getType());
    }
}
