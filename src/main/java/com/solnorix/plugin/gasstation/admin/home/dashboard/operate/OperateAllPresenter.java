/*
 * Loads the overall operate figures for a date range and hands them to the view. The request is
 * optionally narrowed by areaId and bdId. A loading flag blocks a second call while one request is
 * in flight. Success, a null result, failure and error each clear the flag, and only non-empty
 * error messages reach the view.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.query.OperateAllRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

class OperateAllPresenter extends BasePresenter2<OperateAllView> {

    private final OperateAllView view;
    /**
     * True from the start of a request until one of its callbacks clears it; while set,
     * loadOperateAll returns at once.
     */
    private boolean loading;

    OperateAllPresenter(OperateAllView view) {
        super(view);
        this.view = view;
    }

    void loadOperateAll(String startDate, String endDate, long areaId, long bdId) {
        if (loading) {
            return;
        }
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        // -1 marks an unused filter, so its key is left out of the request.
        if (areaId != -1) {
            params.put("areaId", areaId);
        }
        if (bdId != -1) {
            params.put("bdId", bdId);
        }
        OperateAllRequest request = new OperateAllRequest (view.getActivity(), params, view.isEnterpriseMode()) {
            @Override
            public void notifySuccess(OperateAll result) {
                super.notifySuccess(result);
                if (view == null) {
                    return;
                }
                // A null result counts as an error without a message: loading is cleared and
                // nothing is shown.
                if (result == null) {
                    showError(null);
                    return;
                }
                resetLoading();
                view.onOperateAllLoaded(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMessage) {
                super.notifyFailure(status, errorMessage);
                showError(errorMessage);
            }

            @Override
            public void notifyError(String errorTip, String errorMessage) {
                super.notifyError(errorTip, errorMessage);
                showError(errorMessage);
            }

            // Writes the presenter's flag, not a field of the request, so the next loadOperateAll
            // call can proceed.
            private void resetLoading() {
                loading = false;
            }

            private void showError(String errorMessage) {
                resetLoading();
                if (StringUtil.isNotEmpty(errorMessage)) {
                    view.showErrorMsg(errorMessage);
                }
            }
        };
        startRequest(request);
    }
}
