/*
 * Presenter that loads pages of ReportErrorItem rows through ReportableVisitsRequest, filtered by
 * an optional city id. Each loadPage cancels any request still held, starts a new one for the
 * current pageNum and pageSize, and keeps its task in request so the next call can cancel it.
 * Every callback clears that field and passes the outcome to onLoadSuccess or onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.report.list;

import com.solnorix.ReportableVisitsQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportErrorItem;
import com.solnorix.plugin.gasstation.admin.visit.query.ReportableVisitsRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.graphql.GraphqlRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class ReportErrorList extends ListPresenter<ReportErrorItem> {

    private ProgressDialogTask request = null;

    public ReportErrorList(ListContract.ListView2 listView) {
        super(listView);
    }

    @Override
    protected ProgressDialogTask<PageResponse<ReportErrorItem>> createRequest(Map<String, Object> params) {
        // Returns null; the request is built in loadPage instead.
        return null;
    }

    @Override
    protected void loadPage() {
        if (request != null) {
            request.cancel();
        }

        String cityId = null;
        // Only a String first parameter is taken as the city id; any other value leaves cityId
        // null, so no city is passed.
        if (params[0] instanceof String) {
            cityId = (String) params[0];
        }

        GraphqlRequest<ReportableVisitsQuery.Data> task = new ReportableVisitsRequest(pageNum, pageSize, cityId) {
            @Override
            public void onSuccess(ReportableVisitsQuery.Data data) {
                ReportErrorList.this.request = null;
                ReportErrorList.this.onLoadSuccess(toReportPage(data));
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String reason) {
                super.onRequestFailed(status, reason);
                ReportErrorList.this.request = null;
                ReportErrorList.this.onLoadFailed();
            }

            @Override
            public void onErrors(List<ErrorInfo> errors) {
                super.onErrors(errors);
                ReportErrorList.this.request = null;
                ReportErrorList.this.onLoadFailed();
            }
        };

        // The task is stored before execute, so any callback's clearing of request comes after
        // this store and is not overwritten.
        request = task.getTask();
        task.execute();
    }


}
