/*
 * Loads and commits price-negotiation data for one gas station through three requests, each
 * started with startRequest from BasePresenter2 and built with the view's activity and a new
 * parameter map. Results go straight to NegotiationView: the detail to showDetail, the oil codes
 * to showOilCodes, and a finished commit to hideLoading. The view field comes from BasePresenter2
 * and is used without null checks, so these methods expect an attached view.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedDetail;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedOilCode;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request.NegotiatedDetailRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request.NegotiatedOilCodeListRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request.NegotiationAssessCommitRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.view.NegotiationView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceNegotiationPresenter extends BasePresenter2<NegotiationView> {

    public PriceNegotiationPresenter(NegotiationView negotiationView) {
        super(negotiationView);
    }

    /**
     * Both keys are put even when their values are null, so the request receives whatever the
     * caller passed.
     */
    public void loadPriceDetail(String gasStationId, String oilCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        params.put("oilCode", oilCode);
        startRequest(new NegotiatedDetailRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(PriceNegotiatedDetail priceNegotiatedDetail) {
                super.notifySuccess(priceNegotiatedDetail);
                view.showDetail(priceNegotiatedDetail);
            }
        });
    }

    /**
     * An empty code list, a failure and an error all end the same way, with view.showLoading().
     * showOilCodes is reached only for a non-empty list.
     */
    public void loadOilCodes(String gasStationId, boolean isCondition) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        startRequest(new NegotiatedOilCodeListRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(List<PriceNegotiatedOilCode> negotiatedOilCodes) {
                super.notifySuccess(negotiatedOilCodes);
                if (CollectionsUtil.isEmpty(negotiatedOilCodes)) {
                    view.showLoading();
                    return;
                }
                // isCondition is forwarded unchanged for the view to use.
                view.showOilCodes(negotiatedOilCodes, isCondition);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                view.showLoading();
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);
                view.showLoading();
            }
        });
    }

    /**
     * Sends the same station and oil code keys as loadPriceDetail. Only success is overridden, so
     * failures and errors fall to the request's own handling.
     */
    public void finishNegotiation(String gasStationId, String oilCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        params.put("oilCode", oilCode);
        startRequest(new NegotiationAssessCommitRequest(view.getActivity(), params) {

            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                view.hideLoading();
            }
        });
    }

}
