package com.solnorix.plugin.reporter;

/**
 * Reports clicks as {@link ActionReporter} does, under the event "event".
 */
public class EventReporter extends ActionReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
        super("event");
    }

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public static EventReporter aspectOf() {
        return INSTANCE;
    }
}
