package com.lorvonix.lib.permission;

/**
 * Told which button of the permission rationale dialog was clicked.
 */
public interface ClickListener {
    void onCanceled();

    void onGoSettings();
}
