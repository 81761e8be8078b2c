/*
 * Loads pages of brand applications. buildParams maps a (station name, state) pair to a request
 * map that always carries applyType BRAND. createRequest sends that map through a
 * GasBrandApplyListRequest built with a null activity. A response goes to onDataLoaded, and both
 * failure callbacks go to onDataFailed without passing on their status or message.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class GasBrandApplyListLoader extends ListPresenter<GasBrandApplyListItem> {

    public GasBrandApplyListLoader(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<GasBrandApplyListItem>> createRequest(Map<String, Object> params) {
        return new GasBrandApplyListRequest(null, params) {
            @Override
            public void onResult(PageResponse<GasBrandApplyListItem> response) {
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
        // With fewer than two arguments this returns null, so the BRAND marker is not added
        // either.
        if (params == null || params.length < 2) {
            return null;
        }
        Map<String, Object> paramMap = super.buildParams(params);
        final String gasStationName = params[0] instanceof String ? (String) params[0] : null;
        if (StringUtil.isNotEmpty(gasStationName)) {
            paramMap.put("likeGasStationName", gasStationName);
        }
        // Casting to Integer and then unboxing needs a non-null Integer. A state of 0 or less
        // sends no auditStatus.
        final int state = (Integer) params[1];
        if (state > 0) {
            paramMap.put("auditStatus", state);
        }

        // Put last, so BRAND replaces any applyType the base map may already hold. For example
        // ("", 2) yields auditStatus 2 and applyType BRAND, with no name key because the empty
        // name fails isNotEmpty.
        paramMap.put("applyType", "BRAND");

        return paramMap;
    }

}
