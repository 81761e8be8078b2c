/*
 * Fetches the certificates a gas station already holds and shows them, or an empty state when
 * there are none.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.plugin.gasstation.admin.apply.audit.GsManageDetailRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.GsHasCertDetail;
import com.solnorix.plugin.gasstation.admin.apply.view.CertView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * description:申请证照的presenter
 */

public class GasCertPresenter extends BasePresenter2<CertView> {
    public GasCertPresenter(CertView view) {
        super(view);
    }

    /*
     * 根据加油站id获取加油站管理的详情
     */
    public void loadHasCert(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);

        startRequest(new GsManageDetailRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(GsHasCertDetail gsHasCertDetail) {
                super.notifySuccess(gsHasCertDetail);

                // A null or empty certList shows the empty state. Only the success callback is
                // overridden here, so failures are not reported to the view by this code.
                if (!CollectionsUtil.isEmpty(gsHasCertDetail.certList)) {
                    view.showCerts(gsHasCertDetail.certList);
                } else {
                    view.showEmptyCerts();
                }
            }
        });
    }
}
