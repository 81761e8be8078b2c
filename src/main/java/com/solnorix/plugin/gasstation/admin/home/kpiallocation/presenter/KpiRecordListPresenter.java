/*
 * Supplies the KPI record list request to the generic ListPresenter. createRequest builds a
 * KpiRecordListRequest from the given params and routes its callbacks back to this presenter. A
 * successful page goes to onPageResponse. Both error callbacks collapse into onLoadFailed, so the
 * base class sees a single failure path whatever the cause. buildParams only defers to the base.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.request.KpiRecordListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class KpiRecordListPresenter extends ListPresenter<KpiRecordItemData> {

    public KpiRecordListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        return super.buildParams(args);
    }

    @Override
    protected ProgressDialogTask<PageResponse<KpiRecordItemData>> createRequest(Map<String, Object> params) {
        // Each call returns a fresh request object. The qualified KpiRecordListPresenter.this
        // calls make the presenter's methods, not the request's, receive the outcome.
        return new KpiRecordListRequest(params) {
            @Override
            public void onError(WlqqTaskResult.Status status, String message) {
                // These overrides do not call super, unlike KpiAllocatePresenter, so onLoadFailed
                // replaces the request's default error handling.
                KpiRecordListPresenter.this.onLoadFailed();
            }

            @Override
            public void onResult(PageResponse<KpiRecordItemData> pageResponse) {
                KpiRecordListPresenter.this.onPageResponse(pageResponse);
            }

            @Override
            public void onError(String errorCode, String description) {
                KpiRecordListPresenter.this.onLoadFailed();
            }
        };
    }
}
