/*
 * Per-province station count with a map position, received as a list from StationCountRequest.
 */
package com.solnorix.plugin.gasstation.promote.map.bean;

import java.io.Serializable;

/**
 * 当车在未进入终点方圆多少千米，且加油站个数大于100时，加油站个数变为省的个数，点省后看加油站信息
 */
public class ProvinceStationBean implements Serializable {
    /**
     * 地图当前处于中心位置的经纬度
     */
    public double lng;
    public double lat;

    /**
     * 加油站个数
     */
    public int gsCount;

    /**
     * 省的code encode
     */
    public long province;
}
