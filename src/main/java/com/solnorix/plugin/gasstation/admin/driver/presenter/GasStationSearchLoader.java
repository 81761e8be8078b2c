/*
 * Loads pages of gas stations for a search list, optionally filtered by a name keyword and sent
 * with the device's last known coordinates. buildParams turns the caller's arguments into request
 * parameters. createRequest wraps those parameters in a GasStationListRequest, whose callbacks
 * report back through onPageResponse on success and onRequestFailed on failure or error.
 */
package com.solnorix.plugin.gasstation.admin.driver.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.driver.request.GasStationListRequest;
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

public class GasStationSearchLoader extends ListPresenter<GasStationItem> {

    public GasStationSearchLoader(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<GasStationItem>> createRequest(Map<String, Object> params) {
        // Both onFailure and onError end in onRequestFailed; onError first runs the task's own
        // default error handling.
        return new GasStationListRequest(params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String msg) {
                GasStationSearchLoader.this.onRequestFailed();
            }

            @Override
            public void onResult(PageResponse<GasStationItem> result) {
                GasStationSearchLoader.this.onPageResponse(result);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                GasStationSearchLoader.this.onRequestFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        // At least one argument is required, even if it is null or empty. With no arguments, no
        // parameter map is built and null is returned.
        if (args == null || args.length < 1) {
            LogUtil.e("ChooseGsFroNearDriver", "");
            return null;
        }

        Map<String, Object> paramsMap = super.buildParams(args);

        String searchKey = null;
        // Only a String first argument is used as the keyword. For example, "abc" adds
        // likeName=abc, while "" or a non-String argument adds no name filter.
        if (args[0] instanceof String) {
            searchKey = (String) args[0];
        }

        if (StringUtil.isNotEmpty(searchKey)) {
            paramsMap.put("likeName", searchKey);
        }

        addLocationParams(paramsMap);
        return paramsMap;
    }

    /**
     * lat and lng are added only when LocationManager has a location; otherwise the request goes
     * out without coordinates.
     */
    private void addLocationParams(Map<String, Object> paramsMap) {
        ResultLatLonModel latlng = LocationManager.getInstance().getLatLon();
        if (latlng != null) {
            paramsMap.put("lat", latlng.lat);
            paramsMap.put("lng", latlng.lon);
        }
    }
}
