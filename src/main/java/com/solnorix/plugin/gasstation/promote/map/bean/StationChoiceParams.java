/*
 * Filter that the params popup builds on confirm; stationType holds a STATION_TYPE_* value and
 * trunkLine holds a TRUCK_LINE_* value.
 */
package com.solnorix.plugin.gasstation.promote.map.bean;

import java.io.Serializable;

/**
 * 油品类型等筛选条件
 */
public class StationChoiceParams implements Serializable {

    /**
     * The popup starts at STATION_TYPE_TICKET and reset returns it there.
     */
    public static final int STATION_TYPE_NO_TICKET = 1;
    public static final int STATION_TYPE_TICKET = 2;
    public static final int TRUCK_LINE_GX = 1;
    public static final int TRUCK_LINE_FGX = 0;
    public static final int TRUCK_LINE_ALL = -1;


    /**
     * 油品类型
     */
    public OilType oilType;

    /**
     * 联盟类型（1非联盟 2联盟）
     */
    public int stationType;

    /**
     * 1 -> 主线 0 -> 非主线  -1 -> 全部
     */
    public int trunkLine = TRUCK_LINE_ALL;
}
