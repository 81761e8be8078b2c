package com.solnorix.dialog.listener;

import android.view.View;

import com.solnorix.dialog.AbsDialog;
import com.solnorix.dialog.AbsWLQQDialog;

/**
 * DialogButtonListener whose callbacks are empty by default, so subclasses only override what they need.
 * The left and right clicks also reach the other names callers give them (cancel/negative for the
 * left button, confirm/ok/positive for the right one); only the overridden one acts.
 */
public abstract class AbstractDialogClickListener implements DialogButtonListener {

    /**
     * Passed on to onSingleBtnClick, empty by default, so a listener built on this class can ignore
     * clicks that are not on its buttons.
     */
    @Override
    public void onViewClick(AbsWLQQDialog dialog, View v) {
        onSingleBtnClick(dialog, v);
    }

    @Override
    public void onLeftClick(AbsWLQQDialog dialog, View v) {
        onLeftBtnClick(dialog, v);
        onLeftButtonClick(dialog, v);
        onCancelClick(dialog, v);
        onNegativeClick(dialog, v);
        onCancel(dialog, v);
    }

    @Override
    public void onRightClick(AbsWLQQDialog dialog, View v) {
        onRightBtnClick(dialog, v);
        onRightButtonClick(dialog, v);
        onConfirmClick(dialog, v);
        onOkClick(dialog, v);
        onPositiveClick(dialog, v);
        onConfirm(dialog, v);
    }

    public void onSingleBtnClick(AbsWLQQDialog dialog, View v) {
    }

    public void onLeftBtnClick(AbsWLQQDialog dialog, View v) {
    }

    public void onLeftButtonClick(AbsWLQQDialog dialog, View v) {
    }

    public void onCancelClick(AbsWLQQDialog dialog, View v) {
        onCancelClick((AbsDialog) dialog, v);
    }

    public void onCancelClick(AbsDialog dialog, View v) {
    }

    public void onNegativeClick(AbsWLQQDialog dialog, View v) {
        onNegativeClick((AbsDialog) dialog, v);
    }

    public void onNegativeClick(AbsDialog dialog, View v) {
    }

    public void onCancel(AbsWLQQDialog dialog, View v) {
    }

    public void onRightBtnClick(AbsWLQQDialog dialog, View v) {
    }

    public void onRightButtonClick(AbsWLQQDialog dialog, View v) {
    }

    public void onConfirmClick(AbsWLQQDialog dialog, View v) {
    }

    public void onOkClick(AbsWLQQDialog dialog, View v) {
        onOkClick((AbsDialog) dialog, v);
    }

    public void onOkClick(AbsDialog dialog, View v) {
    }

    public void onPositiveClick(AbsWLQQDialog dialog, View v) {
        onPositiveClick((AbsDialog) dialog, v);
    }

    public void onPositiveClick(AbsDialog dialog, View v) {
    }

    public void onConfirm(AbsWLQQDialog dialog, View v) {
    }
}
