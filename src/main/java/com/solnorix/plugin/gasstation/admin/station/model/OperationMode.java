/*
 * Lists station operation modes by numeric id and name. Both lookups return UNKNOWN when nothing
 * matches, and getNames leaves UNKNOWN out.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.ArrayList;
import java.util.List;

public enum OperationMode {

    OPERATIONMODE_CHAIN(11, ""),
    OWNERSHIP_UNIT_UNCHAIN(12, ""),
    UNKNOWN(0, ""),;

    private int mId;
    private String mName;

    private OperationMode(int id, String name) {
        this.mId = id;
        this.mName = name;
    }

    /**
     * For example, get(11) gives OPERATIONMODE_CHAIN, while get(5) gives UNKNOWN.
     */
    public static OperationMode get(int id) {
        for (OperationMode mode : values()) {
            if (mode.mId == id) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    public static OperationMode get(String name) {
        for (OperationMode mode : values()) {
            if (mode.mName.equals(name)) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    /**
     * Skips UNKNOWN by its id 0, so the result holds the other two names in declaration order: id
     * 11, then id 12.
     */
    public static final String[] getNames() {
        final List<String> list = new ArrayList<>();
        for (OperationMode mode : values()) {
            if (mode.getId() == UNKNOWN.getId()) {
                continue;
            }
            list.add(mode.getName());
        }
        return list.toArray(new String[list.size()]);
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
