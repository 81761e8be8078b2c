/*
 * Drives the monthly report list and the recall action. List pages come from a
 * MonthlyReportListRequest whose callbacks forward to the ListPresenter base as onPageLoaded or
 * onLoadFailed. Recalls run as CancelReportRequest tasks, and a successful recall shows a toast
 * and notifies the MonthlyReportView. Every recall task is kept in tasks so cancelPendingTasks can
 * stop it along with the base class's work.
 */
package com.solnorix.plugin.gasstation.admin.home.monthly;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthlyReportPresenter extends ListPresenter<GsMonthlyReportBean> {
    /**
     * Kept apart from the list view given to super; it supplies the activity for recall requests
     * and receives onReportCancelled.
     */
    private final MonthlyReportView view;

    public final List<GuardedHttpTask> tasks = new ArrayList<>();

    public MonthlyReportPresenter(ListContract.ListView2 view, MonthlyReportView view2) {
        super(view);
        this.view = view2;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<GsMonthlyReportBean>> createListRequest(Map<String, Object> params) {
        // Each override calls super first so the task's own handling runs before the presenter is
        // told; failures and errors both end in onLoadFailed.
        return new MonthlyReportListRequest() {
            @Override
            public void notifySuccess(PageResponse<GsMonthlyReportBean> response) {
                super.notifySuccess(response);
                MonthlyReportPresenter.this.onPageLoaded(response);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String msg) {
                super.notifyFailure(status, msg);
                MonthlyReportPresenter.this.onLoadFailed();
            }

            @Override
            public void notifyError(String code, String msg) {
                super.notifyError(code, msg);
                MonthlyReportPresenter.this.onLoadFailed();
            }
        };
    }

    @Override
    public void cancelPendingTasks() {
        for (GuardedHttpTask task : tasks) {
            task.cancel();
        }
        // Clearing after cancelling drops the references so the same tasks are not cancelled again
        // on a later call.
        tasks.clear();
        super.cancelPendingTasks();
    }

    public void cancelReport(GsMonthlyReportBean item) {
        Map<String, Object> params = new HashMap<>();
        // The record's id is the only parameter the cancel call sends.
        params.put("id", item.id);
        GuardedHttpTask<Void> task = new CancelReportRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                MessageToastFactory.getInstance().showToast("撤回成功");
                MonthlyReportPresenter.this.view.onReportCancelled();
            }
        };
        task.execute();
        // The task is added after execute, and since only cancelPendingTasks empties the list,
        // finished tasks stay in it until then.
        tasks.add(task);
    }
}
