package com.solnorix.plugin.gasstation;

import com.solnorix.plugincommons.http.HostConfig;

/**
 * Host constants for this plugin; each wraps the key string given to HostConfig.Host.
 */
public class ApiConfig {
    public static final HostConfig.Host GATHER = new HostConfig.Host("GAS_GATHER");
    public static final HostConfig.Host SGATE = new HostConfig.Host("GAS_SGATE");
    public static final HostConfig.Host JYZ = new HostConfig.Host("GAS_JYZ");
    public static final HostConfig.Host CRM = new HostConfig.Host("GAS_CRM");
    public static final HostConfig.Host STAT = new HostConfig.Host("GAS_STAT");
    public static final HostConfig.Host ADMIN = new HostConfig.Host("GAS_ADMIN");
    public static final HostConfig.Host MERCHANT = new HostConfig.Host("GAS_MERCHANT");
}
