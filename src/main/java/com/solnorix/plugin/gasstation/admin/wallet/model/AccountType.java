/*
 * Maps the account type codes stored in wallet models (1 PUBLIC, 2 PRIVATE) to enum constants. Any
 * code or name that matches nothing falls back to UNKNOWN.
 */
package com.solnorix.plugin.gasstation.admin.wallet.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公/对私状态类型
 */
public enum AccountType {

    UNKNOWN(-1, ""),

    PUBLIC(1, ""),

    PRIVATE(2, "");


    private int mType;
    private String mName;

    AccountType(int type, String name) {
        this.mType = type;
        this.mName = name;
    }

    /**
     * Scans values() in order; get(3) or get(0) matches nothing and returns UNKNOWN rather than
     * null.
     */
    public static AccountType get(int type) {
        for (AccountType s : values()) {
            if (s.mType == type) {
                return s;
            }
        }
        return UNKNOWN;
    }


    public static AccountType get(String name) {
        for (AccountType s : values()) {
            if (s.mName.equals(name)) {
                return s;
            }
        }
        return UNKNOWN;
    }

    /**
     * UNKNOWN is filtered out by comparing type codes, so the array has one entry per real type,
     * in declaration order: PUBLIC, then PRIVATE.
     */
    public static final String[] getNames() {
        List<String> strings = new ArrayList<>();

        for (AccountType values : values()) {
            if (values.getType() != UNKNOWN.getType()) {
                strings.add(values.getName());
            }
        }
        return strings.toArray(new String[strings.size()]);
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }
}
