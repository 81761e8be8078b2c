/*
 * Classifies a station address as on a ring road or not. It resolves from the display text or from
 * the constant name, and returns UNKNOW for anything unmatched, including null.
 */
package com.solnorix.plugin.gasstation.admin.station.road.typeconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 加油站地址类型:环线,非环线
 */
public enum RoadType {
    UNKNOW("未知"),
    LOOP_LINE("环线"),
    NO_LOOP_LINE("非环线");

    private String mName;

    RoadType(String name) {
        mName = name;
    }

    public static RoadType get(String name) {
        for (RoadType type : RoadType.values()) {
            if (type.mName.equals(name)) {
                return type;
            }
        }
        return UNKNOW;
    }

    /**
     * Matches identifiers such as LOOP_LINE, not the display text.
     */
    public static RoadType getByEnum(String name) {
        for (RoadType type : RoadType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNKNOW;
    }

    /**
     * Returns the two real categories in declaration order, LOOP_LINE then NO_LOOP_LINE, with
     * UNKNOW filtered out.
     */
    public static final String[] getNames() {
        List<String> nameList = new ArrayList<>();
        for (RoadType type : RoadType.values()) {
            if (type != UNKNOW) {
                nameList.add(type.getName());
            }
        }
        return nameList.toArray(new String[nameList.size()]);
    }

    public String getName() {
        return mName;
    }
}
