/*
 * Serializable record of a nearby driver: contact, identity, truck details and distance, with no
 * logic of its own.
 */
package com.solnorix.plugin.gasstation.admin.driver.model;

import java.io.Serializable;

/**
 * 附近司机信息
 *
 */
public class NearDriverItem implements Serializable {
    public String driverMobile;
    public long driverId;
    public String driverName;
    public long domainId;
    public String plateNumber;
    public String truckLength;
    public String truckType;
    public double distance;
}
