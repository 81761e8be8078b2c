/*
 * Pages the per-station operate list. Each request's parameters come from an optional station-name
 * search plus the current filters and date range. Area, bdId and dataType are fixed at
 * construction. The new-station flag, status and dates can be changed through setters and apply to
 * the next request built. Results go to onLoadSuccess, and failures and errors go to onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.app.Activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.query.StatGsListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class OperateListLoader2 extends ListPresenter<OperateListInfo> {

    private final int dataType;
    private final Activity activity;
    private final long areaId;
    private final long bdId;
    /**
     * Kept as numbers and formatted only when parameters are built, so setDateRange affects every
     * later request.
     */
    private long startTime;
    private long endTime;

    // -1 means the filter is not applied
    private int isNewGsFilter = -1;
    private int operateStatusFilter = -1;

    OperateListLoader2(ListContract.ListView2 listView,
                       Activity activity,
                       long areaId,
                       long bdId,
                       long startDate,
                       long endDate,
                       int dataType) {
        super(listView);
        this.activity = activity;
        this.areaId = areaId;
        this.bdId = bdId;
        this.startTime = startDate;
        this.endTime = endDate;
        this.dataType = dataType;
    }

    /**
     * Each filter still at -1 is left out of the request, while both dates are always sent.
     */
    private void addFilters(Map<String, Object> params) {
        if (areaId != -1) {
            params.put("areaId", areaId);
        }

        if (bdId != -1) {
            params.put("bdId", bdId);
        }

        if (isNewGsFilter != -1) {
            params.put("isNewGs", isNewGsFilter);
        }

        if (operateStatusFilter != -1) {
            params.put("operateStatus", operateStatusFilter);
        }
        params.put("startTime", DashboardDateUtil.formatDate(startTime));
        params.put("endTime", DashboardDateUtil.formatDate(endTime));
    }

    @Override
    protected ProgressDialogTask<PageResponse<OperateListInfo>> createRequest(Map<String, Object> params) {
        // Each callback runs the base handler first, then reports the outcome to this presenter.
        return new StatGsListRequest(activity, params, dataType) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMessage) {
                super.onFailure(status, errorMessage);
                OperateListLoader2.this.onLoadFailed();
            }

            @Override
            public void onResult(PageResponse<OperateListInfo> result) {
                super.onResult(result);
                OperateListLoader2.this.onLoadSuccess(result);
            }

            @Override
            public void onError(String errorTip, String errorMessage) {
                super.onError(errorTip, errorMessage);
                OperateListLoader2.this.onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... params) {
        // Without at least one argument no parameter map is built, and null is returned instead.
        if (params == null || params.length < 1) {
            return null;
        }
        Map<String, Object> paramMap = super.buildParams(params);
        String gasStationName = null;
        // The first argument is the station-name search; a non-String or empty value adds no name
        // filter.
        if (params[0] instanceof String) {
            gasStationName = (String) params[0];
        }
        if (StringUtil.isNotEmpty(gasStationName)) {
            paramMap.put("gasStationName", gasStationName);
        }
        addFilters(paramMap);
        return paramMap;
    }

    public void setIsNewGsFilter(int isNewGsFilter) {
        this.isNewGsFilter = isNewGsFilter;
    }

    /**
     * Changes only the parameters of later requests and does not start a load itself.
     */
    public void setDateRange(long startDate, long endDate) {
        this.startTime = startDate;
        this.endTime = endDate;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatusFilter = operateStatus;
    }
}
