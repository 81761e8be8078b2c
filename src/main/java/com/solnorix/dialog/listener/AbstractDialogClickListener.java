package com.solnorix.dialog.listener;

import android.view.View;

import com.solnorix.dialog.AbsWLQQDialog;

/**
 * DialogButtonListener with an empty onViewClick, so subclasses only override what they need.
 */
public abstract class AbstractDialogClickListener implements DialogButtonListener {

    /**
     * No-op by default so a listener built on this class can ignore clicks that are not on its
     * buttons.
     */
    @Override
    public void onViewClick(AbsWLQQDialog dialog, View v) {
    }
}
