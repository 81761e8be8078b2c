/*
 * Maps each audit state to an integer key and a display text, with lookups by text or by key and
 * an array of all texts for pickers. Lookups scan values() in declaration order and return the
 * first match.
 */
package com.solnorix.plugin.gasstation.admin.station.road.typeconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 加油站支持的审核状态枚举
 */
public enum AuditStatus {
    ALL(-1, "全部"),
    AUDITING(0, "审核中"),
    AUDIT_SUC(1, "审核通过"),
    AUDIT_FAIL(2, "审核不通过");

    private int mKey;
    private String mDesc;

    AuditStatus(int key, String desc) {
        mKey = key;
        mDesc = desc;
    }

    /**
     * Matches the exact text. An unknown or null text falls back to ALL instead of returning null.
     */
    public static AuditStatus getByDesc(String key) {
        for (AuditStatus status : values()) {
            if (status.mDesc.equals(key)) {
                return status;
            }
        }
        return ALL;
    }

    public static String[] getDescArray() {
        List<String> descList = new ArrayList<>();
        for (AuditStatus status : values()) {
            descList.add(status.mDesc);
        }
        return descList.toArray(new String[values().length]);
    }

    /**
     * An unmatched key, for example 3, gives an empty string.
     */
    public static String getDescByKey(int key) {
        for (AuditStatus status : values()) {
            if (status.mKey == key) {
                return status.mDesc;
            }
        }
        return "";
    }

    public String getDesc() {
        return mDesc;
    }

    public int getKey() {
        return mKey;
    }
}
