/*
 * Maps validity-type codes 1 (FOREVER) and 2 (UN_FOREVER) to enum constants. A lookup by code or
 * by name returns UNKNOWN instead of null when nothing matches.
 */
package com.solnorix.plugin.gasstation.admin.wallet.model;

import java.util.ArrayList;
import java.util.List;

public enum ExpiryDateType {

    UNKNOWN(-1, ""),

    FOREVER(1, ""),

    UN_FOREVER(2, "");


    private int mType;
    private String mName;

    ExpiryDateType(int type, String name) {
        this.mType = type;
        this.mName = name;
    }

    public static ExpiryDateType get(int type) {
        for (ExpiryDateType s : values()) {
            if (s.mType == type) {
                return s;
            }
        }
        return UNKNOWN;
    }


    /**
     * A null argument yields UNKNOWN, because String.equals(null) is false for every stored name.
     */
    public static ExpiryDateType get(String name) {
        for (ExpiryDateType s : values()) {
            if (s.mName.equals(name)) {
                return s;
            }
        }
        return UNKNOWN;
    }

    /**
     * UNKNOWN is filtered out by its type code, so the result has two entries: FOREVER's name,
     * then UN_FOREVER's.
     */
    public static final String[] getNames() {
        List<String> strings = new ArrayList<>();

        for (ExpiryDateType values : values()) {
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
