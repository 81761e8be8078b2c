/*
 * Requests chart data for one of two scopes, either a single company over a date range or a region
 * and user over a range, and passes the returned list to EnterpriseChartView.showChartData. The
 * two overloads differ only in the flag given to EnterpriseChartRequest (true for company, false
 * for region) and in the with... method that fills its parameters.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.presenter;

import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseChartBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.EnterpriseChartRequest;
import com.solnorix.plugin.gasstation.admin.home.enterprise.view.EnterpriseChartView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.List;

public class EnterpriseChartPresenter extends BasePresenter2<EnterpriseChartView> {

    public EnterpriseChartPresenter(EnterpriseChartView view) {
        super(view);
    }

    /**
     * Company scope, keyed by companyId, the start and end dates and statType; view must be
     * attached when this is called, since view.getActivity() is read.
     */
    public void requestChartData(long companyId, String startDate, String endDate, int statType) {
        EnterpriseChartRequest request = new EnterpriseChartRequest(true, view.getActivity(), null) {
            @Override
            public void onSuccess(List<EnterpriseChartBean> datas) {
                super.onSuccess(datas);
                if (view != null) {
                    view.showChartData(datas);
                }
            }
        };
        request.withCompanyPeriod(companyId, startDate, endDate, statType);
        startRequest(request);
    }

    /**
     * Region scope, keyed by userId and regionId, with the same reply handling; the list is
     * forwarded unchanged, even when null.
     */
    public void requestChartData(long userId, String startDate, String endDate, long regionId, int statType) {
        EnterpriseChartRequest request = new EnterpriseChartRequest(false, view.getActivity(), null) {
            @Override
            public void onSuccess(List<EnterpriseChartBean> datas) {
                super.onSuccess(datas);
                if (view != null) {
                    view.showChartData(datas);
                }
            }
        };
        request.withRegionBdPeriod(userId, startDate, endDate, regionId, statType);
        startRequest(request);
    }
}
