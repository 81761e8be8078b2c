package com.solnorix.plugincommons.http;

/**
 * {@link HttpConfig}'s environment under the name the H5 pages read.
 */
public class HostInfo extends HttpConfig {
}
