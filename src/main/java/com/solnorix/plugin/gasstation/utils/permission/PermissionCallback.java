/*
 * Receives the outcome of a permission request: the denied permissions together with the activity,
 * or the granted ones.
 */
package com.solnorix.plugin.gasstation.utils.permission;

import android.app.Activity;

public interface PermissionCallback {
    void onDenied(Activity activity, String... permissions);
    void onGranted(String... permissions);
}
