/*
 * Serializable station summary for display: status, contact, position and distance, ownership and
 * circle-type names, plus the station's analysis record and its road info list.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;

public class GasStationDetailDTO implements Serializable {
    public int status;
    public String gasStationName;
    public String contactName;
    public String contactMobile;

    public double lng;
    public double lat;
    public double distance;
    public String address;
    public String ownershipName;
    public String code;
    public String bizCircleTypeName;
    public GasStationAnalyzation gasStationAnalyzation;

    public List<GasStationRoadInfoOutput> roadInfoList;


}
