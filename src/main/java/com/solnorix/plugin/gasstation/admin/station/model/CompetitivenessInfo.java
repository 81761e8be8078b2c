/*
 * Station competitiveness figures. The boxed counts stay null when absent, while score,
 * stayRate5km and driverCount3km default to zero.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class CompetitivenessInfo implements Serializable {

    public int score;//分数

    public Integer park1Count5km;//5KM内大园

    public Integer park2Count5km;

    public Integer gasStationCount;

    public Integer tollgateCount5km;

    public Integer highwayCount5km;

    public double stayRate5km;

    public int driverCount3km; //回程3KM内司机数
}
