/*
 * Collects fields into one JSON object through chained setters and writes it, once enqueued, to
 * the Android log under the tag "statistics".
 */
package com.lorvonix.lib.statistics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one statistics event (page, element, type and parameters) and logs it when enqueued.
 */
public class LogBuilder {

    private final JSONObject event = new JSONObject();
    /**
     * Kept apart from the event and nested under "params" only when enqueue runs.
     */
    private final JSONObject params = new JSONObject();

    public LogBuilder page(String page) {
        return put(event, "page", page);
    }

    public LogBuilder elementId(String elementId) {
        return put(event, "elementId", elementId);
    }

    public LogBuilder eventType(String eventType) {
        return put(event, "eventType", eventType);
    }

    public LogBuilder param(String key, Object value) {
        return put(params, key, value);
    }

    public void enqueue() {
        // A second enqueue puts the same params object under "params" again, replacing the earlier
        // entry.
        put(event, "params", params);
        Log.i("statistics", event.toString());
    }

    private LogBuilder put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            // A JSONException, such as for a non-finite number, surfaces as an unchecked
            // IllegalArgumentException so every setter can still return this.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
