package com.solnorix.plugincommons.http;

/**
 * The request environment: the Application sets debug when the host app does not run against
 * production; isTestEnv is set with developer mode (HostConfigTools.init), which starts in that case.
 */
public class HttpConfig {
    public static boolean debug;
    public static boolean isTestEnv;
}
