/*
 * Loads pages of activity apply items filtered by a status fixed at construction. Each page goes
 * to the ListPresenter base via addPage, and the loading state ends when a request fails or
 * errors.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.ActivityApplyListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListContract.ListView2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class ActivityApplyListPresenter extends ListPresenter<ActivityApplyItem> {

    /**
     * The status filter chosen at construction applies to every page request this presenter makes.
     */
    private final String status;

    public ActivityApplyListPresenter(ListView2 listView2, String status) {
        super(listView2);
        this.status = status;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<ActivityApplyItem>> createRequest(Map<String, Object> params) {
        return new ActivityApplyListRequest(params) {
            @Override
            public void notifySuccess(PageResponse<ActivityApplyItem> result) {
                super.notifySuccess(result);
                addPage(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status failure, String message) {
                super.notifyFailure(failure, message);
                // finishLoading ends the loading state without adding any page, in the same way
                // for failure and error.
                finishLoading();
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                finishLoading();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... varArgs) {
        Map<String, Object> params = super.buildParams(varArgs);
        // A null or empty status sends no status key at all, so the request goes out unfiltered.
        if (StringUtil.isNotEmpty(status)) {
            params.put("status", status);
        }
        return params;
    }
}
