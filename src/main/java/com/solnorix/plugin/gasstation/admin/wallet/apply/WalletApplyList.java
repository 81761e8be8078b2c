/*
 * Loads the paged wallet application list for the operations platform. buildQueryParams turns a
 * search keyword and an array of audit status codes into request parameters. createRequest wraps
 * those parameters in a records request whose callbacks report back to the ListPresenter. Failures
 * and errors both end in onLoadFailed, so the view cannot tell them apart.
 */
package com.solnorix.plugin.gasstation.admin.wallet.apply;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyModel;
import com.solnorix.plugin.gasstation.admin.wallet.request.WalletApplyRecordsRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

/**
 * 运营平台_钱包申请列表 数据获取实现类
 */
public class WalletApplyList extends ListPresenter<WalletApplyModel> {
    public WalletApplyList(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<WalletApplyModel>> createRequest(Map<String, Object> params) {
        return new WalletApplyRecordsRequest(null, params) {

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String message) {
                WalletApplyList.this.onLoadFailed();
            }

            @Override
            public void onRequestError(String errorCode, String errorMessage) {
                WalletApplyList.this.onLoadFailed();
            }

            @Override
            public void onRequestSucceeded(PageResponse<WalletApplyModel> result) {
                WalletApplyList.this.onLoadSucceeded(result);
            }
        };
    }

    @Override
    protected Map<String, Object> buildQueryParams(Object... args) {
        // Arguments are positional, keyword first and status array second; with fewer than two,
        // null is returned and no parameters are built.
        if (args == null || args.length < 2) {
            return null;
        }
        Map<String, Object> params = super.buildQueryParams(args);
        // Every query is limited to gas station wallets, whatever the arguments are.
        params.put("type", "GAS_STATION_WALLET");
        String key = "";
        // A first argument that is not a String, null included, counts as an empty keyword, so no
        // likeName filter is sent.
        if (args[0] instanceof String) {
            key = (String) args[0];
        }
        if (StringUtil.isNotEmpty(key)) {
            params.put("likeName", key);
        }
        String statusCodes = "";
        // For example, args ("abc", new int[0]) sends type and likeName "abc" but no auditStatus,
        // so an empty array leaves the status filter off.
        if (args[1] instanceof int[]) {
            final int[] status = (int[]) args[1];
            if (status.length > 0) {
                statusCodes = IdListUtils.join(status, "");
            }
        }
        if (!StringUtil.isBlank(statusCodes)) {
            params.put("auditStatus", statusCodes);
        }
        return params;
    }

}
