package com.solnorix.utils.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 常用 Intent。
 */
public final class IntentUtil {

    private IntentUtil() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dialPhone(Activity activity, String phone) {
        if (activity == null || phone == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException ignored) {
            // no dialer on this device
        }
    }
}
