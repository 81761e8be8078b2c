/*
 * Describes the request for one KPI allocation record's detail. It sends the given params to the
 * assign-record detail path on the KPI domain and parses the reply as a KpiAllocateResponseBean.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiAllocateResponseBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class KpiAllocateDetailRequest extends
        ProgressDialogTask<KpiAllocateResponseBean> {

    public KpiAllocateDetailRequest(Map<String, Object> params) {
        super(ApiConfig.KPI_DOMAIN,
                "/mobile/kpi/assign-record/detail",
                params,
                KpiAllocateResponseBean.class);

    }

    /**
     * Returning true keeps the progress dialog up while the detail loads.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
