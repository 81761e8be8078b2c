/*
 * Loads the workbench stats and turns them into the flat row list the fragment shows. A loading
 * flag stops loadStats from starting a second request while one is in flight. Each request started
 * is kept so that release can cancel them all and drop the view. setVisible records whether the
 * screen is shown, starts a load when it becomes visible, and decides whether a failure shows a
 * message. Row taps come back through onStatItemClick and are routed by the view.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatOutput;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.util.ArrayList;
import java.util.List;

class WorkBenchPresenter {
    /**
     * Every request started is added here and stays until release.
     */
    private List<GuardedHttpTask> requests = new ArrayList<>();
    private WorkBenchView view;
    private boolean visible;
    /**
     * True from the start of a load until its success or failure callback runs finishLoading.
     */
    private boolean loading;


    WorkBenchPresenter(WorkBenchView view) {
        this.view = view;
    }

    void loadStats() {
        // A call made while a load is running, such as a pull during a visibility load, returns
        // without starting another.
        if (loading) {
            return;
        }
        loading = true;
        WorkBenchStatRequest request = new WorkBenchStatRequest() {

            @Override
            public void notifySuccess(List<StatOutput> result) {
                super.notifySuccess(result);

                long curTime = System.currentTimeMillis();

                finishLoading();

                showStats(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMessage) {
                handleFailure(errorMessage);
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                handleFailure(errorMessage);
            }

            private void handleFailure(String errorMsg) {

                // The load ends either way; while hidden, the failure shows no message.
                finishLoading();
                if (!WorkBenchPresenter.this.visible) {
                    return;
                }
                // The server's message is shown when present; otherwise a generic load-failure
                // string is used.
                if (StringUtil.isNotEmpty(errorMsg)) {
                    WorkBenchPresenter.this.view.showErrorMsg(errorMsg);
                } else {
                    WorkBenchPresenter.this.view.showErrorMsg(R.string.gs_workbench_err_load_fail);
                }
            }

            private void showStats(List<StatOutput> statOutputs) {
                // Each output gets a title row only for the GS, LABEL and ABNORMAL_VISIT stat
                // types, followed by its own items. Example: outputs [GS total 5 with items a, b]
                // and [another type with item c] give [title 当月待处理油站 5, a, b, c]. The untitled
                // item c follows straight after the previous group.
                List<StatItem> statItems = new ArrayList<>();

                for (StatOutput statOutput : statOutputs) {
                    StatItem title;
                    if ("GS".equals(statOutput.statType)) {
                        title = new StatItem("当月待处理油站", statOutput.totalAmount, "TYPE_TOTAL_WAIT_DEAL_LOCAL");
                        statItems.add(title);
                    } else if ("LABEL".equals(statOutput.statType)) {
                        title = new StatItem("当月待跟进油站", statOutput.totalAmount, "TYPE_TOTAL_WAIT_FOLLOW_LOCAL");
                        statItems.add(title);
                    } else if ("ABNORMAL_VISIT".equals(statOutput.statType)) {
                        title = new StatItem("拜访异常预警", statOutput.totalAmount, "TYPE_ABNORMAL_VISIT_TITLE");
                        statItems.add(title);
                    }
                    // Items are appended whether or not a title was added. A null statItemOutputs
                    // makes addAll throw NullPointerException.
                    statItems.addAll(statOutput.statItemOutputs);
                }
                WorkBenchPresenter.this.view.updateStatusUI(statItems);
            }

            private void finishLoading() {
                // Clearing the flag here lets the next loadStats call start a new request.
                WorkBenchPresenter.this.loading = false;
                WorkBenchPresenter.this.view.cancelRefresh();
            }
        };
        request.setRetryable(true);
        request.setShowProgress(true);
        request.execute();
        // Kept so that release can cancel it.
        requests.add(request);
    }

    void onStatItemClick(StatItem statItem) {
        // Passes the type and status separately, together with the whole item, for the view's
        // routing.
        view.gotoGasStationList(statItem.type, statItem.status, statItem);
    }

    /**
     * Becoming visible triggers loadStats, which does nothing if a load is already running.
     * Becoming hidden only mutes failure messages.
     */
    void setVisible(boolean visible) {
        LogUtil.d("WorkBench", "visible: " + visible);
        this.visible = visible;
        if (visible) {
            loadStats();
        }
    }

    public void release() {
        // Cancels every request started, empties the list and drops the view, so the presenter no
        // longer refers to the fragment.
        for (GuardedHttpTask t : requests) {
            t.cancel();
        }
        requests.clear();
        view = null;
    }
}
