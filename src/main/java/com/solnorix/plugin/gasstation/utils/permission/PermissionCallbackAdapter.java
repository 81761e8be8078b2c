/*
 * Implements both PermissionCallback methods as no-ops, so a subclass overrides only the outcome
 * it handles.
 */
package com.solnorix.plugin.gasstation.utils.permission;

import android.app.Activity;

public abstract class PermissionCallbackAdapter implements PermissionCallback {
    @Override
    public void onDenied(Activity activity, String... permissions) {

    }

    @Override
    public void onGranted(String... permissions) {
        
    }
}
