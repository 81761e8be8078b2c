/*
 * Serializable station model read from JSON with Gson. Several fields are renamed through
 * SerializedName, and isOnline derives the online state from a nested cooperation object.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.google.gson.annotations.SerializedName;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoMode;

import java.io.Serializable;
import java.util.List;

public class GasStationOutPut implements Serializable {
    public long id;
    public String gasStationName;
    /**
     * The JSON key is ownership, but it is read into brandId; ownershipName and otherLabelName are
     * mapped the same way below.
     */
    @SerializedName("ownership")
    public int brandId;
    public int outsideStationLaneNum;
    @SerializedName("ownershipName")
    public String brandName;
    public int status;
    public String dieselGunsNum;
    public double lng;
    public double lat;
    public CooperateGasStationOutput cooperateGasStationOutput;
    @SerializedName("otherLabelName")
    public String otherBrandName;
    public String industrialAreaName;
    public int satisfyTruckNum;
    /**
     * Boxed, so null can stand apart from 0 when the key is absent.
     */
    public Integer isCeiling;
    public String brandImage;
    /**
     * Gson runs the implicit no-arg constructor, so this stays -1 when the JSON omits the key.
     */
    public int outsideStationIsolationZone = -1;
    public String stationWidth;
    public String stationDepth;
    public int position;
    public String outsideStationLaneImgUrl;
    public String positionName;
    public List<RoadInfoMode> roadInfoList;
    public int bizCircleType;
    /**
     * True only when the nested object is present and isEnable is exactly 1; a missing object
     * counts as offline.
     */
    public boolean isOnline() {
        return cooperateGasStationOutput != null &&
                cooperateGasStationOutput.isEnable == 1;
    }

    public static class CooperateGasStationOutput implements Serializable {
        public int isEnable;
    }

}
