/*
 * Loads the paged gas station list for the chooser. buildParams turns the arguments from
 * getListParams into request parameters: fixed filters, an optional name filter and the last known
 * location. createRequest wraps them in a GasStationListRequest whose callbacks report back to the
 * ListPresenter through onDataLoaded or onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.choose;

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
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class ChooseGasStationLoader extends ListPresenter<GasStationItem> {
    public ChooseGasStationLoader(ListContract.ListView2 view) {
        super(view);
    }

    /**
     * Adds lat and lng only when a last location exists; with none, the request goes out without
     * coordinates.
     */
    private void addLocationParams(Map<String, Object> params) {
        ResultLatLonModel location = LocationManager.getInstance().getLastLocation();
        if (location != null) {
            params.put("lat", location.lat);
            params.put("lng", location.lon);
        }
    }

    @Override
    protected ProgressDialogTask<PageResponse<GasStationItem>> createRequest(Map<String, Object> params) {
        // Both error callbacks end in onLoadFailed, so status errors and coded errors look the
        // same to the list view.
        return new GasStationListRequest(params) {
            @Override
            public void onStatusError(WlqqTaskResult.Status status, String msg) {
                onLoadFailed();
            }

            @Override
            public void onResult(PageResponse<GasStationItem> result) {
                onDataLoaded(result);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        // Without at least the keyword slot no params are built, and null is returned after
        // logging.
        if (args == null || args.length < 1) {
            LogUtil.e("BaseChooseGasStation", "");
            return null;
        }

        final Map<String, Object> params = super.buildParams(args);
        // These filters are sent on every list request: myFlag is always 1, and statusList carries
        // only the ONLINE status code.
        params.put("myFlag", 1);
        params.put("statusList", GasnerStatus.ONLINE.getCode());

        // A null or non-String first argument counts as no keyword. For example, args {null} or
        // {""} skip likeName, while {"east"} sends likeName=east.
        final String keyword = args[0] instanceof String ? (String) args[0] : null;
        if (StringUtil.isNotEmpty(keyword)) {
            params.put("likeName", keyword);
        }

        addLocationParams(params);
        return params;
    }
}
