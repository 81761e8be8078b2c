package com.lorvonix.lib.permission;

/**
 * Told which button of PermissionChecker's denied dialog was clicked.
 */
public interface CilckListener {
    void onCanceled();

    void onGoSettings();
}
