/*
 * Serializable result that ApplyFuelManRequest parses from the apply endpoint: a notice type code,
 * with named code constants, plus a name and mobile number.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit.model;

import java.io.Serializable;

public class ResApplyFuelMan implements Serializable {
    public static final int TYPE_HAS_BEEN_FUEL_MAN = 1;
    public static final int TYPE_HAS_BEEN_MANAGER = 2;
    public static final int CONFIRMED = 1;

    public int applyNoticeType;
    public String name;
    public String mobile;
}
