/*
 * Loads road details for an apply record or a gas station, submits edited road data, and reports
 * each success to a GasStationRoadView. Every method builds a parameter map and wraps it in a
 * request. That request's onResult override forwards the result to view after a null check, and
 * the request is started through BasePresenter2's startRequest. Only the success hook is
 * overridden, so this class adds no view update of its own for failures.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.request.BizRoadApplyDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.request.BizRoadDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.request.RoadInfoSubmitRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.Map;

public class GasStationRoadPresenter extends BasePresenter2<GasStationRoadView> {

    public GasStationRoadPresenter(GasStationRoadView view) {
        super(view);
    }

    /**
     * view.getActivity() is read while building the request, so view must be non-null at call time
     * even though onResult checks it later.
     */
    public void loadApplyDetail(long applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);

        BizRoadApplyDetailRequest request = new BizRoadApplyDetailRequest(view.getActivity(), params) {
            @Override
            public void onResult(BizRoadDetail response) {
                super.onResult(response);
                if (null == view) return;
                view.showApplyDetail(response);
            }
        };
        startRequest(request);
    }

    /**
     * road must be non-null. An applyId of 0 or less leaves "id" out of the request, and any
     * positive value is sent as "id". industrialAreaName and roadInfoList are added only when
     * non-empty, while the other five fields are always put, null or not.
     */
    public void submitRoad(long applyId, BizRoadDetail road) {
        Map<String, Object> param = new HashMap<>();
        if (applyId > 0) {
            param.put("id", applyId);
        }
        param.put("positionType", road.gasStationTypeId);
        param.put("positionName", road.gasStationTypeName);
        param.put("gasStationId", road.gasStationId);
        param.put("gasStationName", road.gasStationName);
        if (StringUtil.isNotEmpty(road.industrialAreaName)) {
            param.put("industrialAreaName", road.industrialAreaName);
        }
        param.put("bizCircleType", road.bizCircleType);
        if (!CollectionsUtil.isEmpty(road.roadInfoList)) {
            // The road list is sent as one JSON string, not as a nested structure.
            param.put("roadInfoList", JsonUtil.toJson(road.roadInfoList));
        }

        RoadInfoSubmitRequest request = new RoadInfoSubmitRequest(view.getActivity(), param) {
            @Override
            public void onResult(Void response) {
                super.onResult(response);
                if (null == view) return;
                view.onSubmitSuccess();
            }
        };
        startRequest(request);
    }

    /**
     * Same flow as loadApplyDetail, but keyed by gasStationId, and the result goes to
     * showRoadDetail.
     */
    public void loadRoadDetail(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        BizRoadDetailRequest request = new BizRoadDetailRequest(view.getActivity(), params) {
            @Override
            public void onResult(BizRoadDetail response) {
                super.onResult(response);
                if (null == view) return;
                view.showRoadDetail(response);
            }
        };
        startRequest(request);
    }
}
