/*
 * Fetches a paged list of KPI exception records from the secondary host's abnormal-record list
 * endpoint, running as a ProgressDialogTask whose reply is parsed into PageResponse of
 * GasStationKpiExceptionRecord.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.GasStationKpiExceptionRecord;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class AbnormalRecordListRequest extends ProgressDialogTask<PageResponse<GasStationKpiExceptionRecord>> {

    public AbnormalRecordListRequest(Map<String, Object> params) {
        // The anonymous TypeToken subclass keeps the full nested generic type, so Gson can parse
        // the page element type.
        super(
                ApiConfig.secondaryHost,
                "/mobile/kpi/abnormal-record/list",
                params,
                new TypeToken<PageResponse<GasStationKpiExceptionRecord>>() {
                }.getType()
        );
    }
}
