package com.solnorix.plugin.gasstation.promote.map.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站Map 运输标加油 返回信息集合
 */
public class GasMapRouteStationInfo implements Serializable {

    /**
     * 最低价
     */
    public long enterprisePriceMin;

    /**
     * 加油站个数
     */
    public int gasStationCount;

    /**
     * 加油站列表
     */
    public List<StationInfo> gasStationList;


}
