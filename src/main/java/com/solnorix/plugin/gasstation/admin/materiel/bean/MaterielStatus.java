/*
 * Completeness value used for list rows and filters: 1 is complete, 0 is incomplete and 2 stands
 * for all. Lookups by code or by exact name fall back to ALL; for example, get(5) returns ALL.
 * getNames returns the three display names in declaration order, so index i of that array matches
 * values()[i], with ALL at index 0.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.util.ArrayList;
import java.util.List;

public enum MaterielStatus {
    ALL(2, "全部"),
    HOLE(1, "齐全"),
    NO_HOLE(0, "不齐全");

    private int mStatus;
    private String mName;

    MaterielStatus(int status, String name) {
        this.mStatus = status;
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mStatus;
    }


    public static MaterielStatus get(int type) {
        for (MaterielStatus item : values()) {
            if (item.mStatus == type) {
                return item;
            }
        }
        return ALL;
    }

    public static MaterielStatus get(String name) {
        for (MaterielStatus item : values()) {
            if (item.mName.equals(name)) {
                return item;
            }
        }
        return ALL;
    }

    public static final String[] getNames() {
        List<String> result = new ArrayList<>();
        for (MaterielStatus item : MaterielStatus.values()) {
            result.add(item.getName());
        }
        return result.toArray(new String[result.size()]);
    }

}
