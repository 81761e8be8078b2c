/*
 * Loads pages of VAT applications for a list view, filtered by name and review status. buildParams
 * turns two caller arguments into request parameters, and buildRequest wraps them in a
 * VATContractRequest whose result goes to onLoadSuccess while failures and errors both go to
 * onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.vat.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.vat.model.VATContractModel;
import com.solnorix.plugin.gasstation.admin.vat.model.VATEnumReviewStatus;
import com.solnorix.plugin.gasstation.admin.vat.request.VATContractRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class VATContractListPresenter extends ListPresenter<VATContractModel> {

    public VATContractListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<VATContractModel>> buildRequest(
            Map<String, Object> params) {
        return new VATContractRequest(null, params) {
            @Override
            public void onFailure(WlqqTaskResult.Status taskStatus, String errorMessage) {
                onLoadFailed();
            }

            @Override
            public void onResult(PageResponse<VATContractModel> result) {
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
        // Both a name and a status argument are required; with fewer than two, null is returned.
        if (args == null || args.length < 2) {
            return null;
        }

        // 设置分页信息
        Map<String, Object> params = super.buildParams(args);


        String name = null;

        // A non-String args[0] means no name filter is added.
        if (args[0] instanceof String) {
            name = (String) args[0];
        }

        if (StringUtil.isNotEmpty(name)) {
            params.put("", name);
        }

        int allStatus[];
        // A non-empty int array in args[1] is joined by IdListUtils.joinIds; null, another type or
        // an empty array falls back to VATEnumReviewStatus.getAllIds(), e.g. new int[0] takes the
        // else branch.
        if (args[1] instanceof int[] && ((int[]) args[1]).length > 0) {
            allStatus = (int[]) args[1];
            params.put("", IdListUtils.joinIds(allStatus, ""));
        } else {
            params.put("", VATEnumReviewStatus.getAllIds());
        }
        return params;
    }
}
