/*
 * Maps each advance-payment type to an integer code and a display name, with UNKNOWN (-1) for
 * unmatched input. The get overloads search values() linearly by code or by name. getNames builds
 * the list of selectable names and leaves UNKNOWN out.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.ArrayList;
import java.util.List;

public enum AdvanceChargeType {

    //预付款金额类型
    UNKNOWN(-1, "未知"),
    LOOP(10, "循环预付"),
    ONCE(20, "一次性预付");

    private int mType;
    private String mName;

    AdvanceChargeType(int type, String name) {
        mType = type;
        mName = name;
    }

    /**
     * Used to decode the type fields of the advance records: get(10) returns LOOP and get(15)
     * returns UNKNOWN.
     */
    public static AdvanceChargeType get(int type) {
        for (AdvanceChargeType advanceChargeType : values()) {
            if (advanceChargeType.mType == type) {
                return advanceChargeType;
            }
        }

        return UNKNOWN;
    }

    /**
     * Compares against the stored display name exactly, with no trimming or case folding; a null
     * name yields UNKNOWN.
     */
    public static AdvanceChargeType get(String name) {
        for (AdvanceChargeType advanceChargeType : values()) {
            if (advanceChargeType.mName.equals(name)) {
                return advanceChargeType;
            }
        }

        return UNKNOWN;
    }

    public static final String[] getNames() {
        List<String> list = new ArrayList<>();
        for (AdvanceChargeType advanceChargeType : values()) {
            // Skips UNKNOWN, so the result is the LOOP and ONCE names in declaration order.
            if (advanceChargeType.getType() != UNKNOWN.getType())
                list.add(advanceChargeType.getName());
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
