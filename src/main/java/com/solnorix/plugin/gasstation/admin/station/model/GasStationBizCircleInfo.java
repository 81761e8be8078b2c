/*
 * Serializable record of a station's business-circle data: status texts and icon, the lane and
 * isolation-zone values outside the station, the circle type and the industrial area name.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class GasStationBizCircleInfo implements Serializable {
    //油站Id
    public long gasStationId;
    //油站名称
    public String gasStationName;

    //状态
    public String bizCircleStatus;
    public String otherBizCircleStatus;
    //状态图标
    public String bizCircleStatusImgUrl;

    public int outsideStationIsolationZone ;
    public int outsideStationLaneNum ;

    public int bizCircleType;
    public String industrialAreaName;

}
