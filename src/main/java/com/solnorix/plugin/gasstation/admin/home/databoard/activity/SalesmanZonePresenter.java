/*
 * Loads the zone tree and salesman lists and hands them to a SalesmanZoneView. loadZones chains
 * two async steps, a user id lookup and then an org tree request; loadSalesmen runs a single
 * employee query for one zone. Success callbacks skip a null view or missing employee data.
 * Failures and query errors report onLoadError after the superclass handling runs.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import com.solnorix.CurrentUserOrgListQuery;
import com.solnorix.EmployeesByCurrentOrgQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.query.CurrentOrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.visit.query.OrgTreeRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;

import java.util.List;

public class SalesmanZonePresenter extends BasePresenter2<SalesmanZoneView> {
    public SalesmanZonePresenter(SalesmanZoneView hasActivity) {
        super(hasActivity);
    }

    /**
     * The user id is resolved first, and the org tree is then requested with it. Errors from the
     * id lookup are reported to the view as a load error.
     */
    public void loadZones(final int roleType) {
        UserIdManager.getInstance().getUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserId(long userId) {
                // roleType is captured from the enclosing call and used in the success callback to
                // shape the zone tree.
                new OrgTreeRequest(userId) {
                    @Override
                    public void onSuccess(CurrentUserOrgListQuery.Data data) {
                        // As in loadSalesmen, a detached view or missing employee data is ignored.
                        if (view == null || data == null || data.employee() == null) {
                            return;
                        }
                        // The employee's orgs and the role type go to buildZoneTree, and the
                        // resulting list is delivered as the zones.
                        view.onZonesLoaded(buildZoneTree(data.employee().orgs(), roleType));
                    }

                    @Override
                    public void onRequestFailed(WlqqTaskResult.Status status, String msg) {
                        super.onRequestFailed(status, msg);
                        view.onLoadError();
                    }

                    @Override
                    public void onErrors(List<ErrorInfo> errors) {
                        super.onErrors(errors);
                        view.onLoadError();
                    }
                }.execute();
            }

            @Override
            public void onError(String msg) {
                view.onLoadError();
            }
        });
    }

    /**
     * zoneId is passed unchanged, including -1 for no area and -99 for all areas as sent by
     * RealTimeBoardActivity.
     */
    public void loadSalesmen(final long zoneId) {
        // Both time arguments come from separate currentTimeMillis calls, so they may differ by a
        // millisecond.
        new CurrentOrgEmployeesBaseQuery(System.currentTimeMillis(),
                System.currentTimeMillis(),
                zoneId) {
            @Override
            public void onSuccess(EmployeesByCurrentOrgQuery.Data data) {
                if (view == null || data == null || data.employees() == null) {
                    return;
                }
                // toSalesmanInfos converts the whole response into the list stored by the view.
                view.onSalesmenLoaded(toSalesmanInfos(data));
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String msg) {
                super.onRequestFailed(status, msg);
                view.onLoadError();
            }

            @Override
            public void onErrors(List<ErrorInfo> errors) {
                super.onErrors(errors);
                view.onLoadError();
            }
        }.execute();
    }
}
