package com.solnorix.host.client.http.wlqq;

/**
 * Receives the msg of a successful response, after the result callback has run.
 */
public interface MessageListener {

    void onMessage(String message);
}
