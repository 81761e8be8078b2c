/*
 * Road info as defined by RoadInfoMode, plus the name of its position type, used in the detail
 * DTO's road list.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoMode;

import java.io.Serializable;

public class GasStationRoadInfoOutput extends RoadInfoMode implements Serializable {
    public String positionTypeName;
}
