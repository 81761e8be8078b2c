/*
 * Loads one KPI allocation detail for a target and hands it to the attached KpiAllocateView.
 * loadKpiAllocate puts the id in a map under the key targetId and starts a
 * KpiAllocateDetailRequest through BasePresenter2. On success, the bean goes to
 * view.onDetailLoaded. Both error callbacks only defer to the request's own handling and never
 * notify the view.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiAllocateResponseBean;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.request.KpiAllocateDetailRequest;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.view.KpiAllocateView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.Map;

public class KpiAllocatePresenter extends BasePresenter2<KpiAllocateView> {

    public KpiAllocatePresenter(KpiAllocateView view) {
        super(view);
    }

    public void loadKpiAllocate(long targetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        startRequest(new KpiAllocateDetailRequest(map) {
            @Override
            public void onError(WlqqTaskResult.Status status, String message) {
                super.onError(status, message);

            }

            @Override
            public void onResult(KpiAllocateResponseBean bean) {
                super.onResult(bean);
                // super.onResult runs first, so the request's default result handling finishes
                // before the view receives the bean.
                view.onDetailLoaded(bean);
            }

            @Override
            public void onError(String errorCode, String description) {
                super.onError(errorCode, description);
            }
        });
    }
}
