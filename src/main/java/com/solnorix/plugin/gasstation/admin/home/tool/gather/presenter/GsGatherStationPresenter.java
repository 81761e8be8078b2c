/*
 * Pages the gas station list for the gather feature through ListPresenter. createRequest wraps
 * GasStationPageRequest so that a page result goes to onLoadSuccess, and both a transport failure
 * and a business error go to onLoadFailure, each after the superclass handling. buildParams adds
 * an optional name filter, a fixed cooperation flag and the last known location to the base paging
 * parameters.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.GsGatherStation;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationPageRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class GsGatherStationPresenter extends ListPresenter<GsGatherStation> {

    public GsGatherStationPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected GuardedHttpTask<? extends PageResponse<GsGatherStation>> createRequest(Map<String, Object> params) {
        return new GasStationPageRequest(params) {
            @Override
            public void notifySuccess(PageResponse<GsGatherStation> data) {
                super.notifySuccess(data);

                onLoadSuccess(data);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                onLoadFailure();
            }

            @Override
            public void notifyError(String bizErrCode, String errorMsg) {
                super.notifyError(bizErrCode, errorMsg);
                onLoadFailure();
            }
        };
    }


    @Override
    protected Map<String, Object> buildParams(Object... objects) {
        // With no arguments nothing is built and null is returned, so the base parameters are
        // skipped as well.
        if (objects == null || objects.length < 1) {
            return null;
        }

        Map<String, Object> param = super.buildParams(objects);

        String name = null;
        int cooperation = 1;
        // Only the first argument is read, and only when it is a String; any other value means no
        // name filter.
        if (objects[0] instanceof String) {
            name = (String) objects[0];
        }

        // Null or empty names are omitted rather than sent as an empty filter.
        if (StringUtil.isNotEmpty(name)) {
            param.put("gasStationName", name);
        }

        // Every request sends isCooperationGs as 1.
        param.put("isCooperationGs", cooperation);

        // Coordinates are added only when a last location is known, and lon is sent under the key
        // lng.
        ResultLatLonModel resultLatLon = LocationManager.getInstance().getLastLocation();
        if (resultLatLon != null) {
            param.put("lat", resultLatLon.lat);
            param.put("lng", resultLatLon.lon);
        }

        return param;
    }
}
