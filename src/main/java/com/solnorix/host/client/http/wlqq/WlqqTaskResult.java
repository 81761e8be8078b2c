package com.solnorix.host.client.http.wlqq;

/**
 * Outcome of a request run by the host; {@link Status} names a framework failure, which the host
 * sends as the msg of a status-3 response.
 */
public class WlqqTaskResult {

    public enum Status {
        JSON_ERROR, IO_ERROR, TIMEOUT_ERROR, INTERNAL_ERROR, DNS_ERROR, UNKNOWN_ERROR
    }
}
