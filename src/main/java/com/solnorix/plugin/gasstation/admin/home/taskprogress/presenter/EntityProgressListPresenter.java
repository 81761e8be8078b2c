/*
 * Loads a paged list of per-entity progress for the ListContract view, with a second target,
 * KpiListView, for the KPI totals. buildParams maps seven positional arguments onto query keys,
 * leaving out filters that hold their "unset" values. On a result, the totals go to KpiListView
 * only while the presenter is not cancelled, then the page goes to onDataLoaded. A failure or
 * error only calls finishLoading.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.EntityListBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ProgressDetailsDataBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.EntityAssignProcessRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.KpiListView;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.BaseListPresenter;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class EntityProgressListPresenter extends BaseListPresenter<EntityListBean> {
    /**
     * Set in the constructor and nulled in clear; the isCancelled check guards its use in the
     * result callback.
     */
    KpiListView view;

    public EntityProgressListPresenter(ListContract.ListView2 listView, KpiListView contentView) {
        super(listView);
        view = contentView;
    }


    @Override
    protected ProgressDialogTask<ProgressDetailsDataBean<EntityListBean>> createRequest(Map map) {
        return new EntityAssignProcessRequest(map) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.onFailure(status, errorMsg);
                EntityProgressListPresenter.this.finishLoading();
            }

            @Override
            public void onResult(ProgressDetailsDataBean<EntityListBean> progressDetailsDataBean) {
                super.onResult(progressDetailsDataBean);
                if (!EntityProgressListPresenter.this.isCancelled()) {
                    view.showKpiList(progressDetailsDataBean.totalKpiList, progressDetailsDataBean.entityType);
                }
                // onDataLoaded runs whether or not the presenter was cancelled; only the
                // KpiListView update is skipped.
                EntityProgressListPresenter.this.onDataLoaded(progressDetailsDataBean);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                EntityProgressListPresenter.this.finishLoading();
            }
        };
    }

    /**
     * The args are read by position: 0 categoryType, 1 monthTime, 2 zone id, 3 salesman id, 4
     * entity type, 5 merchant type, 6 station name. Args 2 and 3 must be boxed Longs and 4 and 5
     * Integers, or the casts fail.
     */
    @Override
    protected Map<String, Object> buildParams(Object... args) {

        Map<String, Object> params = super.buildParams(args);
        params.put("categoryType", args[0]);
        params.put("monthTime", args[1]);

        long zoneId = (long) args[2];
        // A zone id of 0 or below means "all zones", so the key is left out.
        if (zoneId > 0) {
            params.put("zoneId", args[2]);
        }

        long salesmanId = (long) args[3];
        // Only exactly -1 is treated as "no salesman". A value of 0 would still be sent as
        // truckUserId.
        if (salesmanId != -1) {
            params.put("truckUserId", args[3]);
        }

        // The null check comes first because unboxing a null Integer would throw. A value of 0 or
        // below leaves the filter out.
        if (null != args[4] && (int)args[4]> 0) {
            params.put("entityType", args[4]);
        }

        // 商户分类
        if (null != args[5] && (int)args[5]> 0) {
            params.put("merchantType", args[5]);
        }

        String entityName;
        // Any non-null name is sent, including an empty string.
        if (null != args[6]) {
            entityName = (String) args[6];
            params.put("gasStationName", entityName);
        }

        return params;
    }


    @Override
    public void clear() {
        super.clear();
        view = null;
    }
}
