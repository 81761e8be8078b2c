/*
 * Loads pages of ApplyListItem for a list view. It turns a station-name and state pair into
 * request parameters and sends them through an ApplyListRequest built with a null activity. A
 * response goes to onDataLoaded, while notifyFailure and notifyError both end in onDataFailed and
 * drop the status, code and message.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

class ApplyListLoader extends ListPresenter<ApplyListItem> {

    ApplyListLoader(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<ApplyListItem>> createRequest(Map<String, Object> params) {
        return new ApplyListRequest(null, params) {

            @Override
            public void onResult(PageResponse<ApplyListItem> response) {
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
        // Returns null when either argument slot is missing, before the base map is built.
        if (params == null || params.length < 2) {
            return null;
        }
        Map<String, Object> paramMap = super.buildParams(params);
        final String gasStationName = params[0] instanceof String ? (String) params[0] : null;
        // Only a non-empty String name is sent, under gasStationName. A null or non-String first
        // argument adds no name filter.
        if (StringUtil.isNotEmpty(gasStationName)) {
            paramMap.put("gasStationName", gasStationName);
        }

        final int state = (int) params[1];
        // state must be a non-null Integer for the cast to work. A value of 0 or less omits
        // auditStatus and so applies no state filter.
        if (state > 0) {
            paramMap.put("auditStatus", state);
        }

        return paramMap;
    }
}
