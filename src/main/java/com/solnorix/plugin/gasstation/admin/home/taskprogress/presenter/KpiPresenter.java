/*
 * Loads three kinds of data for a KPI category screen and hands each result to the
 * KpiCategoryView: the category figures for a role, zone, salesman and type filter, the zone tree
 * with the user's role, and the employees of one organization. Every callback checks that the view
 * is still non-null before using it, so a response that arrives after the view is gone is dropped.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressKpiCategory;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.TaskProgressKpiCategoryRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.KpiCategoryView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.widget.toast.MessageToastFactory;

public class KpiPresenter extends BasePresenter2<KpiCategoryView> {

    public KpiPresenter(KpiCategoryView view) {
        super(view);
    }

    /**
     * The filter arguments go through withFilter unchanged, and the result reaches the view only
     * from onResult, after the request's own handling in super.onResult.
     */
    public void loadKpiCategory(int roleType, long zoneId, long salesmanId, String type) {
        TaskProgressKpiCategoryRequest request = new TaskProgressKpiCategoryRequest(view.getActivity(), null) {
            @Override
            public void onResult(TaskProgressKpiCategory data) {
                super.onResult(data);
                if (view != null) {
                    view.onUpdate(data);
                }
            }
        }.withFilter(roleType, zoneId, salesmanId, type);

        startRequest(request);
    }

    public void loadZoneInfo(final String enterprise) {
        // The zone tree query needs the user id, so it is built inside the success callback of the
        // id fetch. A failed fetch only shows errMsg as a toast, and the view gets no zone info.
        UserIdManager.getInstance().fetch(new UserIdManager.UserIdCallback() {
            @Override
            public void onSuccess(long userId) {
                new ZoneTreeRequest(enterprise, userId) {
                    @Override
                    public void onSuccess(HistoryOrgListQuery.Data data) {
                        if (view != null) {
                            TaskProgressZoneInfo zoneInfo = new TaskProgressZoneInfo();
                            // The first role in the employee's role list decides how the tree is
                            // built and also becomes the roleType passed to the view.
                            zoneInfo.zoneTreeList = buildZoneTree(data.historyOrgs(), data.employee().roles().get(0).id().intValue());
                            zoneInfo.roleType = data.employee().roles().get(0).id().intValue();
                            view.onLoadZoneIds(zoneInfo);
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
                    view.onLoadSalemans(toSalesmanInfos(data));
                }
            }
        }.execute();
    }
}
