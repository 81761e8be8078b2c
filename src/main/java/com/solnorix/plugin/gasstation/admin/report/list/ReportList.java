/*
 * Presenter that pages through the filing list with ReportListQuery, using no filter beyond
 * pageNum and pageSize. Each loadPage cancels the previous unfinished task, runs a new query and
 * keeps its task in task so a later call can cancel it. Results are converted with toPageResponse
 * before they reach onLoadSuccess.
 */
package com.solnorix.plugin.gasstation.admin.report.list;

import com.solnorix.ReportsQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportListItem;
import com.solnorix.plugin.gasstation.admin.report.filing.ReportListQuery;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.graphql.GraphqlRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class ReportList extends ListPresenter<ReportListItem> {

    private ProgressDialogTask task = null;

    public ReportList(ListContract.ListView2 listView) {
        super(listView);
    }

    @Override
    protected ProgressDialogTask<PageResponse<ReportListItem>> createRequest(Map<String, Object> params) {
        // Returns null; the request is built in loadPage instead.
        return null;
    }

    @Override
    protected void loadPage() {
        if (task != null) {
            task.cancel();
        }

        GraphqlRequest<ReportsQuery.Data> query = new ReportListQuery(pageNum, pageSize) {
            @Override
            public void onSuccess(ReportsQuery.Data data) {
                ReportList.this.task = null;
                ReportList.this.onLoadSuccess(toPageResponse(data));
            }


            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String reason) {
                // The super call runs the base failure handling first; the field is then cleared
                // so the next loadPage has nothing to cancel.
                super.onRequestFailed(status, reason);
                ReportList.this.task = null;
                ReportList.this.onLoadFailed();
            }

            @Override
            public void onErrors(List<ErrorInfo> errors) {
                super.onErrors(errors);
                ReportList.this.task = null;
                ReportList.this.onLoadFailed();
            }
        };

        // Stored before execute, so the callbacks' clearing of task is never overwritten by this
        // assignment.
        task = query.getTask();
        query.execute();
    }
}
