/*
 * Fetches chart KPI points, parsed by Gson as a list of ChartBoardDataBean, from the real-time KPI
 * analyze endpoint. withParams builds a fresh parameter map from typed arguments and returns this,
 * so the request can be chained after construction.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.ChartBoardDataBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartKpiRequest extends ProgressDialogTask<List<ChartBoardDataBean>> {

    public ChartKpiRequest(Map<String, Object> params) {
        super(ApiConfig.MODULE,
                "/mobile/stat/real/kpi/real-time-kpi-analyze-data", params,
                new TypeToken<List<ChartBoardDataBean>>(){}.getType());
    }

    /**
     * gasStationId is sent only when positive and areaId only when zero or more; the other fields
     * are always sent. For example, gasStationId 0 with areaId 0 sends areaId but not
     * gasStationId.
     */
    public ChartKpiRequest withParams(int boardDataType, long gasStationId, long areaId,
                                      long bdId, String today, String yesterday, int kpiType) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", boardDataType);
        if(gasStationId > 0) {
            params.put("gasStationId", gasStationId);
        }
        if(areaId > -1) {
            params.put("areaId", areaId);
        }
        params.put("bdId", bdId);
        params.put("currentEndTime", today);
        params.put("contrastEndTime", yesterday);
        params.put("kpiType", kpiType);
        // A new map is passed on here; the map given to the constructor is not reused.
        this.setParams(params);
        return this;
    }
}
