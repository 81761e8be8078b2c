/*
 * Loads pages of gas stations for a list view. createRequest wraps the station list request so
 * each result or error is passed to the base presenter's onPageLoaded or onLoadFailed after the
 * request's own handling. buildParams adds the search filters to the base paging parameters.
 */
package com.solnorix.plugin.gasstation.admin.materiel.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class GasStationListPresenter extends ListPresenter<GasStationItem> {
    public GasStationListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    public ProgressDialogTask<? extends PageResponse<GasStationItem>> createRequest(Map<String, Object> params) {
        return new GasStationListRequest(params) {
            @Override
            public void onResult(PageResponse<GasStationItem> response) {
                super.onResult(response);
                onPageLoaded(response);
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String error) {
                super.onFailure(status, error);
                onLoadFailed();
            }

            @Override
            public void onError(String error, String errorDesc) {
                super.onError(error, errorDesc);
                onLoadFailed();
            }
        };
    }

    /**
     * @param args 第一个参数为String类型，油站名称
     */
    @Override
    protected Map<String, Object> buildParams(Object... args) {
        Map<String, Object> params = super.buildParams(args);

        // Filters are added only for exactly one argument; with none or several, the base
        // parameters go out unchanged.
        if (args != null && args.length == 1) {
            String stationName = null;
            if (args[0] instanceof String) {
                stationName = (String) args[0];
            }

            // A null, empty or non-String first argument leaves out likeName, so no name filter is
            // sent.
            if (StringUtil.isNotEmpty(stationName)) {
                params.put("likeName", stationName);
            }

            // statusList and myFlag are set on every one-argument call, whatever the name.
            params.put("statusList", GasnerStatus.ONLINE.getCode());

            params.put("myFlag", 1);

            // Coordinates are sent only when a last location is known; otherwise lat and lng are
            // left out.
            ResultLatLonModel model = LocationManager.getInstance().getLastLocation();
            if (model != null) {
                params.put("lat", model.lat);
                params.put("lng", model.lon);
            }
        }
        return params;
    }
}
