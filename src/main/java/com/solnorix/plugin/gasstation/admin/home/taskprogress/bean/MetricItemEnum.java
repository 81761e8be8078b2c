/*
 * Names metric kinds with a description and looks them up either by that description or by
 * constant name. Both lookups fall back to UNKNOWN when nothing matches.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

public enum MetricItemEnum {

    UNKNOWN("未知"),
    CURRENT("当前值"),
    CONTRAST("同期值"),
    RING_RATIO("环比"),
    /**
     * RING_RATIO and RINGRATIO share one description, so get on that description returns
     * RING_RATIO, the earlier constant in declaration order.
     */
    RINGRATIO("环比");

    private String mTypeDesc;

    MetricItemEnum(String desc) {
        this.mTypeDesc = desc;
    }

    /**
     * Returns UNKNOWN for null, because equals called on a non-null description is false.
     */
    public static MetricItemEnum get(String desc) {
        MetricItemEnum[] values = MetricItemEnum.values();
        for (MetricItemEnum metricItemEnum : values) {
            if (metricItemEnum.mTypeDesc.equals(desc)) {
                return metricItemEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Matches name() exactly and case-sensitively; "ring_ratio" or null gives UNKNOWN.
     */
    public static MetricItemEnum getByTypeName(String typeName) {
        MetricItemEnum[] values = MetricItemEnum.values();
        for (MetricItemEnum metricItemEnum : values) {
            if (metricItemEnum.name().equals(typeName)) {
                return metricItemEnum;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return mTypeDesc;
    }
}
