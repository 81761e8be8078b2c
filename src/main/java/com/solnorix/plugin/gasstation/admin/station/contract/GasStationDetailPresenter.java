/*
 * Drives a station detail screen. It loads the station's detail and visit records, changes the
 * station's status, and uses a configured distance limit to choose what the view enables.
 * loadDetail stores its result in the detail field. checkDistance later reads the station
 * coordinates from that field, so a detail must have loaded before loadLocationLimit's callback
 * runs. Each status update reloads the detail when it succeeds. After detachView(), the request
 * callbacks return early.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import android.app.Activity;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.AllVisitListQuery;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationStatusRequest;
import com.solnorix.plugin.gasstation.admin.station.view.GasStationDetailView;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.admin.visit.query.AllVisitListRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigMapRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.GeoUtil;
import com.solnorix.plugin.gasstation.utils.location.LocationHelper;
import com.solnorix.utils.LogUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.util.HashMap;
import java.util.Map;

public class GasStationDetailPresenter {
    private GasStationDetailView view;
    private final long stationId;
    private final Activity activity;
    /**
     * Holds the last result from loadDetail. It is null until the first success, and checkDistance
     * and getDetail() both read it.
     */
    private GasStationDetail detail;

    public GasStationDetailPresenter(GasStationDetailView view, Activity activity,
                                     long stationId) {
        this.view = view;
        this.activity = activity;
        this.stationId = stationId;
    }

    /**
     * 根据配置走不走这个检测
     * * 如果有检测，那么如果超过这个距离,就不展示采访信息,编辑按钮就不可点击,反之展示采访,编辑按钮可用
     * <p>
     * 如果拉不到这个检测的配置,就认为拉取失败,编辑按钮不可点击
     * 如果能拉到这个配置,取配置的meters值
     */
    private void checkDistance(final int limit) {
        // The device position arrives as GCJ-02 and is converted to BD-09. The distance in meters
        // is then measured against the station's stored lng/lat.
        LocationHelper locationHelper = new LocationHelper(activity);
        locationHelper.locate(true, false, new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(LatLonPoint location) {
                if (view == null) {
                    return;
                }
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                WLLatLonPoint convertPoint = PositionUtil.gcj02_To_Bd09(lat, lng);
                double distance =
                        GeoUtil.distanceMeters(convertPoint.getLongitude(),
                                convertPoint.getLatitude(), detail.lng, detail.lat);
                // A limit of -1 takes the first branch, as does any distance under the limit.
                // Example: with limit 500, a distance of 320 calls clearVisitRecords and a
                // distance of 800 calls enableEdit.
                if (limit == -1 || distance < limit) {
                    view.clearVisitRecords();
                } else {
                    view.enableEdit();
                }
            }
        });

    }

    public void loadVisitRecords() {
        // Sends the fixed arguments 2 and 1 with the station id. Records are shown only when the
        // page response is non-null and its total count is above zero.
        new AllVisitListRequest(2, 1, stationId) {
            @Override
            public void onSuccess(AllVisitListQuery.Data result) {
                if (view == null) {
                    return;
                }
                PageResponse<VisitRecord> resp = toPageResponse(result);
                if (null != resp) {
                    if (resp.tc > 0) {
                        view.showVisitRecords(resp.datas);
                    }
                }
            }
        }.execute();
    }

    /**
     * On success the detail is reloaded, so the view shows the station's new status.
     */
    public void updateStatus(GasnerStatus status) {
        Map<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("status", status.getCode());
        new GasStationStatusRequest(activity, params) {
            @Override
            public void onResult(Void nothing) {
                super.onResult(nothing);
                if (view == null) {
                    return;
                }
                loadDetail();
            }
        }.execute();
    }

    public void loadDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", stationId);
        GasStationDetailRequest detailRequest = new GasStationDetailRequest(params) {
            @Override
            public void onResult(GasStationDetail result) {
                super.onResult(result);
                if (view == null) {
                    return;
                }
                // The result is stored before it is shown, so getDetail() and later distance
                // checks see the same data the view displays.
                detail = result;
                view.showDetail(result);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view == null) {
                    return;
                }
                // On error the view is told that loading failed. The stored detail keeps its
                // previous value.
                view.onLoadFailed();
            }
        };
        detailRequest.execute();
    }

    public void submitForAudit() {
        // Submitting for audit is just a status change to CONTRACT_TO_BE_AUDITED, followed by the
        // reload above.
        updateStatus(GasnerStatus.CONTRACT_TO_BE_AUDITED);
    }

    public void loadLocationLimit() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "VISIT_GS_LOCATION_LIMIT_KEY");
        params.put("code", "VISIT_GS_LOCATION_LIMIT_CODE");
        new ConfigMapRequest(activity, params) {
            @Override
            public void onResult(Map<String, String> result) {
                super.onResult(result);
                if (view == null) {
                    return;
                }
                // A missing or non-numeric "meter" value makes Integer.valueOf throw. The
                // exception is logged and i stays -1, which checkDistance treats as having no
                // usable limit.
                String meter = result.get("meter");
                int i = -1;
                try {
                    i = Integer.valueOf(meter);
                } catch (Exception e) {
                    //ignore
                    LogUtil.e("GasStationDetailsPresenter", e);
                }
                // checkDistance reads detail, so this path relies on loadDetail having already
                // stored a result.
                checkDistance(i);
            }
        }.execute();
    }

    /**
     * Unlike the request callbacks, this method and the next two call the view without a null
     * check. They must not be called after detachView().
     */
    public void showStationMap() {
        view.showProgress();
    }

    public void showAuditDialog() {
        view.hideProgress();
    }

    public void showVisitRecords() {
        view.loadDetail(stationId);
    }

    public GasStationDetail getDetail() {
        return this.detail;
    }

    /**
     * Pending callbacks return early after this. The last loaded detail is still available through
     * getDetail().
     */
    public void detachView() {
        this.view = null;
    }
}
