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

    // The names the request classes use, each on the host that serves its paths.
    // Station and gather data (/mobile/gas-station, /mobile/gather, /mobile/apply-center).
    public static final HostConfig.Host HOST = GATHER;
    public static final HostConfig.Host host = GATHER;
    public static final HostConfig.Host hostType = GATHER;
    public static final HostConfig.Host SECONDARY_HOST = GATHER;
    public static final HostConfig.Host SERVICE = GATHER;
    // Applications, certificates, contracts, targets, config (/mobile/gs-tracker-modify-apply, /mobile/cert, ...).
    public static final HostConfig.Host GAS_STATION_HOST = ADMIN;
    public static final HostConfig.Host adminHost = ADMIN;
    public static final HostConfig.Host MOBILE_HOST = ADMIN;
    public static final HostConfig.Host ADMIN_HOST = ADMIN;
    public static final HostConfig.Host REPORT_HOST = ADMIN;
    // Visits, opportunity filing, workbench, GraphQL (/mobile/visit, /mobile/filing, /crm/graphql).
    public static final HostConfig.Host API_HOST = CRM;
    public static final HostConfig.Host HOST_TYPE = CRM;
    public static final HostConfig.Host CRM_HOST = CRM;
    // Statistics (/stat, /mobile/stat, /mobile/month-report-record).
    public static final HostConfig.Host STAT_HOST = STAT;
    public static final HostConfig.Host MODULE = STAT;
    public static final HostConfig.Host STAT_DOMAIN = STAT;
    public static final HostConfig.Host statistics = STAT;
    public static final HostConfig.Host REPORT_DOMAIN = STAT;
    public static final HostConfig.Host GAS_HOST = STAT;
    // Station activities, KPI, oil prices (/mobile/activity, /mobile/kpi, /mobile/gs-oil-code-price).
    public static final HostConfig.Host secondaryHost = JYZ;
    public static final HostConfig.Host KPI_DOMAIN = JYZ;
    public static final HostConfig.Host END_POINT = JYZ;
    // Fuel-man promotion (/gsm/mobile).
    public static final HostConfig.Host enterprise = MERCHANT;
}
