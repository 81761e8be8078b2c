/*
 * Issues the network requests behind GasStationView and passes each outcome to the matching view
 * callback. loadSaleOilList fetches the station's oils, and the other three loads take a spec code
 * and are fired together when a spec is chosen. Requests go through startRequest from
 * BasePresenter2, and every onResult handler checks view for null before use.
 */
package com.solnorix.plugin.gasstation.admin.business.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveStationBean;
import com.solnorix.plugin.gasstation.admin.business.model.DriverOilBean;
import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.admin.business.request.CompetitiveStationRequest;
import com.solnorix.plugin.gasstation.admin.business.request.StationDataRequest;
import com.solnorix.plugin.gasstation.admin.business.request.StationOilCodeRequest;
import com.solnorix.plugin.gasstation.admin.business.view.GasStationView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.OperateDataItemOutput;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.ManagerDataRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class GasStationDataPresenter extends BasePresenter2<GasStationView> {
    public GasStationDataPresenter(GasStationView view) {
        super(view);
    }

    public void loadSaleOilList(long stationId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("priceType", 2);
        // A result goes to showSaleOils and an error goes to showLoading, which in the activity
        // reports the failed list and shows the empty states.
        startRequest(new StationOilCodeRequest(view.getActivity(), params) {
            @Override
            public void onResult(List<GsSaleOilInfo> gsSaleOils) {
                super.onResult(gsSaleOils);
                if (view != null) {
                    view.showSaleOils(gsSaleOils);
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                super.onError(errCode, errMsg);
                if (view != null) {
                    view.showLoading();
                }
            }
        });
    }

    public void loadGasStationData(long stationId, String specCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("specCode", specCode);
        // Failure and error are handled alike: both make the view reset its price fields through
        // showError.
        startRequest(new StationDataRequest(view.getActivity(), params) {
            @Override
            public void onResult(GsStationData gsStationData) {
                super.onResult(gsStationData);
                if (view != null) {
                    view.showStationData(gsStationData);
                }
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                if (view != null) {
                    view.showError();
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                super.onError(errCode, errMsg);
                if (view != null) {
                    view.showError();
                }
            }
        });
    }

    public void loadCompetitiveStations(long stationId, String specCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("specCode", specCode);
        // Both failure paths call clearCompetitive, so rows from a previous spec are removed
        // rather than left on screen.
        startRequest(new CompetitiveStationRequest(view.getActivity(), params) {
            @Override
            public void onResult(List<CompetitiveStationBean> stations) {
                super.onResult(stations);
                if (view != null) {
                    view.showCompetitiveStations(stations);
                }
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                if (view != null) {
                    view.clearCompetitive();
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                super.onError(errCode, errMsg);
                if (view != null) {
                    view.clearCompetitive();
                }
            }
        });
    }

    public void loadManagerData(long stationId, String specCode) {
        // The request is built with null parameters and gets its map through setParams just before
        // startRequest.
        final ManagerDataRequest request = new ManagerDataRequest(view.getActivity(), null) {
            @Override
            public void onResult(ManagerData managerData) {
                super.onResult(managerData);
                if (view == null) {
                    return;
                }

                // Empty or missing stats produce showDriverOils(null) instead of a list.
                if (CollectionsUtil.isEmpty(managerData.statsOutput)) {
                    view.showDriverOils(null);
                    return;
                }

                // The list is read under a lowercase key, although the request names the metric in
                // upper case; each entry is converted together with its list position.
                List<OperateDataItemOutput> items =
                    managerData.statsOutput.get("lost_driver_distributed");
                ArrayList<DriverOilBean> beans = new ArrayList<>();
                for (int i = 0; i < items.size(); i += 1) {
                    beans.add(DriverOilBean.convert(items.get(i), i));
                }
                view.showDriverOils(beans);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                super.onError(errCode, errMsg);
                // The error reaches the view through hideLoading, which gives the competitive page
                // a null driver list.
                view.hideLoading();
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("specCode", specCode);
        // seven days ending yesterday
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        // Example: run at 14:00, endTime is 14:00 one day back, and startTime, six days further,
        // is 14:00 seven days back; the time of day is kept.
        long endTime = calendar.getTimeInMillis();
        calendar.add(Calendar.DATE, -6);
        long startTime = calendar.getTimeInMillis();
        // The main range is sent with time of day, while the contrast range uses the same two
        // instants as dates only.
        params.put("startTime", DateTimeUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", DateTimeUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"));
        params.put("contrastStartTime", DateTimeUtil.format(startTime, "yyyy-MM-dd"));
        params.put("contrastEndTime", DateTimeUtil.format(endTime, "yyyy-MM-dd"));
        params.put("metricNameList", "LOST_DRIVER_DISTRIBUTED");
        request.setParams(params);
        startRequest(request);
    }
}
