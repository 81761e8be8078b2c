/*
 * Kinds of entity a KPI row can describe, each with an int code and a Chinese label. TYPE_OTHER,
 * code 90, is declared first, so declaration order does not follow code order.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.bean;

public enum  KpiEntityType {

    TYPE_OTHER(90, "其他"),
    TYPE_BIG_AREA(10, "大区"),
    TYPE_AREA(20, "区域"),
    TYPE_BD(30, "BD"),
    TYPE_GAS_STATION(40, "油站")
    ;

    private int mType;
    private String mDesc;

    KpiEntityType(int type, String desc) {
        mType = type;
        mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }

    public int getType() {
        return mType;
    }
}
