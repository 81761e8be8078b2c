/*
 * Pages through DutyFieldApplyItem records with BdCityModifyListRequest, filtered by one optional
 * status string. The base list presenter calls buildParams and createRequest, and the callbacks
 * feed addPage or loadFailed.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import android.text.TextUtils;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.BdCityModifyListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class DutyFieldListPresenter extends ListPresenter<DutyFieldApplyItem> {

    public DutyFieldListPresenter(ListContract.ListView2 listView) {
        super(listView);
    }

    /**
     * Success appends the page; notifyFailure and notifyError both end in loadFailed.
     */
    @Override
    protected ProgressDialogTask<? extends PageResponse<DutyFieldApplyItem>> createRequest(Map<String, Object> params) {
        return new BdCityModifyListRequest(params) {
            @Override
            public void notifySuccess(PageResponse<DutyFieldApplyItem> result) {
                super.notifySuccess(result);
                addPage(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                loadFailed();
            }

            @Override
            public void notifyError(String code, String message) {
                super.notifyError(code, message);
                loadFailed();
            }
        };
    }

    /**
     * Unlike the other list presenters here, this always returns the base parameters and never
     * null. Only a single String keyword counts: "ALL" adds no filter, and any other string is
     * sent as status as it is. Null, a non-String, zero keywords or several keywords give the base
     * map.
     */
    @Override
    protected Map<String, Object> buildParams(Object... keywords) {
        Map<String, Object> params = super.buildParams(keywords);
        if (keywords == null || keywords.length != 1) {
            return params;
        }

        if (keywords[0] instanceof String) {
            String status = (String) keywords[0];
            if (!TextUtils.equals(status, "ALL")) {
                params.put("status", status);
            }
        }

        return params;
    }
}
