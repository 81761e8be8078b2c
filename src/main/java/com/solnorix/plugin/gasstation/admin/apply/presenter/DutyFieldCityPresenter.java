/*
 * Fetches the city list for the given city ids as soon as the presenter is constructed, and passes
 * it to the view's city choices.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.DutyFiledCityListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledCityItem;
import com.solnorix.plugin.gasstation.admin.apply.view.DutyFieldCityView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ：根据城市 id 加载城市列表的 presenter
 */
public class DutyFieldCityPresenter extends BasePresenter2<DutyFieldCityView> {

    /**
     * The request starts inside the constructor, so view must already return a usable activity
     * when the presenter is created.
     */
    public DutyFieldCityPresenter(DutyFieldCityView view, String cityDesc) {
        super(view);
        loadCities(cityDesc);
    }


    private void loadCities(String cityDesc) {
        Map<String, Object> params = new HashMap<>();
        // cityDesc is sent unchanged as cityIds.
        params.put("cityIds", cityDesc);

        startRequest(new DutyFiledCityListRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(List<DutyFiledCityItem> dutyFiledCityItems) {
                super.notifySuccess(dutyFiledCityItems);

                view.showCityChoices(dutyFiledCityItems);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                // Failure and error both pass null, so showCityChoices receives null whenever no
                // list came back.
                view.showCityChoices(null);
            }

            @Override
            public void notifyError(String code, String message) {
                super.notifyError(code, message);
                view.showCityChoices(null);
            }
        });
    }
}
