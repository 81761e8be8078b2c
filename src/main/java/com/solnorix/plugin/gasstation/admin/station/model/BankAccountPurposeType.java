/*
 * Maps bank-account purposes to integer codes and display names. FLOW is 10, FLOW_AND_ADVANCE is
 * 30, and UNKNOWN (-1) covers any code or name that is not recognised. Lookups walk values() in
 * declaration order, and getNames returns the names offered for selection, without UNKNOWN.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水账户用途:10—流水打款,30—流水和预付款
 */
public enum BankAccountPurposeType {
    //账户用途
    UNKNOWN(-1, "未知"),
    FLOW(10, "流水打款"),
    FLOW_AND_ADVANCE(30, "流水和预付款");

    private int mType;
    private String mName;

    BankAccountPurposeType(int type, String name) {
        mType = type;
        mName = name;
    }

    /**
     * No constant uses 20, so get(20) returns UNKNOWN, the same as any other unlisted code;
     * get(30) returns FLOW_AND_ADVANCE.
     */
    public static BankAccountPurposeType get(int type) {
        for (BankAccountPurposeType bankAccountPurposeType : values()) {
            if (bankAccountPurposeType.mType == type) {
                return bankAccountPurposeType;
            }
        }

        return UNKNOWN;
    }

    public static BankAccountPurposeType get(String name) {
        for (BankAccountPurposeType bankAccountPurposeType : values()) {
            // Exact, case-sensitive match on the display name; null never matches.
            if (bankAccountPurposeType.mName.equals(name)) {
                return bankAccountPurposeType;
            }
        }

        return UNKNOWN;
    }

    public static final String[] getNames() {
        List<String> list = new ArrayList<>();
        for (BankAccountPurposeType bankAccountPurposeType : values()) {
            // Excludes UNKNOWN, so the array holds the FLOW and FLOW_AND_ADVANCE names in that
            // order.
            if (bankAccountPurposeType.getType() != UNKNOWN.getType())
                list.add(bankAccountPurposeType.getName());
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
