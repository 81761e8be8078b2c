package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps advance organisation types to integer codes and display names: NORMAL is 10, AGREEMENT is
 * 20, and UNKNOWN (-1) is the fallback. The get overloads look up by code or by name, and getNames
 * gives the selectable names without UNKNOWN.
 */
public enum AdvanceOrgType {
    //业务类型
    UNKNOWN(-1, "未知"),
    NORMAL(10, "普通"),
    AGREEMENT(20, "协议采购类型");

    private int mType;
    private String mName;

    AdvanceOrgType(int type, String name) {
        mType = type;
        mName = name;
    }

    /**
     * The advanceOrgType fields on the advance records are Integer, so check them for null before
     * passing them here. Unboxing a null throws.
     */
    public static AdvanceOrgType get(int type) {
        for (AdvanceOrgType advanceOrgType : values()) {
            if (advanceOrgType.mType == type) {
                return advanceOrgType;
            }
        }

        return UNKNOWN;
    }

    public static AdvanceOrgType get(String name) {
        for (AdvanceOrgType advanceOrgType : values()) {
            // The name must match the stored display name exactly; anything else gives UNKNOWN.
            if (advanceOrgType.mName.equals(name)) {
                return advanceOrgType;
            }
        }

        return UNKNOWN;
    }

    public static final String[] getNames() {
        List<String> list = new ArrayList<>();
        for (AdvanceOrgType advanceOrgType : values()) {
            // UNKNOWN is filtered by code, which leaves two names.
            if (advanceOrgType.getType() != AdvanceOrgType.UNKNOWN.getType())
                list.add(advanceOrgType.getName());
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
