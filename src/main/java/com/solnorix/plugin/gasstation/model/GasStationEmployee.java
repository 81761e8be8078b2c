package com.solnorix.plugin.gasstation.model;

import java.io.Serializable;

/**
 * A person working at a gas station; userType 1 is the boss, 2 a staff member.
 */
public class GasStationEmployee implements Serializable {
    public String name;
    public String mobile;
    public int userType;
}
