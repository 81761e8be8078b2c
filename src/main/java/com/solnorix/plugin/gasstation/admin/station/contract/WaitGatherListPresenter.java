/*
 * Loads pages of wait-gather gas stations through ListPresenter and adds the device location and
 * optional name, type and gather-status filters to the request. Each reply goes to ListPresenter's
 * onLoadSuccess or onLoadFailure. Before that, a number is sent to the StationIdView listener: the
 * total count tc on success, or 0 on null data, failure or error. detach clears the listener
 * before the base detach runs.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.admin.station.request.TargetGsListRequest;
import com.solnorix.plugin.gasstation.admin.station.view.StationIdView;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.location.GasStationMyLocation;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class WaitGatherListPresenter extends ListPresenter<WaitGatherGsListItem> {
    private StationIdView listener;

    public WaitGatherListPresenter(ListContract.ListView2 listView, StationIdView listener) {
        super(listView, 10);
        this.listener = listener;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<WaitGatherGsListItem>> createRequest(Map<String, Object> params) {
        return new TargetGsListRequest(params) {
            private void selectStation(long gsId) {
                // Skips the listener once the presenter reports that it is cancelled.
                if (WaitGatherListPresenter.this.isCancelled()) {
                    return;
                }

                WaitGatherListPresenter.this.listener.onStationSelected(gsId);
            }

            @Override
            public void onResult(PageResponse<WaitGatherGsListItem> data) {
                super.onResult(data);
                // A null page counts as 0; otherwise tc, the total count, is passed as the gsId
                // argument of onStationSelected.
                long totalCount = data == null ? 0 : data.tc;
                // The listener runs before the list update.
                selectStation(totalCount);
                WaitGatherListPresenter.this.onLoadSuccess(data);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                selectStation(0);
                WaitGatherListPresenter.this.onLoadFailure();
            }

            @Override
            public void notifyError(String message, String errorCode) {
                super.notifyError(message, errorCode);
                selectStation(0);
                WaitGatherListPresenter.this.onLoadFailure();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... params) {
        Map<String, Object> map = super.buildParams(params);
        // Coordinates are added only when a location is known; without one, the request goes out
        // without lat and lng.
        ResultLatLonModel latLonModel = GasStationMyLocation.getInstance().getLocation();
        if (latLonModel != null) {
            map.put("lat", latLonModel.lat);
            map.put("lng", latLonModel.lon);
        }
        // Filters apply only when exactly three values arrive, in the order name, type, gather
        // status; any other count adds none of them. Example: ("abc", -1, 2) sends gasStationName
        // abc and gsGatherStatus 2 but no gsType.
        if (params != null && params.length == 3) {
            String name = null;
            // A value of the wrong type is skipped on its own rather than failing the request.
            if (params[0] instanceof String) {
                name = (String) params[0];
            }
            if (StringUtil.isNotEmpty(name)) {
                map.put("gasStationName", name);
            }
            if (params[1] instanceof Integer) {
                int type = (int) params[1];
                // A type of -1 leaves gsType out.
                if (type != -1) {
                    map.put("gsType", type);
                }
            }
            if (params[2] instanceof Integer) {
                map.put("gsGatherStatus", params[2]);
            }
        }
        return map;
    }

    @Override
    public void detach() {
        this.listener = null;
        super.detach();
    }

}
