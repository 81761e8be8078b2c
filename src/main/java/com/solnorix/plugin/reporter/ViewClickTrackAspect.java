package com.solnorix.plugin.reporter;

/**
 * The click tracking of {@link ActionReporter} under its aspect name.
 */
public final class ViewClickTrackAspect {
    private ViewClickTrackAspect() {
    }

    public static ActionReporter aspectOf() {
        return ActionReporter.aspectOf();
    }
}
