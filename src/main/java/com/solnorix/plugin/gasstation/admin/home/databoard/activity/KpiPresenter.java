/*
 * Builds a KPI query from a tab type, a zone, two dates and the current CRM user's role, then
 * sends it as a real-time data request. loadKpiData assembles the parameters, and fetchKpi owns
 * the request and its callbacks. Each response key becomes one labelled KPI data set for the view.
 * Failures, errors and a null result all end in onKpiLoadFailed, and nothing is delivered when the
 * view is detached.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import android.app.Activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;
import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.KpiDataSetBean;
import com.solnorix.plugin.gasstation.admin.home.databoard.request.RealTimeDataRequest;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KpiPresenter extends BasePresenter2<KpiView> {

    public KpiPresenter(KpiView kpiView) {
        super(kpiView);
    }

    /**
     * Each of the three callbacks runs the superclass handling first and checks the view only
     * afterwards.
     */
    private void fetchKpi(Activity activity, HashMap<String, Object> queryParams) {
        startRequest(new RealTimeDataRequest(activity, queryParams) {
            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String msg) {
                super.notifyFailure(status, msg);
                if (view == null) {
                    return;
                }
                view.onKpiLoadFailed();
            }

            @Override
            public void notifyError(String s, String msg) {
                super.notifyError(s, msg);
                if (view == null) {
                    return;
                }
                view.onKpiLoadFailed();
            }

            @Override
            public void notifySuccess(Map<String, List<KPIBean>> result) {
                super.notifySuccess(result);
                if (view == null) {
                    return;
                }
                // A null map counts as a failure, but an empty map succeeds with an empty list.
                if (result == null) {
                    view.onKpiLoadFailed();
                } else {
                    ArrayList<KpiDataSetBean> dataSetBeanList = new ArrayList<>();
                    // For example, a result with two keys yields two data sets in the map's
                    // iteration order. Each set is labelled by getDataTypeLabel(key) and holds
                    // that key's beans.
                    for (Map.Entry<String, List<KPIBean>> entry : result.entrySet()) {
                        KpiDataSetBean dataSet = new KpiDataSetBean();
                        dataSet.mSetName = RealTimeDataRequest.getDataTypeLabel(entry.getKey());
                        // The beans are copied into a new list owned by the data set rather than
                        // sharing the response list.
                        dataSet.mKpiBeanList = new ArrayList<>();
                        dataSet.mKpiBeanList.addAll(entry.getValue());
                        dataSetBeanList.add(dataSet);
                    }
                    view.onKpiLoaded(dataSetBeanList);
                }
            }
        });
    }

    public void loadKpiData(Activity activity,
                            int fragmentType,
                            long zoneId,
                            String currentDate,
                            String contrastDate) {
        HashMap<String, Object> queryParams = new HashMap<>();
        // The tab's fragmentType is sent as the view name returned by getDataTypeName.
        queryParams.put("view", RealTimeDataRequest.getDataTypeName(fragmentType));
        queryParams.put("gasStationId", zoneId);
        queryParams.put("currentEndTime", currentDate);
        queryParams.put("contrastEndTime", contrastDate);
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        // roleId is sent only when CRM user info exists; otherwise the key is left out of the
        // query.
        if (userInfo != null) {
            queryParams.put("roleId", userInfo.roleId);
        }
        fetchKpi(activity, queryParams);
    }
}
