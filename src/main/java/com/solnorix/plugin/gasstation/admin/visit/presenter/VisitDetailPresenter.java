/*
 * Shows a visit's detail and its station's contract, and decides whether the user is near enough
 * to the station to edit the visit. The constructor starts a config request whose "meter" value
 * becomes distanceLimit. loadVisit shows the detail and then calls loadDetail with its station id,
 * which shows the contract end date as a message. checkLocation fetches the station's coordinates
 * and compares their distance from the given point against distanceLimit. Each overridden callback
 * returns early once detachView has cleared the view.
 */
package com.solnorix.plugin.gasstation.admin.visit.presenter;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.VisitDetailQuery;
import com.solnorix.map.utils.WLLocationUtils;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.admin.station.request.ContractRequest;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitDetailView;
import com.solnorix.plugin.gasstation.admin.visit.model.GasStationOutPut;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigMapRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.GasStationDetailRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.VisitDetailRequest;

import java.util.HashMap;
import java.util.Map;

public class VisitDetailPresenter {
    /**
     * Limit from the config entry "meter". It stays 0 until loadDistanceLimit returns, so before
     * then any positive distance counts as too far.
     */
    private int distanceLimit;
    private VisitDetailView view;

    public VisitDetailPresenter(VisitDetailView view) {
        this.view = view;
        // The constructor uses view.getActivity() through this call, so the view must be non-null
        // when the presenter is created.
        loadDistanceLimit();
    }

    private void loadDetail(final long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("", id);
        ContractRequest request = new ContractRequest(params) {
            @Override
            public void onSuccess(ContractDetail result) {
                super.onSuccess(result);
                if (view == null) {
                    return;
                }
                // Only the contract's end date reaches the view, shown as a message.
                view.showMessage(result.contractEndEffectiveDate);
            }

        };
        request.execute();
    }

    public void loadDistanceLimit() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "VISIT_GS_LOCATION_LIMIT_KEY");
        params.put("code", "VISIT_GS_LOCATION_LIMIT_CODE");
        ConfigMapRequest request = new ConfigMapRequest(view.getActivity(),params) {
            @Override
            public void onError(String errorEn, String errorCn) {
                if (view == null) {
                    return;
                }
                super.onError(errorEn, errorCn);
            }

            @Override

            public void onResult(Map<String, String> r) {
                if (view == null) {
                    return;
                }
                super.onResult(r);
                // Integer.parseInt throws NumberFormatException if "meter" is absent (null) or not
                // a whole number.
                distanceLimit = Integer.parseInt(r.get("meter"));
            }
        };
        request.execute();
    }

    public void loadVisit(final long id) {
        VisitDetailRequest request = new VisitDetailRequest(id) {
            @Override
            public void onSuccess(VisitDetailQuery.Data data) {
                if (view == null) {
                    return;
                }
                VisitDetail visitDetail = toVisitDetail(data);
                view.showVisitDetail(visitDetail);
                // The contract lookup is chained here because it needs the station id that arrives
                // in the visit detail.
                loadDetail(visitDetail.stationId);
            }
        };
        request.execute();
    }

    public void checkLocation(final VisitDetail detail, final LatLonPoint location) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", detail.stationId);
        GasStationDetailRequest request = new GasStationDetailRequest(view.getActivity(),params) {
            @Override
            public void onResult(GasStationOutPut result) {
                if (view == null) {
                    return;
                } else {
                    super.onResult(result);
                    // A distance equal to the limit still counts as near. With limit 100, 100
                    // opens the edit view and 101 shows the far-distance error.
                    if (WLLocationUtils.GetShortDistance(result.lng, result.lat, location.getLongitude(), location.getLatitude()) > distanceLimit) {
                        view.showFarDistanceLocationError();
                    } else {
                        view.showVisitDetailForEdit(detail);
                    }
                    return;
                }
            }

            @Override
            public void onFailure(String errorCn, String errorEn) {
                if (view == null) {
                    return;
                }
                super.onFailure(errorCn, errorEn);
            }
        };
        request.execute();
    }

    public void detachView() {
        this.view = null;
    }
}
