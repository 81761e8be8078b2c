/*
 * Supplies the paged list of gathered stations: buildParams adds an optional station-name filter
 * to the base paging parameters, and createRequest wraps them in a GatherPriceListRequest whose
 * result reaches onDataLoaded and whose failure or error reaches onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.GsVisitGatherStation;
import com.solnorix.plugin.gasstation.admin.station.request.GatherPriceListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class GatherStationListPresenter extends ListPresenter<GsVisitGatherStation> {

    public GatherStationListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<GsVisitGatherStation>> createRequest(Map<String, Object> params) {
        return new GatherPriceListRequest(params) {
            @Override
            public void onResult(PageResponse<GsVisitGatherStation> result) {
                super.onResult(result);
                onDataLoaded(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                onLoadFailed();
            }

            @Override
            public void notifyError(String code, String errorMessage) {
                super.notifyError(code, errorMessage);
                onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... param) {
        // No arguments yields null instead of a parameter map.
        if (param == null || param.length < 1) {
            return null;
        }
        Map<String, Object> params = super.buildParams(param);
        String gsName = null;
        // Only a String first argument serves as the name filter; a null or empty name adds no
        // likeGasStationName entry.
        if (param[0] instanceof String) {
            gsName = (String) param[0];
        }
        if (StringUtil.isNotEmpty(gsName)) {
            params.put("likeGasStationName", gsName);
        }
        return params;
    }
}
