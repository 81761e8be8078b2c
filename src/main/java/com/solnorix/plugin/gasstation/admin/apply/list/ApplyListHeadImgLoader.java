/*
 * Loads pages of ApplyListHeadImgItem for a list view. buildParams turns a (station name, state)
 * pair into a request map. createRequest wraps that map in an ApplyListHeadImgRequest built with a
 * null activity. Its callbacks send a response to onDataLoaded and send both a failure and an
 * error to onDataFailed, dropping their details.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.ApplyListHeadImgRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyListHeadImgItem;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

class ApplyListHeadImgLoader extends ListPresenter<ApplyListHeadImgItem> {

    ApplyListHeadImgLoader(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<ApplyListHeadImgItem>> createRequest(Map<String, Object> params) {
        return new ApplyListHeadImgRequest(null, params) {

            @Override
            public void onResult(PageResponse<ApplyListHeadImgItem> response) {
                onDataLoaded(response);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorDescription) {
                onDataFailed();
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                onDataFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... params) {
        // Both a name slot and a state slot are required; with fewer than two arguments no map is
        // built and null is returned.
        if (params == null || params.length < 2) {
            return null;
        }
        Map<String, Object> paramMap = super.buildParams(params);
        // A first argument that is not a String counts as no name. The name is sent under
        // likeGasStationName, not the gasStationName key that ApplyListLoader uses.
        final String gasStationName = params[0] instanceof String ? (String) params[0] : null;
        if (StringUtil.isNotEmpty(gasStationName)) {
            paramMap.put("likeGasStationName", gasStationName);
        }

        // The second argument must be a non-null Integer or the cast throws. A state of 0 or less
        // sends no auditStatus, so ("abc", 0) filters by name only.
        final int state = (int) params[1];
        if (state > 0) {
            paramMap.put("auditStatus", state);
        }

        return paramMap;
    }
}
