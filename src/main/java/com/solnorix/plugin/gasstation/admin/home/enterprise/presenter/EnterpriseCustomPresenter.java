/*
 * Plugs the tracked-enterprise list request into the shared ListPresenter paging flow. buildParams
 * turns the call arguments into the request map and adds an optional keyword. createRequest wraps
 * that map in a TrackEnterpriseListRequest, whose success renders a page and whose failures end
 * loading.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseCustomListItemBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.TrackEnterpriseListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class EnterpriseCustomPresenter extends ListPresenter<EnterpriseCustomListItemBean> {

    public EnterpriseCustomPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<EnterpriseCustomListItemBean>> createRequest(Map<String, Object> params) {
        return new TrackEnterpriseListRequest(params) {
            @Override
            public void onSuccess(PageResponse<EnterpriseCustomListItemBean> response) {
                super.onSuccess(response);
                // Paging and display are left to ListPresenter's renderPage.
                renderPage(response);

            }

            @Override
            public void onRequestFailed(String errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                // Both failure overloads only stop the loading state; no error view is chosen
                // here.
                finishLoading();
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String errorMessage) {
                super.onRequestFailed(status, errorMessage);
                finishLoading();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        if (args == null || args.length < 1) {
            return null;
        }
        Map<String, Object> stringObjectMap = super.buildParams(args);
        String keyWord = null;
        if (args[0] instanceof String) {
            keyWord = (String) args[0];
        }
        if (StringUtil.isNotEmpty(keyWord)) {
            stringObjectMap.put("keyWord", keyWord);
        }
        return stringObjectMap;
    }
}
