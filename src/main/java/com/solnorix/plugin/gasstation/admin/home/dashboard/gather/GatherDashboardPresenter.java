/*
 * Fetches the gather statistics for a period, with optional zone and salesman filters, and passes
 * a non-null result to the view. A loading flag lets only one request run at a time. Every
 * completion path clears it, whether success, failure or error, so a call made while a request is
 * in flight is dropped rather than queued.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.gather;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.Map;

class GatherDashboardPresenter extends BasePresenter2<GatherDashboardView> {
    private boolean loading;

    GatherDashboardPresenter(GatherDashboardView view) {
        super(view);
    }

    void loadStatistic(String startTime, String endTime, long zoneId, long salesmanId) {
        // skip while a request is still running
        if (loading) return;

        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // A value of -1 means no filter: the key is left out of the request instead of being sent.
        if (zoneId != -1) {
            params.put("areaId", zoneId);
        }
        if (salesmanId != -1) {
            params.put("bdId", salesmanId);
        }

        startRequest(new GatherStatisticRequest(view.getActivity(), params) {
            @Override
            public void onResult(GatherStatistic result) {
                super.onResult(result);
                // A null result shows nothing and leaves the previous statistics on screen, but it
                // still frees the presenter for the next load.
                if (result != null) {
                    view.showStatistic(result);
                }
                resetLoading();
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errMsg) {
                super.notifyFailure(status, errMsg);
                resetLoading();
            }

            @Override
            public void notifyError(String errCode, String errMsg) {
                super.notifyError(errCode, errMsg);
                resetLoading();
            }

            private void resetLoading() {
                loading = false;
            }
        });
    }
}
