/*
 * Loads pages of competing stations for a list screen. buildParams turns the screen's arguments
 * into request parameters. loadData puts up a loading dialog before it hands off to the base
 * loader, and createRequest supplies a CompetitiveStationRequest whose callbacks pass results back
 * and close that dialog. The dialog is created on the first load and reused after that. Success
 * hands the page to handleResponse; failure and error both fall back to the empty view.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import android.app.Activity;
import android.app.Dialog;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListContract.ListView2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

/**
 * 竞争加油站presenter
 */
public class CompetitiveStationPresenter extends ListPresenter<CompetitiveStation> {

    private Dialog loadingDialog;
    private final Activity activity;

    public CompetitiveStationPresenter(Activity activity, ListView2 listView2) {
        super(listView2);
        this.activity = activity;
    }

    @Override
    protected ProgressDialogTask<PageResponse<CompetitiveStation>> createRequest(Map<String, Object> params) {
        return new CompetitiveStationRequest(activity, params) {

            @Override
            public void notifySuccess(PageResponse<CompetitiveStation> data) {
                handleResponse(data);
                if(null != loadingDialog){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                showEmptyView();
                if(null != loadingDialog){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                showEmptyView();
                if(null != loadingDialog){
                    loadingDialog.dismiss();
                }
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        // Arguments are expected as {oil code, station id}; with fewer than two, no parameter map
        // is built and null is returned.
        if (args == null || args.length < 2) {
            return null;
        }

        Map<String, Object> params = super.buildParams(args);
        String oilCode = null;
        if (args[0] instanceof String) {
            oilCode = (String) args[0];
        }

        if (StringUtil.isNotEmpty(oilCode)) {
            params.put("oilCode", oilCode);
        }

        // The second argument is unboxed as a long. Each key is added only when it is set, so
        // {null, 5L} yields only gsId=5 and {"", 0L} adds neither.
        long gasId = (long) args[1];
        if (gasId > 0) {
            params.put("gsId", gasId);
        }

        return params;
    }

    @Override
    protected void loadData() {
        if (loadingDialog == null) {
            loadingDialog = com.solnorix.plugincommons.widget.LoadingDialogHelper.show(activity, activity.getString(R.string.msg_loading));
        } else {
            loadingDialog.show();
        }
        super.loadData();
    }

}
