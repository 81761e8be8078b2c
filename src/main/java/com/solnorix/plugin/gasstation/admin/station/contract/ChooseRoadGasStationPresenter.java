/*
 * Pages through authorised gas stations for the road-station chooser. buildParams adds to the base
 * params a fixed status filter, an optional name search taken from the first extra parameter, and
 * the current coordinates when a location is known. createRequest wraps them in an
 * AuthGasStationListRequest that hands a page to onPageLoaded, or reports failure through
 * onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.visit.query.AuthGasStationListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class ChooseRoadGasStationPresenter extends ListPresenter<GasStationItem> {

    public ChooseRoadGasStationPresenter(ListContract.ListView2 listView) {
        super(listView);
    }

    @Override
    protected Map<String, Object> buildParams(Object... extraParams) {
        // At least one extra parameter is required, even one that is not a String; otherwise an
        // empty message is logged and null is returned instead of params.
        if (extraParams == null || extraParams.length < 1) {
            LogUtil.e("ChooseRoadGasStationPresenter", "");
            return null;
        }
        Map<String, Object> params = super.buildParams(extraParams);
        // The allowed statuses are sent as one comma-joined string, not as a list.
        params.put("statusList", "3,4,5,6,7,8,9,10");
        //搜索的油站名称
        String likeSearchName = null;
        // Only a non-empty String first parameter adds likeName. For example, buildParams("") and
        // buildParams(5) both send no name filter but still carry the status list and location.
        if (extraParams[0] instanceof String) {
            likeSearchName = (String) extraParams[0];
        }
        if (StringUtil.isNotEmpty(likeSearchName)) {
            params.put("likeName", likeSearchName);
        }
        //经纬度
        putLocation(params);
        return params;
    }

    /**
     * 定位地图数据
     */
    private void putLocation(Map<String, Object> params) {
        // lat and lng are added only when LocationManager has a location. Otherwise the request
        // goes out without coordinates.
        ResultLatLonModel location = LocationManager.getInstance().getLocation();
        if (location != null) {
            params.put("lat", location.lat);
            params.put("lng", location.lon);
        }
    }

    @Override
    protected ProgressDialogTask<PageResponse<GasStationItem>> createRequest(Map<String, Object> params) {
        return new AuthGasStationListRequest(params) {

            // Each callback calls super before routing to the list, so the request's default
            // handling runs first.
            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                onLoadFailed();
            }

            @Override
            public void onResult(PageResponse<GasStationItem> o) {
                super.onResult(o);
                onPageLoaded(o);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                onLoadFailed();
            }
        };
    }
}
