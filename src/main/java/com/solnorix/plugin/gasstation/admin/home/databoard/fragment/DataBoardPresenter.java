/*
 * Builds the parameters for a real-time KPI query and turns the response into named data sets for
 * the data board view. loadKpiData fills a parameter map and hands it to loadFilterData, which
 * starts a RealTimeDataRequest through the base presenter's startRequest. The request callbacks
 * then call onGetFilterDataFailed or upDateView on the DataBoardView held by the presenter. Each
 * callback checks the view for null first, so no view method runs once the presenter holds no
 * view.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

import android.app.Activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;
import com.solnorix.plugin.gasstation.admin.home.databoard.request.RealTimeDataRequest;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBoardPresenter extends BasePresenter2<DataBoardView> {

    public DataBoardPresenter(DataBoardView view) {
        super(view);
    }

    /**
     * Failure and error both end in onGetFilterDataFailed, so the view cannot tell which one
     * happened.
     */
    private void loadFilterData(Activity mContext, HashMap<String, Object> reqParams) {

        startRequest(new RealTimeDataRequest(mContext, reqParams) {
            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                if (view == null) {
                    return;
                }
                view.onGetFilterDataFailed();
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);
                if (view == null) {
                    return;
                }
                view.onGetFilterDataFailed();
            }

            @Override
            public void notifySuccess(Map<String, List<KPIBean>> resultBeans) {
                super.notifySuccess(resultBeans);
                if (view == null) {
                    return;
                }
                // A null map counts as a failure, while an empty map passes an empty list to
                // upDateView.
                if (resultBeans == null) {
                    view.onGetFilterDataFailed();
                    return;
                }
                ArrayList<KpiDataSetBean> kpiDataSetBeans = new ArrayList<>();
                // Each map key becomes one data set, labelled through getDataTypeLabel, in the
                // map's iteration order.
                for (Map.Entry<String, List<KPIBean>> resultBean : resultBeans.entrySet()) {
                    String setName = RealTimeDataRequest.getDataTypeLabel(resultBean.getKey());
                    KpiDataSetBean kpiDataSetBean = new KpiDataSetBean();
                    kpiDataSetBean.mSetName = setName;
                    List<KPIBean> value = resultBean.getValue();
                    // The KPI entries are copied into a new list, and the value list must not be
                    // null because addAll of null throws.
                    kpiDataSetBean.mKpiBeanList = new ArrayList<>();
                    kpiDataSetBean.mKpiBeanList.addAll(value);
                    kpiDataSetBeans.add(kpiDataSetBean);
                }
                view.upDateView(kpiDataSetBeans);
            }
        });
    }

    public void loadKpiData(Activity mContext, int dataType, long outletId, long bdId, String currentEndTime, String contrastEndTime) {
        final HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("view", RealTimeDataRequest.getDataTypeName(dataType));
        // Only a positive id is sent as areaId, so 0 or -5 leaves the area out of the request.
        if (outletId > 0) {
            reqParams.put("areaId", outletId);
        }
        // Only -1 leaves bdId out, so 0 or -2 would still be sent.
        if (bdId != -1) {
            reqParams.put("bdId", bdId);
        }
        reqParams.put("currentEndTime", currentEndTime);
        reqParams.put("contrastEndTime", contrastEndTime);
        // roleId is added only when CrmUserManager holds user info, and the request goes out
        // either way.
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            reqParams.put("roleId", userInfo.roleId);
        }
        loadFilterData(mContext, reqParams);
    }
}
