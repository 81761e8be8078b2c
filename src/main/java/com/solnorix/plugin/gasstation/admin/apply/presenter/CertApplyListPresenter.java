/*
 * Pages through certificate applications. The base list presenter builds the request parameters
 * with buildParams and gets a page request from createRequest. The request's callbacks then hand
 * each page back through addPage, or report the failure through loadFailed.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.CertApplyPageRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.CertApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class CertApplyListPresenter extends ListPresenter<CertApplyItem> {

    public CertApplyListPresenter(ListContract.ListView2 listView) {
        super(listView);
    }

    /**
     * Both the failure and the error callback end in loadFailed after the base handling, so the
     * list leaves its loading state whichever way the request fails. A successful page is appended
     * with addPage.
     */
    @Override
    protected ProgressDialogTask<? extends PageResponse<CertApplyItem>> createRequest(Map<String, Object> params) {
        return new CertApplyPageRequest(params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                loadFailed();
            }

            @Override
            public void notifySuccess(PageResponse<CertApplyItem> result) {
                super.notifySuccess(result);
                addPage(result);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                loadFailed();
            }
        };
    }

    /**
     * Expects at least two keywords, the name filter and then the status, and returns null
     * otherwise. keywords[1] is unboxed to int, so it must be an Integer. For ("abc", 0) the map
     * gains gasStationName=abc but no status, since only a status above zero is sent. An empty or
     * non-String name adds nothing.
     */
    @Override
    protected Map<String, Object> buildParams(Object... keywords) {
        if (keywords == null || keywords.length < 2) {
            return null;
        }

        Map<String, Object> params = super.buildParams(keywords);

        if (keywords[0] instanceof String) {
            String gasStationName = (String) keywords[0];
            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("gasStationName", gasStationName);
            }
        }

        int status = (int) keywords[1];
        if (status > 0) {
            params.put("status", status);
        }

        return params;
    }
}
