/*
 * Fetches the visit statistics for the dashboard and pushes them to a VisitView. loadBoard builds
 * the query map and starts a VisitDetailRequest. The request's callbacks clear the loading flag
 * and then show the detail, an error message or the loading hint.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.visit;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.query.VisitDetailRequest;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DashBoardVisitDetail;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

class VisitPresenter extends BasePresenter2<VisitView> {

    private final VisitView view;
    /**
     * Set while a request is outstanding; loadBoard calls made in the meantime are dropped, not
     * queued.
     */
    private boolean loading;

    VisitPresenter(VisitView view) {
        super(view);
        this.view = view;
    }

    void loadBoard(String startTime, String endTime, long zoneId, long bdId) {
        if (loading) {
            return;
        }
        loading = true;
        // The times are passed as the strings given; only areaId and bdId are optional.
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // -1 means no filter, so the key is left out of the map instead of being sent.
        if (zoneId != -1) {
            params.put("areaId", zoneId);
        }
        if (bdId != -1) {
            params.put("bdId", bdId);
        }
        VisitDetailRequest request = new VisitDetailRequest(view.getActivity(), params) {

            private void resetLoading() {
                loading = false;
            }

            // Clears loading and shows the text only when it is non-empty, so a null response ends
            // the load without a message.
            private void showError(String text) {
                resetLoading();
                if (StringUtil.isNotEmpty(text)) {
                    view.showErrorMsg(text);
                }
            }

            @Override
            public void onResult(DashBoardVisitDetail response) {
                super.onResult(response);
                if (view == null) {
                    return;
                }
                // A null result counts as a failure with no message.
                if (response == null) {
                    showError(null);
                    return;
                }
                resetLoading();
                view.showLoading(false);
                view.showVisitDetail(response);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                showError(errorMsg);
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                // This error code shows the loading hint instead of an error, and it clears
                // loading, so later loadBoard calls can run.
                if (errorCode.equals("21900391")) {
                    resetLoading();
                    view.showLoading(true);
                } else {
                    // Any other code is shown as an error message, if one was given.
                    showError(errorMsg);
                }
            }
        };

        startRequest(request);
    }

}
