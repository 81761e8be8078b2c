package com.solnorix.plugin.gasstation.utils.router;

import com.solnorix.plugin.gasstation.region.LocationManager;

/**
 * Opens a host route (wlqq:// or ymm:// address) through the host's router service.
 */
public class Router2 {

    public static void open(String route) {
        LocationManager.getInstance().routeTo(route);
    }
}
