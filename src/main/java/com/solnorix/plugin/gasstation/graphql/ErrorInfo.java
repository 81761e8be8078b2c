/*
 * Error code and message parsed from each GraphQL error's JSON message.
 */
package com.solnorix.plugin.gasstation.graphql;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

    public String errorCode;

    public String errorMsg;

}
