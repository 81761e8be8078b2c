/*
 * Drives the advance-charge alarm screen for one organisation. The constructor stores orgId and
 * orgType and at once requests the alarm detail, so the view must be able to take callbacks as
 * soon as the presenter is built. loadData separately fetches the remittance records for the same
 * orgId when the caller asks.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmDetail;
import com.solnorix.plugin.gasstation.admin.station.model.RemitRecord;
import com.solnorix.plugin.gasstation.admin.station.request.AlarmDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.request.TransferRecordListRequest;
import com.solnorix.plugin.gasstation.admin.station.view.AdvanceChargeAlarmView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvChargeAlarmPresenter extends BasePresenter2<AdvanceChargeAlarmView> {

    private final long orgId;
    private final int orgType;

    public AdvChargeAlarmPresenter(AdvanceChargeAlarmView view, long orgId, int orgType) {
        super(view);
        this.orgId = orgId;
        this.orgType = orgType;
        // The request runs from the constructor, after both fields are assigned, because
        // loadDetail reads them into its params.
        loadDetail();
    }

    private void loadDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("orgType", orgType);

        // Each override calls super first, so the request's default handling runs before the view
        // is touched. A failure or a server error clears the records instead of showing a detail.
        startRequest(new AlarmDetailRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(AdvanceChargeAlarmDetail o) {
                super.notifySuccess(o);
                view.showAlarmDetail(o);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                view.clearRecords();
            }

            @Override
            public void notifyError(String code, String message) {
                super.notifyError(code, message);
                view.clearRecords();
            }
        });
    }

    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        // Only orgId is sent here; orgType is used only by the detail request.
        params.put("orgId", orgId);

        //汇款记录
        startRequest(new TransferRecordListRequest(view.getActivity(), params) {
            // Only success is overridden, so failures and errors get nothing beyond the request's
            // own default handling.
            @Override
            public void notifySuccess(List<RemitRecord> o) {
                super.notifySuccess(o);
                view.showRemitRecords(o);
            }
        });
    }
}
