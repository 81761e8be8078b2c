package com.solnorix.plugincommons.auth;

/**
 * A host service's answer: status, message and the data as a JSON text.
 */
public class ResultMockModel {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
