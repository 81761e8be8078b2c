package com.solnorix.dialog.listener;

import android.view.View;

import com.solnorix.dialog.AbsWLQQDialog;

/**
 * Told which button of a dialog was clicked; the dialog is already dismissed.
 */
public interface DialogButtonListener {
    void onLeftClick(AbsWLQQDialog dialog, View v);

    void onRightClick(AbsWLQQDialog dialog, View v);

    void onViewClick(AbsWLQQDialog dialog, View v);
}
