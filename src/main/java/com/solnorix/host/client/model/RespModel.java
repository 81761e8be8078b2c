package com.solnorix.host.client.model;

/**
 * Envelope the host answers with: status 0 = OK (data = JSON of the result, or the request
 * handle for an acknowledgement), 2 = API error (msg = {errorCode, errorMsg}), 3 = framework error
 * (msg = a WlqqTaskResult.Status name).
 */
public class RespModel {
    public int status;
    public String msg;
    public String data;
}
