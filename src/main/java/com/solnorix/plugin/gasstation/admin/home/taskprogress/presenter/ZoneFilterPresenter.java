/*
 * Feeds a zone and salesman detail view by loading the zone tree for the current user's enterprise
 * and the employees of a chosen organization. The zone tree query needs the user id first, so its
 * request starts inside the user id callback. Every callback drops the result when the view is
 * already null.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ZoneSalesmanDetailView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.widget.toast.MessageToastFactory;

public class ZoneFilterPresenter extends BasePresenter2<ZoneSalesmanDetailView> {

    public ZoneFilterPresenter(ZoneSalesmanDetailView view) {
        super(view);
    }

    public void loadZoneInfo(final String enterprise) {
        UserIdManager.getInstance().fetch(new UserIdManager.UserIdCallback() {
            @Override
            public void onSuccess(long userId) {
                new ZoneTreeRequest(enterprise, userId) {
                    @Override
                    public void onSuccess(HistoryOrgListQuery.Data data) {
                        if (view != null) {
                            TaskProgressZoneInfo zoneInfo = new TaskProgressZoneInfo();
                            // The employee's first role shapes the tree and also becomes roleType.
                            zoneInfo.zoneTreeList = buildZoneTree(data.historyOrgs(), data.employee().roles().get(0).id().intValue());
                            zoneInfo.roleType = data.employee().roles().get(0).id().intValue();
                            view.showZoneDetail(zoneInfo);
                        }
                    }
                }.execute();
            }

            @Override
            public void onError(String errMsg) {
                if (view != null) {
                    MessageToastFactory.getInstance().showToast(errMsg);
                }
            }
        });
    }

    public void loadSalesmen(String orgCode, long uid) {
        new OrgEmployeesBaseQuery(orgCode, uid) {

            @Override
            public void onSuccess(EmployeesByOrgQuery.Data data) {
                // When the payload or its employee list is null, nothing is sent to the view.
                if (view != null && data != null && data.employees() != null) {
                    view.showSalesmanDetail(toSalesmanInfos(data));
                }
            }
        }.execute();
    }
}
