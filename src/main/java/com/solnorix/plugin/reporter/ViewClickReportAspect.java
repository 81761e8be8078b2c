package com.solnorix.plugin.reporter;

/**
 * The click reporting of {@link EventReporter} under its aspect name.
 */
public final class ViewClickReportAspect {
    private ViewClickReportAspect() {
    }

    public static EventReporter aspectOf() {
        return EventReporter.aspectOf();
    }
}
