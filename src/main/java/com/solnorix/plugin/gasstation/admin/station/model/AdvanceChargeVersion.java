/*
 * Maps contract versions to integer codes and display names: OLD is 1, NEW is 2 and UNKNOWN is -1.
 * These codes line up with the contractVersion fields of the advance records. The lookups scan
 * values() in order, and getNames lists every name except UNKNOWN.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.LinkedList;
import java.util.List;

public enum AdvanceChargeVersion {

    //合同版本
    UNKNOWN(-1, "未知"),
    OLD(1, "老版本"),
    NEW(2, "新版本");

    private int mType;
    private String mName;

    AdvanceChargeVersion(int type, String name) {
        mType = type;
        mName = name;
    }

    /**
     * Example: AdvanceCharge's default contractVersion of 2 resolves to NEW, and
     * EnterpriseAdvanceCharge's default of 0 resolves to UNKNOWN.
     */
    public static AdvanceChargeVersion get(int type) {
        for (AdvanceChargeVersion advanceChargeVersion : values()) {
            if (advanceChargeVersion.mType == type) {
                return advanceChargeVersion;
            }
        }

        return UNKNOWN;
    }

    /**
     * A null or unmatched name returns UNKNOWN, because equals is called on the stored name, which
     * is never null.
     */
    public static AdvanceChargeVersion get(String name) {
        for (AdvanceChargeVersion advanceChargeVersion : values()) {
            if (advanceChargeVersion.mName.equals(name)) {
                return advanceChargeVersion;
            }
        }

        return UNKNOWN;
    }

    public static final String[] getNames() {
        // A LinkedList fills the same role as the ArrayList in the sibling enums; the order and
        // content of the returned array are the same.
        List<String> list = new LinkedList<>();
        for (AdvanceChargeVersion advanceChargeVersion : values()) {
            if (advanceChargeVersion.getType() != UNKNOWN.getType())
                list.add(advanceChargeVersion.getName());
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
