/*
 * Maps bank account types to integer codes and display names: PUBLIC is 10, PRIVATE is 20 and
 * UNKNOWN is -1. Lookups by code or name fall back to UNKNOWN, and getNames skips UNKNOWN.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.ArrayList;
import java.util.List;

public enum BankAccountType {

    //账户类型
    UNKNOWN(-1, "未知"),
    PUBLIC(10, "对公"),
    PRIVATE(20, "对私");

    private int mType;
    private String mName;

    BankAccountType(int type, String name) {
        mType = type;
        mName = name;
    }

    /**
     * Uses 10 and 20. GasContractDetailsModel.accountType is documented as 1 or 2, and get(1) here
     * returns UNKNOWN, so that value needs converting first.
     */
    public static BankAccountType get(int type) {
        for (BankAccountType bankAccountType : values()) {
            if (bankAccountType.mType == type) {
                return bankAccountType;
            }
        }

        return UNKNOWN;
    }

    public static BankAccountType get(String name) {
        for (BankAccountType bankAccountType : values()) {
            // Only an exact display-name match succeeds; null gives UNKNOWN.
            if (bankAccountType.mName.equals(name)) {
                return bankAccountType;
            }
        }

        return UNKNOWN;
    }

    public static final String[] getNames() {
        List<String> list = new ArrayList<>();
        for (BankAccountType bankAccountType : values()) {
            // Drops UNKNOWN and returns the PUBLIC and PRIVATE names.
            if (bankAccountType.getType() != UNKNOWN.getType())
                list.add(bankAccountType.getName());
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
