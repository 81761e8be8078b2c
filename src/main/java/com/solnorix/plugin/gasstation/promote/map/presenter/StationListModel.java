package com.solnorix.plugin.gasstation.promote.map.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.promote.map.request.StationListRequest;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class StationListModel extends ListPresenter<StationInfo> {

    private double lng;
    private double lat;
    private int stationType;
    private int trunkLine;
    private String oilCode;

    public StationListModel(ListContract.ListView2 listView) {
        super(listView);
    }

    /**
     * Any error or failure of the request ends loading through onRequestFailed.
     */
    private void hideLoading() {
        onRequestFailed();
    }

    private void showStationPage(PageResponse<StationInfo> page) {
        onPageResponse(page);
    }

    @Override
    protected ProgressDialogTask<PageResponse<StationInfo>> createRequest(Map<String, Object> params) {
        // onFailure and onError do not call super; they only hand the failure back to the list
        // presenter.
        return new StationListRequest(null, params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMessage) {
                StationListModel.this.hideLoading();
            }

            @Override
            public void onResult(PageResponse<StationInfo> infoPageResponse) {
                super.onResult(infoPageResponse);
                StationListModel.this.showStationPage(infoPageResponse);
            }

            @Override
            public void onError(String errno, String errmsg) {
                StationListModel.this.hideLoading();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        // With no arguments there is no parameter map at all, and null is returned.
        if (args == null || args.length < 1) return null;
        Map<String, Object> params = super.buildParams(args);

        String filterStr = null;
        // The first argument becomes a name filter only when it is a non-empty String; a value of
        // any other type is ignored.
        if (args[0] instanceof String) {
            filterStr = (String) args[0];
        }

        if (StringUtil.isNotEmpty(filterStr)) {
            params.put("gasStationName", filterStr);
        }

        params.put("gasStationType", stationType);

        // -1 means any trunk line, and a blank oil code means any oil, so both keys are then left
        // out.
        if (trunkLine != -1) {
            params.put("trunkLine", trunkLine);
        }
        if (StringUtil.isNotBlank(oilCode)) {
            params.put("oilCode", oilCode);
        }

        // The position is always sent; it is 0.0 when setFilter has not been called.
        params.put("lng", lng);
        params.put("lat", lat);
        return params;
    }

    public void setFilter(int gasStationType, int trunkLine, String oilCode, double lng, double lat) {
        this.stationType = gasStationType;
        this.trunkLine = trunkLine;
        this.oilCode = oilCode;
        this.lng = lng;
        this.lat = lat;
    }
}
