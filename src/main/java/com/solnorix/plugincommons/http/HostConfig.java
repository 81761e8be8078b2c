package com.solnorix.plugincommons.http;

import com.solnorix.uranus.developtools.hostcfg.tools.HostConfigTools;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.io.PreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The servers the plug-in's requests name. A request names its server by {@link Host}; the host
 * app resolves the name. In developer mode (HostConfigTools.init) a server may be given its own
 * base URL on the host-config screen.
 */
public final class HostConfig {
    static final String PREFS = "host_config";
    private static final List<Host> HOSTS = new ArrayList<>();

    private HostConfig() {
    }

    /** A server, by the name the host app knows it by. */
    public static class Host {
        public final String host;

        public Host(String host) {
            this.host = host;
            synchronized (HOSTS) {
                HOSTS.add(this);
            }
        }

        @Override
        public String toString() {
            return host;
        }
    }

    /** Every server named so far. */
    public static List<Host> getHosts() {
        synchronized (HOSTS) {
            return Collections.unmodifiableList(new ArrayList<>(HOSTS));
        }
    }

    /**
     * @return the base URL set for host on the host-config screen in developer mode, else "" (the
     * host app's own)
     */
    public static String getHostUrl(Host host) {
        if (!HostConfigTools.isEnabled() || AppContext.getContext() == null) {
            return "";
        }
        return PreferenceUtil.open(AppContext.getContext(), PREFS).getString(host.host, "");
    }

    public static void setHostUrl(Host host, String url) {
        PreferenceUtil.open(AppContext.getContext(), PREFS).putString(host.host, url);
    }
}
