package com.solnorix.plugin.reporter;

/**
 * A page that names itself in reports.
 */
public interface PageInfoProvider {
    /** The page's name in reports; null for its class name. */
    String getPageAlias();
}
