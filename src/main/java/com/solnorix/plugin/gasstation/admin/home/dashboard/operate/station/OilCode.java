/*
 * Serializable pair of an oil product's code and display name.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import java.io.Serializable;

/**
 * 油品信息
 */
public class OilCode implements Serializable {

    public String oilCode;
    public String oilName;

}
