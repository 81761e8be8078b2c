/*
 * Fetches the combined operate figures for one station over a date range and hands them to an
 * OperateListView. The constructor stores its arguments and starts the first request at once.
 * Later calls to loadData reuse the stored range, which setDateRange can change beforehand. A
 * loading flag lets only one request run at a time; resetLoading clears it when a result is shown
 * or when an error is reported.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.query.OperateAllByTypeRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

class OperateListLoader extends BasePresenter2<OperateListView> {
    private final OperateListView view;

    private final long gasStationId;
    private final long areaId;
    private final long bdId;
    private final int dataType;

    private boolean loading;

    private long startTime;
    private long endTime;


    OperateListLoader(OperateListView view, long startTime, long endTime, long areaId, long bdId, long gasStationId, int dataType) {
        super(view);
        this.view = view;

        this.startTime = startTime;
        this.endTime = endTime;
        this.gasStationId = gasStationId;
        this.areaId = areaId;
        this.bdId = bdId;
        this.dataType = dataType;

        // The first request starts here, after every field is set, so a caller does not need to
        // call loadData for the initial load.
        loadData();
    }

    final void loadData() {
        // A call made while a request is pending is dropped, not queued, so a changed range only
        // takes effect on a later call.
        if (loading) {
            return;
        }

        loading = true;

        Map<String, Object> params = new HashMap<>();
        // Both bounds are sent as strings from DashboardDateUtil.formatDate, not as raw millis.
        params.put("startTime", DashboardDateUtil.formatDate(startTime));
        params.put("endTime", DashboardDateUtil.formatDate(endTime));
        params.put("gasStationId", gasStationId);

        // -1 is the launch default for a missing id, and such ids are left out of the request.
        if (areaId != -1) {
            params.put("areaId", areaId);
        }
        if (bdId != -1) {
            params.put("bdId", bdId);
        }

        this.startRequest(new OperateAllByTypeRequest(view.getActivity(), params, dataType) {
            @Override
            public void onResult(OperateAll response) {
                super.onResult(response);

                if (view == null) {
                    return;
                }

                // A null response clears the flag but shows nothing, because showErrorMessage only
                // displays a non-empty message.
                if (response == null) {
                    showErrorMessage(null);
                    return;
                }

                resetLoading();
                view.showOperateAll(response);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String error) {
                super.notifyFailure(status, error);
                showErrorMessage(error);
            }

            @Override
            public void notifyError(String errorCode, String error) {
                super.notifyError(errorCode, error);
                showErrorMessage(error);
            }

            private void showErrorMessage(String error) {
                resetLoading();
                if (StringUtil.isNotEmpty(error)) {
                    view.showError(error);
                }
            }

            private void resetLoading() {
                loading = false;
            }

        });
    }

    /**
     * Only stores the bounds; nothing is fetched until loadData runs again.
     */
    public void setDateRange(long startTime , long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
