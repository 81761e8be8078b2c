/*
 * Loads pages of gas stations that have pay codes for the choose screen. getParams builds the
 * request map from the base parameters, an optional name keyword and the last known location.
 * createRequest then wraps that map in a PayCodeGasStationRequest whose callbacks feed the result
 * back into the base presenter. All three error and result callbacks route to onLoadFailed or
 * onDataLoaded, so the view only sees those two outcomes.
 */
package com.solnorix.plugin.gasstation.admin.paycode;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class GasStationPageSource extends ListPresenter<GasStationItem> {

    public GasStationPageSource(ListContract.ListView2 view) {
        super(view);
    }

    /**
     * Coordinates are added only when LocationManager has a fix. With no location, the request
     * goes out without lat and lng rather than failing.
     */
    private void addLocation(Map<String, Object> params) {
        ResultLatLonModel latLon = LocationManager.getInstance().getLatLon();
        if (latLon != null) {
            params.put("lat", latLon.lat);
            params.put("lng", latLon.lon);
        }
    }

    @Override
    protected ProgressDialogTask<PageResponse<GasStationItem>> createRequest(Map<String, Object> params) {
        // Both onError overloads map to onLoadFailed, so a transport status error and a typed
        // server error look the same to the list.
        return new PayCodeGasStationRequest(params) {
            @Override
            public void onError(WlqqTaskResult.Status status, String msg) {
                onLoadFailed();
            }

            @Override
            public void onResult(PageResponse<GasStationItem> response) {
                onDataLoaded(response);
            }

            @Override
            public void onError(String type, String message) {
                onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> getParams(Object... params) {
        // With no arguments there is no keyword slot to read. The method returns null instead of a
        // parameter map.
        if (params == null || params.length < 1) {
            LogUtil.e("BaseChooseGasStation", "");
            return null;
        }
        Map<String, Object> requestParams = super.getParams(params);
        String keyword = null;
        // Only a String in the first slot counts as a search keyword. Any other type is ignored
        // and the list is unfiltered.
        if (params[0] instanceof String) {
            keyword = (String) params[0];
        }
        // An empty keyword is not sent, so clearing the search box returns the full list rather
        // than matching on "".
        if (StringUtil.isNotEmpty(keyword)) {
            requestParams.put("likeName", keyword);
        }
        addLocation(requestParams);
        return requestParams;
    }
}
