/*
 * Loads the zone tree and an organization's salesmen for a dashboard date range and hands the
 * results to its DashboardView. Zone loading first resolves the user id, then runs a zone tree
 * request for that user. Employee loading runs directly with the given org id. Each failure path
 * ends in showLoadError on the view.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import com.solnorix.EmployeesByCurrentOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.query.CurrentOrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;

import java.util.List;

public class DashboardPresenter extends BasePresenter2<DashboardView> {
    private final DashboardView view;

    public DashboardPresenter(DashboardView view) {
        super(view);
        // A second reference to the same view given to the base presenter, used by the anonymous
        // request callbacks.
        this.view = view;
    }


    /**
     * The request runs only after the user id is loaded; if that fails, showLoadError is called.
     */
    public void loadHistoryOrgs(final long startDate, final long endDate) {
        UserIdManager.getInstance().fetchUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserIdLoaded(long userId) {
                new ZoneTreeRequest(startDate, endDate, userId) {
                    @Override
                    public void onSuccess(HistoryOrgListQuery.Data response) {
                        // The org id comes from the first role of the employee in the response and
                        // is narrowed to int. This relies on the response holding at least one
                        // role.
                        final int orgId = response.employee().roles().get(0).id().intValue();
                        view.showZones(buildZoneTree(response.historyOrgs(), orgId));
                    }

                    @Override
                    public void onErrors(List<ErrorInfo> errorInfos) {
                        // Base error handling runs first, then the view is told the load failed.
                        super.onErrors(errorInfos);
                        view.showLoadError();
                    }
                }.execute();
            }

            @Override
            public void onUserIdFailed(String message) {
                view.showLoadError();
            }
        });
    }

    public void loadEmployees(long orgId, long startDate, long endDate) {
        new CurrentOrgEmployeesBaseQuery(startDate, endDate, orgId) {
            @Override
            public void onSuccess(EmployeesByCurrentOrgQuery.Data response) {
                // Results reach the view only when the view, the response and its employee list
                // are all non-null. Otherwise the success is ignored without any message.
                if (view != null && response != null && response.employees() != null) {
                    view.showSalesmen(toSalesmanInfos(response));
                }
            }

            @Override
            public void onErrors(List<ErrorInfo> errorInfos) {
                super.onErrors(errorInfos);
                view.showLoadError();
            }
        }.execute();
    }


}
