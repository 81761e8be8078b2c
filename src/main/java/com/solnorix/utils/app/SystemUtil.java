/*
 * Tells whether a package is installed by asking PackageManager for its info.
 */
package com.solnorix.utils.app;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息。
 */
public final class SystemUtil {

    private SystemUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static boolean isInstalledApp(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // Only whether the lookup throws matters; a NameNotFoundException, or a null argument,
            // gives false, and so does a package the platform hides from this app.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
