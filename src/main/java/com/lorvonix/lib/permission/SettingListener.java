package com.lorvonix.lib.permission;

/**
 * Told when the user comes back from the permission settings screen.
 */
public interface SettingListener {
    void onBack();
}
