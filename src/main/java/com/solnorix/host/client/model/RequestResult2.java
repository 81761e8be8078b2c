package com.solnorix.host.client.model;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;

/**
 * A parsed response: resultCode 0 = data, 1 = API error (errorCode, errorMsg), 2 = failure
 * (status).
 */
public class RequestResult2<T> {
    public int resultCode;
    public WlqqTaskResult.Status status;
    public T data;
    public String message;
    public String errorCode;
    public String errorMsg;
}
