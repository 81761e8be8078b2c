package com.solnorix.dialog.listener;

import android.view.View;

import com.solnorix.dialog.BaseDialog;

/**
 * Told which button of a TwoButtonDialog was clicked.
 */
public interface SingleButtonListener {
    void onLeftButtonClick(BaseDialog dialog, View v);

    void onRightButtonClick(BaseDialog dialog, View v);
}
