/*
 * Holds a resolved position and its address parts, with a check on the coordinates and a
 * field-by-field toString.
 */
package com.solnorix.plugin.gasstation.promote.map.bean;

import java.io.Serializable;

public class LocationInfo implements Serializable {

    /**
     * 纬度
     */
    public double lat;

    /**
     * 经度
     */
    public double lon;

    /**
     * 省
     */
    public String province;

    /**
     * 市
     */
    public String city;

    /**
     * 区县
     */
    public String code;

    /**
     * 详细地址
     */
    public String formattedAddress;

    /**
     * 是否有效
     */
    public boolean isValid() {
        // Both coordinates must be strictly positive, so a fresh instance at (0, 0), or any point
        // with a negative latitude or longitude, counts as invalid.
        return lat > 0 && lon > 0;
    }

    @Override
    public String toString() {
        return "LocationInfo{" +
                "lat=" + lat +
                ", lon=" + lon +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", code='" + code + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                '}';
    }
}
