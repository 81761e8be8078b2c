/*
 * Loads a paged gas station list filtered by name, operate status, area and salesman, and
 * separately fetches the zone tree and salesmen for the filter UI. Paging works as in
 * BaseListPresenter: createRequest sends results to onPageLoaded and calls retry on failure or
 * error. loadZoneIds first waits for the user id, then requests the zone tree, and loadSalesmen
 * queries the employees of an org. Both hand their results to the SalesmanZoneCallback given in
 * the constructor, and only while a view is still attached.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.presenter;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.OwnGasStationItem;
import com.solnorix.plugin.gasstation.admin.home.databoard.request.OwnGasStationRequest;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.SalesmanZoneCallback;
import com.solnorix.plugin.gasstation.base.list.BaseListPresenter;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class ZoneSalesmanListPresenter extends BaseListPresenter<OwnGasStationItem> {

    private SalesmanZoneCallback callback;

    public ZoneSalesmanListPresenter(ListContract.ListView2 v, SalesmanZoneCallback callback) {
        super(v);
        this.callback = callback;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<OwnGasStationItem>> createRequest(Map<String, Object> params) {
        return new OwnGasStationRequest(params) {
            @Override
            public void onResult(final PageResponse<OwnGasStationItem> response) {
                super.onResult(response);
                onPageLoaded(response);
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                retry();
            }

            @Override
            public void onError(String error, String message) {
                super.onError(error, message);
                retry();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        Map<String, Object> params = super.buildParams(args);
        // At least two arguments are needed; with a single argument even the name is ignored, and
        // the base params are returned unchanged.
        if (args != null && args.length >= 2) {
            String gasStationName = null;
            if (args[0] instanceof String) {
                gasStationName = (String) args[0];
            }
            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("likeGasStationName", gasStationName);
            }
            // The second argument must be a boxed Integer; -1 leaves "operateStatus" out.
            if (args[1] instanceof Integer) {
                int operateStatus = (int) args[1];
                if (operateStatus != -1) {
                    params.put("operateStatus", operateStatus);
                }
            }
            // The third and fourth arguments must be boxed Long values, so an Integer in those
            // slots is skipped. For example, buildParams("a", -1, 0L, 7L) adds
            // likeGasStationName=a and bdId=7 but no operateStatus or areaId.
            if (args.length > 2 && args[2] instanceof Long) {
                long areaId = (long)args[2];
                if (areaId > 0L) {
                    params.put("areaId", areaId);
                }
            }
            if (args.length > 3 && args[3] instanceof Long) {
                long bdId = (long)args[3];
                if (bdId != -1L) {
                    params.put("bdId", bdId);
                }
            }
        }
        return params;
    }

    public void loadZoneIds(final String code) {
        // The zone tree request needs the user id, so it is built only inside this callback. If
        // the id cannot be fetched, onError does nothing and the callback is never called.
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserId(long userId) {
                ZoneTreeRequest enterpriseRequest = new ZoneTreeRequest(code, userId) {
                    @Override
                    public void onSuccess(HistoryOrgListQuery.Data data) {
                        if (view != null) {
                            TaskProgressZoneInfo info = new TaskProgressZoneInfo();
                            // Reads the first role of the employee, so the response must carry at
                            // least one role; its id is used both to build the tree and as
                            // roleType.
                            info.zoneTreeList =
                                    buildZoneTree(data.historyOrgs(), data.employee().roles().get(0).id().intValue());
                            info.roleType = data.employee().roles().get(0).id().intValue();
                            callback.onLoadZoneIds(info);
                        }
                    }
                };
                enterpriseRequest.execute();
            }

            @Override
            public void onError(String error) {}
        });
    }

    public void loadSalesmen(final String orgCode, final long role) {
        new OrgEmployeesBaseQuery(orgCode, role) {
            @Override
            public void onSuccess(EmployeesByOrgQuery.Data data) {
                // A null response or employee list leaves the callback uncalled, as does a
                // detached view.
                if (view != null && data != null && data.employees() != null) {
                    callback.onLoadSalemans(toSalesmanInfos(data));
                }
            }
        }.execute();
    }
}
