package com.solnorix.uranus.developtools.hostcfg.tools;

import com.solnorix.plugincommons.http.HttpConfig;

/**
 * Developer mode for the servers: after init (debug runs only) the host-config screen's base URLs
 * apply to requests, and the environment counts as a test one.
 */
public final class HostConfigTools {
    private static boolean enabled;

    private HostConfigTools() {
    }

    public static void init() {
        enabled = true;
        HttpConfig.isTestEnv = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
