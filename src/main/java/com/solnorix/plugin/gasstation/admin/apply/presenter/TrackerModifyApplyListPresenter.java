/*
 * List presenter for tracker modify apply records, optionally filtered by status. buildParams
 * turns a single String filter into a "status" query parameter. Each result page is appended
 * through addPage, and both failure and error report through onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import android.text.TextUtils;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.TrackerModifyListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class TrackerModifyApplyListPresenter extends ListPresenter<TrackerModifyApplyItem> {

    @Override
    protected ProgressDialogTask<? extends PageResponse<TrackerModifyApplyItem>> createRequest(Map<String,
            Object> params) {
        // No activity is passed to this request, unlike the others in this package.
        return new TrackerModifyListRequest(params) {
            @Override
            public void onResult(PageResponse<TrackerModifyApplyItem> result) {
                super.onResult(result);
                addPage(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String result) {
                super.notifyFailure(status, result);
                onLoadFailed();
            }

            @Override
            public void notifyError(String result, String errMessage) {
                super.notifyError(result, errMessage);
                onLoadFailed();
            }
        };
    }

    public TrackerModifyApplyListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected Map<String, Object> buildParams(Object... filterParams) {
        Map<String, Object> params = super.buildParams(filterParams);

        // The status filter applies only when exactly one String argument is given. A null
        // argument fails the instanceof check, so no status is sent.
        if (filterParams != null && filterParams.length == 1 && filterParams[0] instanceof String) {
            String status = (String) filterParams[0];
            // "ALL" means no filter: the status key is left out so every status is returned. Any
            // other string is sent as-is.
            if (!TextUtils.equals(status, "ALL")) {
                params.put("status", status);
            }
        }
        return params;
    }

}
