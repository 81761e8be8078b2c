package com.solnorix.plugin.reporter;

import android.util.Log;

import java.util.Map;

/**
 * The plug-in's event reports: each event is written to the log under the tag "PluginReporter",
 * as "event=value" followed by its parameters.
 */
public final class PluginReporter {
    public static final PluginReporter INSTANCE = new PluginReporter();
    private static final String TAG = "PluginReporter";

    private PluginReporter() {
    }

    public void reportEvent(String event, String value) {
        Log.i(TAG, event + "=" + value);
    }

    public void reportEventWithParams(String event, String value, Map<String, String> params) {
        Log.i(TAG, event + "=" + value + " " + params);
    }
}
