/*
 * Activity base that fulfils ProgressView with a borderless progress dialog that a touch outside
 * cannot dismiss, and shows error messages as toasts. At most one dialog exists at a time:
 * showProgressDialog dismisses any current one before building and showing a new one.
 * hideProgressDialog dismisses the dialog and clears the field, so a second call does nothing.
 */
package com.solnorix.plugin.gasstation.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.widget.toast.MessageToastFactory;

public abstract class BaseProgressActivity extends GasBaseActivity implements ProgressView {
    private Dialog mProgressDialog;

    private Dialog createProgressDialog(String dialogMessage, boolean cancelable) {
        Dialog dialog = new Dialog(this, R.style.progress_dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null);
        TextView message = (TextView) v.findViewById(com.lorvonix.lib.permission.R.id.message);
        // A null or empty message hides the text view, so the dialog shows no text at all.
        if (TextUtils.isEmpty(dialogMessage)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(dialogMessage);
        }
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        // Transparent window background, so only the inflated layout is drawn rather than the
        // dialog's default window background.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideProgressDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        MessageToastFactory.getInstance().show(msg);
    }

    @Override
    public void showProgressDialog() {
        // The default dialog has no message and is cancelable, so a back press can dismiss it.
        showProgressDialog(null, true);
    }

    @Override
    public void showProgressDialog(String dialogMessage, boolean cancelable) {
        hideProgressDialog();
        mProgressDialog = createProgressDialog(dialogMessage, cancelable);
        mProgressDialog.show();
    }
}
