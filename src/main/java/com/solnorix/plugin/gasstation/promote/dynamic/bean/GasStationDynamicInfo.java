package com.solnorix.plugin.gasstation.promote.dynamic.bean;

import java.io.Serializable;

public class GasStationDynamicInfo implements Serializable {

    /**
     * Possible values for the online state; no field in this class holds them.
     */
    public static final int OFFLINE = 0;
    public static final int ONLINE = 1;

    // 加油站 Id
    public long gasStationId;

    // 加油站 经度
    public double lng;
    // 加油站 纬度
    public double lat;

    // 加油站名称
    public String gasStationName;

    // 企业站标识
    public int enterpriseFlag;

    // 加油站详细地址
    public String address;

    // 企业油开关站时间
    public long enterpriseOpenCloseDate;

}
