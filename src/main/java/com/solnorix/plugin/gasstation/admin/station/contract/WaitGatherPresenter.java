/*
 * Drives a screen that shows a station's detail and a list of nearby candidate stations. It sends
 * two requests that each take a pair of station ids, with results reported back to the view. Each
 * method builds a parameter map and runs one asynchronous request. Its callbacks update the view
 * only while the field is non-null. Constructing the requests that take an activity calls
 * view.getHostActivity() directly.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.request.NearbyGsListRequest;
import com.solnorix.plugin.gasstation.admin.station.request.TargetGsDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.request.ValidConfirmRequest;
import com.solnorix.plugin.gasstation.admin.station.view.WaitGatherGsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitGatherPresenter {
    private WaitGatherGsView view;
    public WaitGatherPresenter(WaitGatherGsView view){
        this.view=view;
    }

    public void loadDetail(long stationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", stationId);
        GasStationDetailRequest request=new GasStationDetailRequest(
                view.getHostActivity(), params) {
            @Override
            public void onResult(GasStationDetail result) {
                super.onResult(result);
                if (view==null) {
                    return;
                }
                // The detail is passed to the view as returned, without a check.
                view.showStationDetail(result);
            }
        };
        request.execute();
    }

    /**
     * Sends the target id and the waiting station's id. Success shows the returned item, while
     * both failure and error clear the gather list.
     */
    public void gatherStation(long targetId,long waitGatherId){
        Map<String, Object> params = new HashMap<>();
        params.put("", targetId);
        params.put("", waitGatherId);
        TargetGsDetailRequest request = new TargetGsDetailRequest(view.getHostActivity(), params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                if (view == null) {
                    return;
                }
                view.clearGatherList();
            }

            @Override
            public void onResult(WaitGatherGsListItem result) {
                super.onResult(result);
                if (view == null) {
                    return;
                }
                view.showWaitGatherItem(result);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view == null) {
                    return;
                }
                view.clearGatherList();
            }
        };
        request.execute();

    }

    public void loadWaitGatherList(long stationId){
        Map<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("",5000);
        NearbyGsListRequest request=new NearbyGsListRequest(params) {
            @Override
            public void onResult(List<WaitGatherGsListItem> result) {
                super.onResult(result);
                if (view == null) {
                    return;
                }
                // The list goes straight to the view, so showWaitGatherList receives whatever the
                // request returns, including an empty list.
                view.showWaitGatherList(result);
            }
        };
        request.execute();
    }

    /**
     * The refreshing state reports the outcome: a success sets it to true, while failure and error
     * set it to false.
     */
    public void cancelGather(long stationId,long waitGatherId){
        Map<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("", waitGatherId);
        ValidConfirmRequest request=new ValidConfirmRequest(view.getHostActivity(), params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                if (view==null) {
                    return;
                }
                view.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view==null) {
                    return;
                }
                view.setRefreshing(false);
            }

            @Override
            public void onResult(Void nothing) {
                super.onResult(nothing);
                if (view==null) {
                    return;
                }
                view.setRefreshing(true);
            }
        };
        request.execute();
    }



}
