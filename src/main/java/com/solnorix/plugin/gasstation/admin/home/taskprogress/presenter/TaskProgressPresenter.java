/*
 * Loads the zone tree and the employee lists for the task-progress screen on behalf of
 * ZoneSalesmanView. loadZones first waits for UserIdManager to supply the user id, then runs
 * ZoneTreeRequest with the enterprise code and that id. Its result is packed into a
 * TaskProgressZoneInfo and shown. loadEmployees queries the employees for an org code and role.
 * Each callback checks that the view is still attached before using it.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ZoneSalesmanView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.widget.toast.MessageToastFactory;

public class TaskProgressPresenter extends BasePresenter2<ZoneSalesmanView> {

    public TaskProgressPresenter(ZoneSalesmanView view) {
        super(view);
    }

    /**
     * 获取服务区考核-服务区列表
     * @param enterpriseCode
     */
    public void loadZones(final String enterpriseCode) {
        // The zone request needs the user id, so it is built only inside the id callback.
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onSuccess(long userId) {
                new ZoneTreeRequest(enterpriseCode, userId) {

                    @Override
                    public void onSuccess(HistoryOrgListQuery.Data data) {
                        // The view is gone once the presenter is detached, so the result is
                        // dropped.
                        if (view == null) {
                            return;
                        }

                        TaskProgressZoneInfo info = new TaskProgressZoneInfo();
                        // The first role of the employee both shapes the tree and becomes
                        // roleType, so the response must list at least one role.
                        info.zoneTreeList = buildZoneTree(data.historyOrgs(),
                                data.employee().roles().get(0).id().intValue());
                        info.roleType = data.employee().roles().get(0).id().intValue();
                        view.showZoneInfo(info);
                    }
                }.execute();
            }

            @Override
            public void onFailure(String message) {
                // An id failure is shown as a toast only while the view is attached; in that case
                // no zone request is made.
                if (view != null) {
                    MessageToastFactory.getInstance().showToast(message);
                }
            }
        });

    }

    public void loadEmployees( String historyOrgCode, long roleId){
        new OrgEmployeesBaseQuery(historyOrgCode, roleId) {
            @Override
            public void onSuccess(EmployeesByOrgQuery.Data data) {
                if (view == null) {
                    return;
                }

                // If the data or its employee list is null, nothing is shown and the view keeps
                // its current salesmen.
                if (null != data && null != data.employees()) {
                    view.showSalesmen(toSalesmanInfos(data));
                }
            }
        }.execute();
    }
}
