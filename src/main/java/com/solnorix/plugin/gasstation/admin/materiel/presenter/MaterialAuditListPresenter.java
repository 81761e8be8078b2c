/*
 * Loads pages of stations for material audit, optionally filtered by station name. Its request
 * subclass passes success to onPageLoaded and both error and failure to onLoadFailed, each after
 * calling the request's own notify method.
 */
package com.solnorix.plugin.gasstation.admin.materiel.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.materiel.request.MaterialAuditListRequest;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditGasItem;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class MaterialAuditListPresenter extends ListPresenter<MaterialAuditGasItem> {
    public MaterialAuditListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    public ProgressDialogTask<? extends PageResponse<MaterialAuditGasItem>> createRequest(Map<String, Object> params) {

        return new MaterialAuditListRequest(params) {

            @Override
            public void notifyError(String error, String message) {
                // Errors and failures are treated alike here: each ends in onLoadFailed.
                super.notifyError(error, message);
                onLoadFailed();
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                onLoadFailed();
            }

            @Override
            public void notifySuccess(PageResponse<MaterialAuditGasItem> response) {
                // super.notifySuccess runs before the page is handed on, keeping the request's own
                // handling ahead of the list update.
                super.notifySuccess(response);
                onPageLoaded(response);
            }
        };
    }

    /**
     * @param args 第一个参数为String类型，油站名称
     */
    @Override
    protected Map<String, Object> buildParams(Object... args) {
        Map<String, Object> params = super.buildParams(args);

        // The name filter is applied only when exactly one argument is given and it is a non-empty
        // String; otherwise only the base parameters are sent, e.g. buildParams("") adds nothing.
        if (args != null && args.length == 1) {
            String gasStationName = null;
            if (args[0] instanceof String) {
                gasStationName = (String) args[0];
            }

            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("gasStationName", gasStationName);
            }
        }

        return params;
    }
}
