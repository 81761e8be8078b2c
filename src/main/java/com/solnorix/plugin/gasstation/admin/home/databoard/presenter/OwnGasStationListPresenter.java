/*
 * Supplies a paged list of own gas stations to a list view on top of BaseListPresenter.
 * createRequest wraps the params in an OwnGasStationRequest whose result goes to onPageLoaded,
 * while both failure and error call retry. buildParams adds an optional name filter to the base
 * params.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.OwnGasStationItem;
import com.solnorix.plugin.gasstation.admin.home.databoard.request.OwnGasStationRequest;
import com.solnorix.plugin.gasstation.base.list.BaseListPresenter;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class OwnGasStationListPresenter extends BaseListPresenter<OwnGasStationItem> {

    public OwnGasStationListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<OwnGasStationItem>> createRequest(Map<String, Object> params) {
        return new OwnGasStationRequest(params) {
            @Override
            public void onResult(final PageResponse<OwnGasStationItem> response) {
                super.onResult(response);
                onPageLoaded(response);
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                // Failure and error are handled alike: both call retry.
                retry();
            }

            @Override
            public void onError(String error, String message) {
                super.onError(error, message);
                retry();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        Map<String, Object> params = super.buildParams(args);
        // Only a non-empty String in the first argument becomes "likeGasStationName"; null, an
        // empty string or any other type adds no name key. For example, buildParams("east") adds
        // likeGasStationName=east.
        if (args != null && args.length >= 1) {
            String gasStationName = null;
            if (args[0] instanceof String) {
                gasStationName = (String) args[0];
            }
            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("likeGasStationName", gasStationName);
            }
        }
        return params;
    }
}
