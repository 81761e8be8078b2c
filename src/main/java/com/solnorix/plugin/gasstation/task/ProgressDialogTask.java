/*
 * Network request that acts as its own result callback and can show a progress dialog while it
 * runs. The constructors build the request URL and its single sign-on flags through SsoPathUtil,
 * then register the instance as the callback. execute shows the dialog only when a subclass
 * returns true from shouldShowDialog. Success, status failures and server errors each pass down a
 * chain of overridable methods that ends in an empty hook. Server errors also show a toast unless
 * setSilent(true) was called.
 */
package com.solnorix.plugin.gasstation.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solnorix.host.client.http.wlqq.ResultCallback;
import com.solnorix.host.client.http.wlqq.WlqqRequest;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.SsoPathUtil;
import com.solnorix.plugincommons.http.HostConfig;
import com.solnorix.utils.LogUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.lang.reflect.Type;
import java.util.Map;

public class ProgressDialogTask<T> extends WlqqRequest<T>
        implements ResultCallback<T> {

    private final Activity activity;
    private Dialog progressDialog;
    private boolean silent;

    /**
     * Behaves like the isCityNeeded constructor called with true.
     */
    public ProgressDialogTask(Activity activity, HostConfig.Host body,
                              String region, Map<String, Object> params, Type type) {
        super(SsoPathUtil.getBaseUrl(), body.host,
                SsoPathUtil.buildPath(body, region),
                params, SsoPathUtil.shouldUseSso(true), true,
                SsoPathUtil.shouldUseSsoFor(true), "/v2.0/mobile/dispatch.do",
                false, SsoPathUtil.isSsoEnabled(), null, type);

        // Without this, results would not reach the onSuccess and onError overrides below.
        setCallback(this);
        this.activity = activity;
    }

    public ProgressDialogTask(Activity activity, HostConfig.Host body,
                              String region, Map<String, Object> params, Type type, boolean isCityNeeded) {
        super(SsoPathUtil.getBaseUrl(), body.host,
                SsoPathUtil.buildPath(body, region),
                params, SsoPathUtil.shouldUseSso(isCityNeeded), true,
                SsoPathUtil.shouldUseSsoFor(isCityNeeded), "/v2.0/mobile/dispatch.do",
                false, SsoPathUtil.isSsoEnabled(), null, type);

        setCallback(this);
        this.activity = activity;
    }

    /**
     * With no activity, showProgressDialog and dismissProgressDialog do nothing, so this form
     * never shows a dialog.
     */
    public ProgressDialogTask(HostConfig.Host body, String region,
                              Map<String, Object> params, Type type) {
        super(SsoPathUtil.getBaseUrl(), body.host,
                SsoPathUtil.buildPath(body, region),
                params, SsoPathUtil.shouldUseSso(true), true,
                SsoPathUtil.shouldUseSsoFor(true), "/v2.0/mobile/dispatch.do", false,
                SsoPathUtil.isSsoEnabled(), null, type);
        setCallback(this);
        this.activity = null;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Returns its argument unchanged.
     */
    protected static String passThrough(String s) {
        return s;
    }

    /**
     * This value and the two version methods below are fixed identifiers that the base request
     * reads.
     */
    @Override
    public String getProductName() {
        return "com.solnorix.phantom.plugin.gasstationadmin";
    }

    @Override
    public String getVersionName() {
        return "4.0.0";
    }

    @Override
    public int getVersionCode() {
        return 40000;
    }

    @Override
    public void execute() {
        // The default is false, so no dialog appears unless a subclass overrides shouldShowDialog.
        if (shouldShowDialog()) {
            showProgressDialog();
        }
        super.execute();
    }

    protected boolean shouldShowDialog() {
        return false;
    }

    @Override
    public void onError(WlqqTaskResult.Status status, String msg) {
        // The check is repeated inside dismissProgressDialog, so this guard only skips a call that
        // would do nothing anyway.
        if (shouldShowDialog()) {
            dismissProgressDialog();
        }
        onFailure(status, msg);
    }

    // A framework failure passes down this chain; subclasses override the step they know.
    public void onFailure(WlqqTaskResult.Status status, String msg) {
        onRequestFailed(status, msg);
    }

    public void onRequestFailed(WlqqTaskResult.Status status, String msg) {
        onNetworkError(status, msg);
    }

    public void onNetworkError(WlqqTaskResult.Status status, String msg) {
        onStatusError(status, msg);
    }

    public void onStatusError(WlqqTaskResult.Status status, String msg) {
    }

    @Override
    public void onSuccess(T param) {
        // Safe to call when no dialog exists, because dismissProgressDialog checks for an
        // activity, the dialog and shouldShowDialog itself.
        dismissProgressDialog();
        onResult(param);
    }

    // The parsed result passes down this chain; subclasses override the step they know.
    public void onResult(T result) {
        onSucceed(result);
    }

    public void onSucceed(T result) {
        onRequestSucceeded(result);
    }

    public void onRequestSucceeded(T result) {
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        // Sends string-coded errors through onFailure, so they get the toast as well.
        onFailure(errorCode, errorMessage);
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        dismissProgressDialog();
        // Shows the server's failure message even when no dialog is used, unless the task is silent.
        if (!silent) {
            MessageToastFactory.getInstance()
                .showMessage(errorMessage);
        }
        onRequestFailed(errorCode, errorMessage);
    }

    // An API error passes down this chain after the toast.
    public void onRequestFailed(String errorCode, String errorMessage) {
        onServerError(errorCode, errorMessage);
    }

    public void onServerError(String errorCode, String errorMessage) {
        onRequestError(errorCode, errorMessage);
    }

    public void onRequestError(String errorCode, String errorMessage) {
    }


    /**
     * createDialog already calls show, so the isShowing check prevents a second show call.
     */
    private void showProgressDialog() {
        if (activity != null) {
            progressDialog = createDialog(activity);
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void dismissProgressDialog() {
        // Skipped once the activity is finishing, so the dialog is left to the activity's
        // teardown.
        if (activity != null && !activity.isFinishing() && shouldShowDialog()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    LogUtil.e("BaseNewNearByTask", "Dialog finish exception-->" + e.toString());
                }
                // Cleared so that a later call finds nothing to dismiss.
                progressDialog = null;
            }
        }
    }

    @SuppressLint("InflateParams")
    protected Dialog createDialog(Activity activity) {
        // Returning null here makes showProgressDialog skip showing anything.
        if (activity == null || activity.isFinishing())
            return null;
        Dialog dialog = new Dialog(activity, R.style.progress_dialog);
        View customDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.custom_progress_dialog, null);
        // The message view is looked up with an id from another library's R class, so the inflated
        // layout must contain a view with that id.
        TextView dialogMessageView = (TextView) customDialogView.findViewById(com.lorvonix.lib.permission.R.id.message);
        dialogMessageView.setText(getLoadingMessage());
        dialog.setContentView(customDialogView);
        dialog.setCanceledOnTouchOutside(false);
        // Touching outside the dialog never dismisses it, while the back key follows
        // isDialogCancelable, which is true by default.
        dialog.setCancelable(isDialogCancelable());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A failure to show is only logged. The dialog is still returned and stored, so a later
        // dismiss can try again.
        try {
            dialog.show();
        } catch (Exception e) {
            LogUtil.e("BaseNewNearByTask", e.toString());
        }
        return dialog;
    }

    protected String getLoadingMessage() {
        // Falls back to an empty string when no activity is set, although the dialog is only built
        // when an activity exists.
        return activity != null ? activity.getString(R.string.msg_loading) : "";
    }

    protected boolean isDialogCancelable() {
        return true;
    }
}
