/*
 * Maps each business kind to an integer code and a display name, with UNKNOWN (-1) as the fallback
 * for any code or name that matches no constant. Both get overloads scan values() in declaration
 * order and return the first match. getNames returns the display names in that same order, without
 * UNKNOWN, for use as a pick list.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.ArrayList;
import java.util.List;

public enum AdvanceBusinessType {
    //业务类型
    UNKNOWN(-1, "未知"),
    PLATFORM(10, "平台业务"),
    ENTERPRISE(20, "企业业务");

    private int mType;
    private String mName;

    AdvanceBusinessType(int type, String name) {
        mType = type;
        mName = name;
    }

    /**
     * Matches on the numeric code: get(20) returns ENTERPRISE, while get(30) finds nothing and
     * returns UNKNOWN.
     */
    public static AdvanceBusinessType get(int type) {
        for (AdvanceBusinessType advanceBusinessType : values()) {
            if (advanceBusinessType.mType == type) {
                return advanceBusinessType;
            }
        }

        return UNKNOWN;
    }

    public static AdvanceBusinessType get(String name) {
        for (AdvanceBusinessType advanceBusinessType : values()) {
            // String.equals(null) is false, so a null name falls through to UNKNOWN instead of
            // throwing.
            if (advanceBusinessType.mName.equals(name)) {
                return advanceBusinessType;
            }
        }

        return UNKNOWN;
    }

    public static final String[] getNames() {
        List<String> list = new ArrayList<>();
        for (AdvanceBusinessType advanceBusinessType : values()) {
            // Leaves out UNKNOWN by comparing codes, so the array here has exactly two entries.
            if (advanceBusinessType.getType() != AdvanceBusinessType.UNKNOWN.getType())
                list.add(advanceBusinessType.getName());
        }
        return list.toArray(new String[list.size()]);
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }
}
