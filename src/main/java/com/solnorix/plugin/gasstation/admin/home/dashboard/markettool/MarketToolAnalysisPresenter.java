/*
 * Drives both the paged station list and the filter data for the fragment. buildParams turns the
 * fragment's extras into request params, and createRequest builds the request for them. A
 * successful request hands the page to onDataLoaded, and each failure path calls finishLoading.
 * loadZoneTree and loadSalesmen run one-off queries whose results reach the fragment through view.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.markettool;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;

import java.util.Map;

public class MarketToolAnalysisPresenter extends ListPresenter<DataBean> {

    /**
     * Chooses the endpoint in MarketToolAnalysisRequest.
     */
    private final int type;
    /**
     * Target for the filter callbacks; null after onDestroy.
     */
    private MarketToolAnalysisView view;

    public MarketToolAnalysisPresenter(final int type, final ListContract.ListView2 listView, MarketToolAnalysisView view) {
        super(listView);
        this.type = type;
        this.view = view;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<DataBean>> createRequest(Map<String, Object> params) {
        return new MarketToolAnalysisRequest(params, type) {
            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String reason) {
                super.onRequestFailed(status, reason);
                // Failures only end the loading state; no page is delivered.
                finishLoading();
            }

            @Override
            public void onSuccess(PageResponse<DataBean> result) {
                super.onSuccess(result);
                onDataLoaded(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                finishLoading();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... extras) {
        Map<String, Object> params = super.buildParams(extras);
        // Expects boxed longs in the order zone id, salesman id, and leaves out either one when it
        // is -1. For example, extras {5L, -1L} add zoneId=5 and no bdId. Fewer than two extras
        // leave the base params untouched.
        if (extras != null && extras.length >= 2) {
            long zoneId = (long) extras[0];
            if (zoneId != -1) {
                params.put("zoneId", zoneId);
            }
            long userId = (long) extras[1];
            if (userId != -1) {
                params.put("bdId", userId);
            }
        }
        return params;
    }

    @Override
    public void onDestroy() {
        // Callbacks from pending zone or salesman queries check this field and do nothing once it
        // is null.
        view = null;
        super.onDestroy();
    }

    /**
     * 加载区域ID
     *
     * @param month month
     */
    public void loadZoneTree(final String month) {
        // The zone tree query needs the user id, so it starts only once requestUserId succeeds.
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onSuccess(final long userId) {
                new ZoneTreeRequest(month, userId) {
                    @Override
                    public void onSuccess(final HistoryOrgListQuery.Data data) {
                        if (view != null) {
                            TaskProgressZoneInfo taskProgressZoneInfo = new TaskProgressZoneInfo();
                            // The first role's id serves both as the buildZoneTree argument and as
                            // roleType.
                            taskProgressZoneInfo.zoneTreeList = buildZoneTree(
                                data.historyOrgs(),
                                data.employee().roles().get(0).id().intValue()
                            );
                            taskProgressZoneInfo.roleType = data.employee().roles().get(0).id().intValue();
                            view.onLoadZoneIds(taskProgressZoneInfo);
                        }
                    }
                }.execute();
            }

            @Override
            public void onError(final String errorCode) {

            }
        });
    }

    /**
     * 加载业务员
     */
    public void loadSalesmen(final String month, final long zoneId) {
        new OrgEmployeesBaseQuery(zoneId) {
            @Override
            public void onSuccess(EmployeesByOrgQuery.Data data) {
                // Null data or a null employee list delivers nothing, leaving the fragment's
                // previous salesman list in place.
                if (view != null && data != null && data.employees() != null) {
                    view.onLoadSalemans(toSalesmanInfos(data));
                }
            }
        }.execute();
    }
}
