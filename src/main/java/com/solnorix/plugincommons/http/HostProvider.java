package com.solnorix.plugincommons.http;

/**
 * The base URL of a server under its older name.
 */
public final class HostProvider {
    private HostProvider() {
    }

    public static String getHost(HostConfig.Host host) {
        return HostConfig.getHostUrl(host);
    }
}
