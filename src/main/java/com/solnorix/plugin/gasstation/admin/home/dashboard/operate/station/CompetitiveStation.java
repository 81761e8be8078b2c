/*
 * Serializable record of one competing station: id, name, distance, star level, monthly order
 * count and two prices.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import java.io.Serializable;

/**
 * 竞争加油站信息
 */
public class CompetitiveStation implements Serializable {

    public long gasStationId;
    public String gasStationName;
    public double distance;
    public float starLevel;
    public int monthlyOrderCount;
    public double discountPrice;
    public double salePrice;
}
