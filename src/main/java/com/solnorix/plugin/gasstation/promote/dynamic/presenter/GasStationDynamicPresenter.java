/*
 * Fetches the oil price list for one gas station and passes the outcome to its DynamicView2: the
 * list on success, or showLoadError on either failure path.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.HasActivity;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasDynamicInfo;
import com.solnorix.plugin.gasstation.promote.dynamic.request.GasDynamicOilListRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GasStationDynamicPresenter extends BasePresenter2<GasStationDynamicPresenter.DynamicView2> {
    public GasStationDynamicPresenter(DynamicView2 view) {
        super(view);
    }

    /**
     * 获取油站的动态信息
     */
    public void loadDynamics(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        // Success goes from notifySuccess to onResult, whose super call reaches the request
        // class's own notifySuccess, not this override, so it does not loop before the view gets
        // the list.
        startRequest(new GasDynamicOilListRequest(view.getActivity(), params) {
            public void onResult(List<GasDynamicInfo> gasDynamicInfoList) {
                super.notifySuccess(gasDynamicInfoList);
                view.showDynamicList(gasDynamicInfoList);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMessage) {
                super.notifyFailure(status, errorMessage);
                view.showLoadError();
            }

            @Override
            public void notifySuccess(List<GasDynamicInfo> result) {
                onResult(result);
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);
                view.showLoadError();
            }
        });
    }

    /**
     * The detail activity implements this; the HasActivity part supplies the Activity the request
     * is built with.
     */
    public interface DynamicView2 extends HasActivity{
        void showLoadError();

        void showDynamicList(List<GasDynamicInfo> gasDynamicInfoList);
    }
}
