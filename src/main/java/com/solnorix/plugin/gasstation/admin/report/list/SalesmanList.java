/*
 * Presenter that lists SalesmanInfo entries for an optional city through ExecutorsBaseQuery,
 * delivering the whole result as one page. Unlike ReportList it keeps no task reference, so an
 * earlier query is not cancelled when loadPage runs again. Failures from the request and GraphQL
 * errors both go straight to onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.report.list;

import com.solnorix.ExecutorsQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.query.ExecutorsBaseQuery;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class SalesmanList extends ListPresenter<SalesmanInfo> {

    public SalesmanList(ListContract.ListView2 listView2) {
        super(listView2);
    }

    @Override
    protected ProgressDialogTask<PageResponse<SalesmanInfo>> createRequest(Map<String, Object> params) {
        // Returns null; loading happens in loadPage instead.
        return null;
    }

    @Override
    protected void loadPage() {
        String cityId = null;
        // Unlike ReportErrorList, this checks params for null, so it may be absent here.
        if (params != null && params[0] instanceof String) {
            cityId = (String) params[0];
        }

        ExecutorsBaseQuery query = new ExecutorsBaseQuery(cityId) {
            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String reason) {
                // Does not call super, unlike ReportList, so only onLoadFailed handles the
                // failure.
                SalesmanList.this.onLoadFailed();
            }

            @Override
            public void onSuccess(ExecutorsQuery.Data response) {
                buildPage((ExecutorsQuery.Data) response);
            }

            @Override
            public void onErrors(List<ErrorInfo> errors) {
                SalesmanList.this.onLoadFailed();
            }

            // Wraps all executors in a single page.
            public void buildPage(ExecutorsQuery.Data data) {
                // When the list view is gone or data is null, neither onLoadSuccess nor
                // onLoadFailed is called, so the presenter receives no result.
                if (SalesmanList.this.listView != null && data != null) {
                    PageResponse<SalesmanInfo> page = new PageResponse<>();
                    // pn 1, ps 15 and tc 1 are fixed whatever the number of executors returned.
                    page.pn = 1;
                    page.ps = 15;
                    page.tc = 1;
                    page.setDatas(toSalesmanInfos(data));
                    SalesmanList.this.onLoadSuccess(page);
                }
            }

        };
        query.execute();
    }
}
