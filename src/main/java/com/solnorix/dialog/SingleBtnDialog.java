/*
 * Adds setButtonListener, which passes the listener on to the inherited setDialogListener; the
 * constructor passes context and theme straight through.
 */
package com.solnorix.dialog;

import android.content.Context;

import com.solnorix.dialog.listener.DialogButtonListener;

/**
 * WLQQSingleBtnDialog under its short name.
 */
public class SingleBtnDialog extends WLQQSingleBtnDialog {
    public SingleBtnDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setButtonListener(DialogButtonListener listener) {
        setDialogListener(listener);
    }
}
