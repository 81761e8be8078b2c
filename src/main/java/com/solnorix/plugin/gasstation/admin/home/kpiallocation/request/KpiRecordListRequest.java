/*
 * Requests one page of KPI allocation records from the assign-record list path on the KPI domain,
 * using the caller's params.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class KpiRecordListRequest extends ProgressDialogTask<PageResponse<KpiRecordItemData>> {

    public KpiRecordListRequest(Map<String, Object> params) {
        // The anonymous TypeToken subclass keeps the full PageResponse<KpiRecordItemData> type,
        // which a plain class literal would lose to erasure.
        super(ApiConfig.KPI_DOMAIN,
                "/mobile/kpi/assign-record/list",
                params,
                new TypeToken<PageResponse<KpiRecordItemData>>() {
                }.getType());
    }
}
