/*
 * Serializable pair of a numeric code and an info message.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class Status implements Serializable {
    public int code;
    public String info;
}
