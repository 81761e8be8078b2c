/*
 * Serializable record of one driver row: contact, coupon text, distance, address, and trade count
 * with time stamps.
 */
package com.solnorix.plugin.gasstation.promote.point.model;

import java.io.Serializable;

public class GasDriver implements Serializable {
    public String couponDes;
    public String mobile;
    public double distance;
    public long receiverTime;
    public long tradeCount;
    public long tradeTime;
    public String driverName;
    public String locationAddr;
}
