/*
 * Maps each API host to a path prefix under the admin host and builds request paths from it. All
 * of the SSO switches return false.
 */
package com.solnorix.plugin.gasstation.utils;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugincommons.http.HostConfig;

import java.util.HashMap;
import java.util.Map;

public class SsoPathUtil {

    /**
     * Resolved once when the class loads, from whatever ApiConfig.ADMIN resolves to at that
     * moment.
     */
    private static final String baseUrl =
            HostConfig.getHostUrl(ApiConfig.ADMIN);

    private static final Map<HostConfig.Host, String> pathMap = new HashMap<>(5);

    static {
        pathMap.put(ApiConfig.JYZ, "/gs-admin/jyz");
        pathMap.put(ApiConfig.GATHER, "/gs-admin/gs-gather");
        pathMap.put(ApiConfig.CRM, "/gs-admin/gs-crm");
        pathMap.put(ApiConfig.STAT, "/gs-admin/gs-stat");
        pathMap.put(ApiConfig.SGATE, "/gs-admin/gs-sgate");
        pathMap.put(ApiConfig.ADMIN, "/gs-admin");
        pathMap.put(ApiConfig.MERCHANT, "/gs-admin/gs-merchant");
    }

    public static boolean isSsoEnabled() {
        return false;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static boolean shouldUseSso(boolean pathChecked) {
        return false;
    }

    public static boolean shouldUseSsoFor(boolean pathChecked) {
        return false;
    }

    /**
     * Example: JYZ with /mobile/x gives /gs-admin/jyz/mobile/x. A host with no entry throws a
     * NullPointerException that names the host.
     */
    public static String buildPath(HostConfig.Host host, String path) {
        String prefix = pathMap.get(host);
        if (prefix == null) {
            throw new NullPointerException(
                    "Please add " + host + " path to SSO_PATH_MAPS");
        }
        return prefix.concat(path);
    }
}
