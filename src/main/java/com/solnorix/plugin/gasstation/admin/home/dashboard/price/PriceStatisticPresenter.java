/*
 * Loads the price statistic for the given filters and passes any non-null result to the view's
 * showStatistic. The loading flag drops calls made while a request is in flight. Success, failure
 * and error each clear the flag, so the next call can start a new request.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.Map;

class PriceStatisticPresenter extends BasePresenter2<PriceStatisticView> {

    private boolean loading;

    PriceStatisticPresenter(PriceStatisticView view) {
        super(view);
    }

    void loadStatistic(String startDate, String endDate,
                       long zoneId, long salesmanId) {
        if (loading) {
            return;
        }

        loading = true;

        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        // A value of -1 means no zone filter, so areaId is left out of the request; bdId follows
        // the same rule below.
        if (zoneId != -1L) {
            params.put("areaId", zoneId);
        }

        if (salesmanId != -1L) {
            params.put("bdId", salesmanId);
        }

        startRequest(new PriceStatisticRequest(view.getActivity(), params) {
            private void resetLoading() {
                loading = false;
            }

            public void onResult(PriceStatistic result) {
                // Calls the base notifySuccess directly, because the override below routes here
                // and would otherwise loop.
                super.notifySuccess(result);

                // A null result still clears the loading flag but leaves the screen unchanged.
                if (result != null) {
                    view.showStatistic(result);
                }

                resetLoading();
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String reason) {
                super.notifyFailure(status, reason);
                resetLoading();
            }

            @Override
            public void notifySuccess(PriceStatistic result) {
                onResult(result);
            }

            @Override
            public void notifyError(String code, String reason) {
                super.notifyError(code, reason);
                resetLoading();
            }
        });
    }
}
