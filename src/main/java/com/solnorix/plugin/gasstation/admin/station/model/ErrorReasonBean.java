/*
 * Pairs an error reason's display name with its code.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class ErrorReasonBean implements Serializable {
    public String name;
    public String code;
}
