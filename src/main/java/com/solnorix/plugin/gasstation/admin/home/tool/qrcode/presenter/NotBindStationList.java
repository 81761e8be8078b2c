/*
 * Presenter for a paged list of stations that a scanned QR code can be bound to, and for binding
 * the code to one of them. buildParams adds name and QR filters to the base parameters.
 * createRequest builds the page request, whose callbacks pass a page to showPage or call
 * stopLoading. bindStation sends a separate bind request and closes the screen on success or on
 * one specific error code.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.presenter;

import android.app.Activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity.TransparentActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.bean.StationBean;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.request.BindStationRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.request.NotBindStationListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

public class NotBindStationList extends ListPresenter<StationBean> {
    public NotBindStationList(ListContract.ListView2 listView) {
        super(listView);
    }

    @Override
    public ProgressDialogTask<? extends PageResponse<StationBean>> createRequest(Map<String, Object> param) {
        // An anonymous subclass is required here because the request constructor is protected and
        // this presenter is in another package.
        return new NotBindStationListRequest(param) {
            @Override
            public void onResult(PageResponse<StationBean> pageResponse) {
                super.onResult(pageResponse);
                showPage(pageResponse);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status failStatus, String message) {
                super.notifyFailure(failStatus, message);
                // Failure and error both run the base handling and then stopLoading, so a load
                // that brings no page still ends the loading state.
                stopLoading();
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);
                stopLoading();
            }
        };
    }

    /**
     * 增加加油站名称和二维码筛选参数
     */
    @Override
    protected Map<String, Object> buildParams(Object... args) {
        Map<String, Object> param = super.buildParams(args);
        // Filters are read only when exactly two arguments are given: the station name first, then
        // the QR code. A value that is not a String, or is empty, adds no key. For example, ("",
        // "ABC") adds only qrcode=ABC, and any other argument count returns the base map
        // unchanged.
        if (args != null && args.length == 2) {
            String stationName = null;
            if (args[0] instanceof String) {
                stationName = (String) args[0];
            }
            if (StringUtil.isNotEmpty(stationName)) {
                param.put("gasStationName", stationName);
            }
            String qr = "";
            if (args[1] instanceof String) {
                qr = (String) args[1];
            }
            if (StringUtil.isNotEmpty(qr)) {
                param.put("qrcode", qr);
            }
        }

        return param;
    }

    /**
     * stationBean must not be null, since its fields are read directly. The list view given to the
     * constructor must be an Activity, because both callbacks cast it to one in order to finish
     * the screen.
     */
    public void bindStation(String qr, StationBean stationBean) {
        Map<String, Object> param = new HashMap<>();
        param.put("qrcode", qr);
        param.put("gasStationId", stationBean.id);
        param.put("gasStationName", stationBean.gasStationName);
        BindStationRequest request = new BindStationRequest(param) {
            @Override
            public void onResult(Void aVoid) {
                super.onResult(aVoid);
                Toaster.getInstance().show(R.string.gs_bind_success);
                ((Activity) NotBindStationList.this.listView).finish();
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);
                // Only this error code opens TransparentActivity with the server message and
                // closes the list. Other errors get only the base handling, and the screen stays
                // open.
                if ("21900384".equals(errorCode)) {
                    TransparentActivity.start((Activity) NotBindStationList.this.listView, errorMessage);
                    ((Activity) NotBindStationList.this.listView).finish();
                }
            }
        };
        request.execute();
    }
}
