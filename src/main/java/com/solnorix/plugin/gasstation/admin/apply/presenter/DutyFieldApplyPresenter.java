/*
 * Presenter for the duty-field apply screen, with three independent loads: a station name, a
 * duty-field detail by id, and submitting an apply remark for a user. Each request is started
 * through the base presenter's startRequest. A success result is forwarded to the matching view
 * method. Every failure or error path ends in finishWithMessage, which closes the hosting
 * activity, so any request that fails takes the user off this screen.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.DutyFieldApplyDetailRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.GetGsNameRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.TrackerModifySubmitRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyDetail;
import com.solnorix.plugin.gasstation.admin.apply.view.DutyFieldApplyView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.HashMap;
import java.util.Map;

public class DutyFieldApplyPresenter extends BasePresenter2<DutyFieldApplyView> {

    public DutyFieldApplyPresenter(DutyFieldApplyView view) {
        super(view);
    }

    public void loadCertApplyDetail() {
        // The string result of this request goes straight to showMessage. A failure toasts the
        // cert-apply-detail error, and an error closes the screen without a toast.
        startRequest(new GetGsNameRequest() {
            @Override
            public void onResult(String result) {
                super.onResult(result);
                view.showMessage(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String result) {
                super.notifyFailure(status, result);
                // The failure branch passes a resource string, so a toast is shown before the
                // activity finishes.
                finishWithMessage(view.getActivity().getString(R.string.gs_get_cert_apply_detail_error));
            }

            @Override
            public void notifyError(String result, String errMessage) {
                super.notifyError(result, errMessage);
                // Passing an empty string skips the toast in finishWithMessage, so an error closes
                // the screen silently.
                finishWithMessage("");
            }
        });
    }

    public void loadDutyFieldDetail(long gsId) {
        Map<String, Object> params = new HashMap<>();
        // The station id is sent under the key "id". The failure branch reuses the same error
        // string as the cert detail load.
        params.put("id", gsId);
        startRequest(new DutyFieldApplyDetailRequest(view.getActivity(), params) {
            @Override
            public void onResult(DutyFieldApplyDetail result) {
                super.onResult(result);
                view.showDutyField(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String result) {
                super.notifyFailure(status, result);
                finishWithMessage(view.getActivity().getString(R.string.gs_get_cert_apply_detail_error));
            }

            @Override
            public void notifyError(String result, String errMessage) {
                super.notifyError(result, errMessage);
                finishWithMessage("");
            }
        });
    }

    public void submitDutyFieldApply(long bdUserId, String desc) {
        Map<String, Object> params = new HashMap<>();
        // The user id and free-text remark become the "bdUserId" and "applyRemark" request fields.
        params.put("bdUserId", bdUserId);
        params.put("applyRemark", desc);
        startRequest(new TrackerModifySubmitRequest(view.getActivity(), params) {
            @Override
            public void onResult(Void result) {
                super.onResult(result);
                // On success the screen shows a success toast and switches to its empty state
                // instead of closing.
                MessageToastFactory.getInstance().show(view.getActivity()
                        .getString(R.string.gas_submit_success_s));
                view.showEmpty();
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String result) {
                super.notifyFailure(status, result);
                // A failed submit still finishes the activity, so the remark the user typed is
                // lost along with the screen.
                finishWithMessage(view.getActivity().getString(R.string.gs_get_cert_apply_detail_error));
            }

            @Override
            public void notifyError(String result, String errMessage) {
                super.notifyError(result, errMessage);
                finishWithMessage("");
            }
        });
    }

    /**
     * Shows msg as a toast only when it is non-empty, then always finishes the view's activity.
     * This is the single exit used by every failure and error path above.
     */
    private void finishWithMessage(String msg) {
        if (StringUtil.isNotEmpty(msg)) {
            MessageToastFactory.getInstance().show(msg);
        }
        view.getActivity().finish();
    }

}
