/*
 * Serializable record of one business opportunity: its location, contact details, a remark, and
 * the scored figures for the area around a station. The nearby counts are boxed Integer, so they
 * can be null, while score and driverCount3km are primitives that default to 0.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class BusinessOpportunityDetail implements Serializable {
    public long id;
    public long country;
    public long province;
    public long city;
    public double lng;
    public double lat;
    public String address;
    public String contactName;
    public String contactMobile;
    public String remark;

    //站点名称
    public String gasStationName;
    //服务站id
    public long outerGasStationId;
    //评分
    public int score;
    //3公里内司机数量
    public int driverCount3km;
    //5公里内加油站数量
    public Integer gasStationCount;
    //5公里内高速口数量
    public Integer highwayCount5km;
    //5公里内1类停车点数量
    public Integer park1Count5km;
    //5公里内2类停车点数量
    public Integer park2Count5km;
    //5公里内收费站数量
    public Integer tollgateCount5km;
    //5公里内驻留率
    public double stayRate5km;
}
