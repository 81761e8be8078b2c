/*
 * Fetches a list of error reasons for the view and submits an error report for a station. Each
 * public call builds a parameter map and runs one asynchronous request. Its callback touches the
 * view only if the view is still attached. detachView() clears the reference, so results that
 * arrive late are dropped.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.plugin.gasstation.admin.station.model.ErrorReasonBean;
import com.solnorix.plugin.gasstation.admin.station.request.ErrorReasonRequest;
import com.solnorix.plugin.gasstation.admin.station.request.InvalidConfirmRequest;
import com.solnorix.plugin.gasstation.admin.station.view.ErrorReasonView;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorReasonPresenter {
    /**
     * Set to null by detachView(). The request callbacks check it, but building a request calls
     * view.getHostActivity() directly, so calls must start while a view is attached.
     */
    private ErrorReasonView view;

    public ErrorReasonPresenter(ErrorReasonView view) {
        this.view = view;
    }

    public void loadErrorReasons() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "UNABLE_TO_GATHER_KEY");
        params.put("code", "FEATURE_484_CODE");
        ErrorReasonRequest request = new ErrorReasonRequest(view.getHostActivity(), params) {
            @Override
            public void onResult(List<ErrorReasonBean> beans) {
                super.onResult(beans);
                // A null or empty reason list leaves the view unchanged, and so does a result that
                // arrives after detach.
                if (CollectionsUtil.isEmpty(beans) || view == null) {
                    return;
                }
                view.showReasons(beans);
            }
        };
        request.execute();
    }

    public void submitErrorReport(long stationId,
                                  boolean isWaitConfirmStation,
                                  String errorImgUrl,
                                  String errorType,
                                  String reason) {

        // A station id of -1 means there is no station, so nothing is sent.
        if (-1 == stationId) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("", stationId);
        params.put("errorImgUrl", errorImgUrl);
        params.put("errorType", errorType);
        //编码失败时备注为空，提示用户
        String pureReason = "";
        // If encoding throws, pureReason stays empty and the check below stops the submission with
        // a toast. An empty reason also encodes to an empty string, so it is refused the same way.
        try {
            pureReason = URLEncoder
                    .encode(reason, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(e);
        }
        if (StringUtil.isEmpty(pureReason)) {
            MessageToastFactory.getInstance().show("备注中有被不支持的字符，请检查");
            return;
        }
        params.put("reason", pureReason);
        InvalidConfirmRequest refusedReasonRequest = new InvalidConfirmRequest(
                view.getHostActivity(), isWaitConfirmStation, params) {
            @Override
            public void onResult(Void nothing) {
                super.onResult(nothing);
                if (view != null) {
                    view.clearReasons();
                }
            }
        };
        refusedReasonRequest.execute();
    }

    public void detachView() {
        this.view = null;
    }
}
