/*
 * Serializable data for one road entry, as built by RoadInfoView.getRoadInfo and read back by its
 * setData.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import java.io.Serializable;

public class RoadInfoMode implements Serializable {
    public long startCity;

    public long startProvince;

    public long endCity;

    public long endProvince;

    public String roadType;

    public String roadCode;

    public String roadName;

    /**
     * Boxed so that a missing traffic flow stays null; getRoadInfo leaves it null when parsing
     * fails, and setData skips it when it is null.
     */
    public Long roadTrafficFlow;

    public String loopDirection;

    public int positionType;
}
