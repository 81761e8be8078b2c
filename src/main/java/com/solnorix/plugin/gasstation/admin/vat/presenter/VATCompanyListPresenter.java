/*
 * Loads pages of cooperating companies for a list view, optionally filtered by name. buildParams
 * turns the caller's arguments into request parameters, and buildRequest wraps those parameters in
 * a VATCompanyRequest whose result goes to onLoadSuccess while failures and errors both go to
 * onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.vat.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.admin.vat.request.VATCompanyRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class VATCompanyListPresenter extends ListPresenter<VATCompanyModel> {

    public VATCompanyListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<VATCompanyModel>> buildRequest(
            Map<String, Object> params) {
        return new VATCompanyRequest(null, params) {
            @Override
            public void onFailure(WlqqTaskResult.Status taskStatus, String errorMessage) {
                onLoadFailed();
            }

            @Override
            public void onResult(PageResponse<VATCompanyModel> result) {
                onLoadSuccess(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        // Without at least one argument no parameter map is built and null is returned.
        if (args == null || args.length < 1) {
            return null;
        }

        // 设置分页信息
        Map<String, Object> params = super.buildParams(args);


        String name = null;

        // args[0] is the name filter; a non-String value, including null, leaves it unset.
        if (args[0] instanceof String) {
            name = (String) args[0];
        }

        // An empty name adds no orgName entry, so the query is unfiltered.
        if (StringUtil.isNotEmpty(name)) {
            params.put("orgName", name);
        }

        return params;
    }
}
