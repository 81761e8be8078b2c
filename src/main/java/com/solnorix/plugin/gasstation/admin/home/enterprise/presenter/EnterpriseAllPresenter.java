/*
 * Loads data for the all-enterprises screen through three independent requests: salesman ids for a
 * user and date, the enterprise data list for a region, code and date, and the zone tree for a
 * user. Each result goes to the attached EnterpriseAllView. Each callback first checks that view
 * is still set, so results that arrive after detach are dropped.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.presenter;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseAllDataBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.EnterpriseAllDataRequest;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.enterprise.view.EnterpriseAllView;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.widget.toast.MessageToastFactory;

public class EnterpriseAllPresenter extends BasePresenter2<EnterpriseAllView> {

    public EnterpriseAllPresenter(EnterpriseAllView view) {
        super(view);

    }

    /**
     * Queries employees for the user and date and hands the converted salesman list to
     * onLoadBdIds; a null result or a null employee list sends nothing.
     */
    public void loadBdIds(long userId, String date) {
        new OrgEmployeesBaseQuery(date, userId) {
            @Override
            public void onSuccess(EmployeesByOrgQuery.Data data) {
                if (view == null || data == null || data.employees() == null) {
                    return;
                }
                view.onLoadBdIds(toSalesmanInfos(data));
            }
        }.execute();

    }

    /**
     * view must be attached when this is called, because view.getActivity() is read to build the
     * request. Success passes itemList to onUpdataView, and either failure overload calls
     * onLoadDataFails.
     */
    public void loadData(long areaId, String date, long code) {
        EnterpriseAllDataRequest request = new EnterpriseAllDataRequest(view.getActivity(), null) {
            @Override
            public void onSuccess(EnterpriseAllDataBean enterpriseAllDataBean) {
                super.onSuccess(enterpriseAllDataBean);
                if (view == null || enterpriseAllDataBean == null) {
                    return;
                }
                view.onUpdataView(enterpriseAllDataBean.itemList);
            }

            @Override
            public void onRequestFailed(String errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                if (view != null)
                    view.onLoadDataFails();
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String errorMessage) {
                super.onRequestFailed(status, errorMessage);
                if (view != null)
                    view.onLoadDataFails();
            }
        };
        request.withRegionBdAndDate(areaId, date, code);
        startRequest(request);
    }

    /**
     * Works in two steps: the user id is fetched first, and only then is the zone tree requested
     * with that id and userName.
     */
    public void loadZoneIds(String userName) {

        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserId(long userId) {
                new ZoneTreeRequest(userName, userId) {
                    @Override
                    public void onSuccess(HistoryOrgListQuery.Data historyOrg) {
                        // The tree is built from historyOrgs and the id of the employee's first
                        // role, converted to an int.
                        if (view != null) {
                            ((EnterpriseAllView) view).onLoadZoneIds(buildZoneTree(historyOrg.historyOrgs(), historyOrg.employee().roles().get(0).id().intValue()));
                        }
                    }
                }.execute();

            }

            @Override
            public void onError(String errorMessage) {
                // On error, a toast shows the message only while a view is attached.
                if (view != null) {
                    MessageToastFactory.getInstance().showToast(errorMessage);
                }
            }
        });


    }

}
