/*
 * Describes a gathered station and, through competeGasStations, the competing stations around it,
 * which use this same type. mainGs marks the role: 1 for the main station, any other value for a
 * competitor.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;

public class GsGatherStation implements Serializable {

    public static final String STATUS_STATION_NOT_GATHER = "";
    public static final String STATUS_PRICE_TO_SUBMIT = "";
    public static final String STATUS_PRICE_TO_AUDIT = "";
    public static final String STATUS_PRICE_UN_APPROVED = "";
    public static final String STATUS_STATION_CHECK_REJECT = "";

    public static final int TYPE_COMPETING_STATION = 0;
    public static final int TYPE_TARGET_STATION = 1;
    public long id;
    public String gasStationName;
    public String address;
    public double gasStationToBdDistance;
    public String contactName;
    public String contactMobile;
    public String trackUserName;
    public long gatherTime;
    public int gatherStatus;

    public String statusStr;
    public int status;

    // 竞品油站
    public List<GsGatherStation> competeGasStations;

    public int mainGs; // 1主 0竞
    public String externalGsId;

    /**
     * Only exactly 1 counts as main, so a value left at the int default 0 reads as a competing
     * station.
     */
    public boolean isMainGs(){
        return mainGs == 1;
    }

    public String stationType(){
        return mainGs == 1 ? "" : "";
    }
}
