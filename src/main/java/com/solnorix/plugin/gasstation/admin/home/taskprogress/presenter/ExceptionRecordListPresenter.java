/*
 * Pages through exception records for one station and target via the ListPresenter base, and
 * submits new records. buildParams adds the station id and target id to the base paging params,
 * and each loaded page goes to onDataLoaded. submitException sends a single create request that is
 * not tracked by the list. Its outcome only hides the progress on ProgressLoadingView.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.GasStationKpiExceptionRecord;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.AbnormalRecordListRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.CreateAbnormalRecordRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ProgressLoadingView;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ExceptionRecordListPresenter extends ListPresenter<GasStationKpiExceptionRecord> {
    /**
     * Nulled in clear, so the submit callbacks check isCancelled before touching it.
     */
    ProgressLoadingView view;

    public ExceptionRecordListPresenter(ListContract.ListView2 view, ProgressLoadingView view2) {
        super(view);
        this.view = view2;
    }

    @Override
    protected ProgressDialogTask<PageResponse<GasStationKpiExceptionRecord>> createRequest(Map<String, Object> params) {
        return new AbnormalRecordListRequest(params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.onFailure(status, errorMsg);

            }

            @Override
            public void onResult(PageResponse<GasStationKpiExceptionRecord> pageResponse) {
                super.onResult(pageResponse);
                // Only a successful page reaches onDataLoaded; the failure and error overrides add
                // nothing to the base behavior.
                ExceptionRecordListPresenter.this.onDataLoaded(pageResponse);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        Map<String, Object> params = super.buildParams(args);
        // args[0] is the station id and args[1] the target id; both are sent unchanged.
        params.put("gasStationId", args[0]);
        params.put("targetId", args[1]);

        return params;
    }

    @Override
    public void clear() {
        // The view reference is dropped before the base class is cleared.
        view = null;
        super.clear();
    }

    /**
     * Builds its own map rather than using buildParams, so no paging params are sent with the new
     * record.
     */
    public void submitException(long stationId, long targetId, String name, String exception){
        Map<String, Object> params = new HashMap<>();

        params.put("gasStationId", stationId);
        // The single-argument URLEncoder.encode uses the default charset, which is UTF-8 on
        // Android. Spaces become "+" and non-ASCII text becomes %XX escapes.
        params.put("content", URLEncoder.encode(exception));
        params.put("gasStationName", name);
        params.put("targetId", targetId);

        // The three outcomes all end by hiding the progress while attached. A success does not
        // reload the record list here.
        CreateAbnormalRecordRequest request = new CreateAbnormalRecordRequest(params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.onFailure(status, errorMsg);
                // The progress is hidden on failure or error unless the view is detached.
                if (!ExceptionRecordListPresenter.this.isCancelled()) {
                    view.hideProgress();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (!ExceptionRecordListPresenter.this.isCancelled()) {
                    view.hideProgress();
                }
            }

            @Override
            public void onResult(Void aVoid) {
                super.onResult(aVoid);
                if (ExceptionRecordListPresenter.this.isCancelled()) {
                    return;
                }
                view.hideProgress();
            }
        };

        // The request is not kept anywhere, so clear does not cancel it; the isCancelled checks in
        // its callbacks cover a detached view.
        request.execute();
    }
}
