/*
 * Builds and shows a platform AlertDialog whose message is the rationale and whose buttons carry
 * the system's cancel and OK labels, each forwarding its click to a ClickListener.
 */
package com.lorvonix.lib.permission.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lorvonix.lib.permission.ClickListener;

/**
 * Shows why permissions are needed, with a cancel button and a button to go on.
 */
public final class PermissionDialog {

    private PermissionDialog() {
    }

    /**
     * listener must not be null, since each button calls it; when cancelable, back dismisses the
     * dialog without calling it.
     */
    public static void show(Context context, boolean cancelable, String rationale, final ClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(rationale)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCanceled();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The OK button maps to onGoSettings, so the caller decides what going on
                        // means.
                        listener.onGoSettings();
                    }
                })
                .show();
    }
}
