/*
 * Builds the query and request for a paged list of advance-charge risk alarms. The list base class
 * supplies the shared paging parameters through super.buildParams, and this class adds the alarm
 * filters on top of them. createRequest wraps the finished map in a RiskAlarmListRequest, whose
 * callbacks report back to the base presenter through onPageLoaded or onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.admin.station.request.RiskAlarmListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

/**
 * Presenter of advance charge alarm list.
 */
public class AdvanceChargeAlarmPresenter extends ListPresenter<AdvanceChargeAlarmItem> {

    /**
     * 货车用户id
     */
    private static final String GS_USER_ID = "truckUserId";
    /**
     * 风险类型
     */
    private static final String RISK_TYPE = "riskStatus";
    /**
     * 风险发生日期
     */
    private static final String RISK_DATE = "date";

    public AdvanceChargeAlarmPresenter(final ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<PageResponse<AdvanceChargeAlarmItem>> createRequest(
            final Map<String, Object> params) {
        // Each outcome goes back to the base presenter. A page result goes to onPageLoaded, while
        // both a server error code and a transport failure end in onLoadFailed, so the view cannot
        // tell those two apart.
        return new RiskAlarmListRequest(params) {
            @Override
            public void onResult(PageResponse<AdvanceChargeAlarmItem> result) {
                AdvanceChargeAlarmPresenter.this.onPageLoaded(result);
            }

            @Override
            public void onError(final String errCode, final String errMsg) {
                AdvanceChargeAlarmPresenter.this.onLoadFailed();
            }

            @Override
            public void onFailure(final WlqqTaskResult.Status status, final String msg) {
                AdvanceChargeAlarmPresenter.this.onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... objects) {
        // Expects this order: zone id (Long), truck user id (Long), risk type (Integer), query
        // type (Integer) and date (String). With fewer than five arguments the method returns null
        // instead of a map. The casts unbox, so a boxed Integer in a long slot throws
        // ClassCastException.
        if (objects == null || objects.length < 5) return null;
        Map<String, Object> params = super.buildParams(objects);
        // Param: gas station zone id
        long zoneId = (long) objects[0];
        // Ids and risk types at or below zero mean no filter and are left out. For example, (0L,
        // 42L, 0, 1, "") adds only truckUserId=42 and queryType=1 to the base params.
        if (zoneId > 0) {
            params.put("zoneId", zoneId);
        }
        // Param: truck user id
        long stationUserId = (long) objects[1];
        if (stationUserId > 0) {
            params.put(GS_USER_ID, stationUserId);
        }
        // Param: risk type
        int riskType = (int) objects[2];
        if (riskType > 0) {
            params.put(RISK_TYPE, riskType);
        }
        // Param: query type
        int queryType = (int) objects[3];
        // Query type is sent on every call, even when it is zero.
        params.put("queryType", queryType);
        // Param: query date
        String riskDate = (String) objects[4];
        if (StringUtil.isNotEmpty(riskDate)) {
            params.put(RISK_DATE, riskDate);
        }
        return params;
    }
}
