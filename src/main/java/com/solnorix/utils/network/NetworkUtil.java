/*
 * Tells whether the active network is connected; a null context, ConnectivityManager or active
 * network gives false.
 */
package com.solnorix.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。
 */
public final class NetworkUtil {

    private NetworkUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
