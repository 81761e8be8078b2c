/*
 * Diesel traffic and sales figures for one station. Every field is boxed so that an unfilled value
 * stays null and can be told apart from zero.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class DieselInfo implements Serializable {
    public Integer dieselEngineNum;     //柴油客车日加油量
    public Integer tankerTraffic;       //柴油运油车日加油量
    public Integer tankerNum;           //柴油卡车日加油量
    public Integer trankerVolume;       //卡车日加油量
    public Integer dailySales;          //柴油日零售
    public Double dieselOilPercent;     //柴油占比
    public Integer satisfyTruckNum1;    //满足柴油卡车数量（是）
    public Integer satisfyTruckNum2;    //满足柴油卡车数量（否）
    public Integer dieselGunsNum;       //柴油柴油枪数量（把）

    /**
     * Returns true as soon as any single field is non-null. A record with only dieselGunsNum set
     * counts, and a zero counts as filled. A fresh instance with every field null returns false.
     */
    public boolean isEffective(){
        return dieselEngineNum != null ||
                tankerTraffic != null ||
                tankerNum != null ||
                trankerVolume != null ||
                dailySales != null ||
                dieselOilPercent != null ||
                satisfyTruckNum1 != null ||
                satisfyTruckNum2 != null ||
                dieselGunsNum != null;
    }
}
