package com.solnorix.host.client.http.wlqq;

/**
 * Receives the outcome of a {@link WlqqRequest}: parsed data, an API error (server errorCode and
 * errorMsg) or a framework failure.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(String errorCode, String errorMsg);

    void onError(WlqqTaskResult.Status status, String message);

    void onFailure(String errorCode, String errorMsg);
}
