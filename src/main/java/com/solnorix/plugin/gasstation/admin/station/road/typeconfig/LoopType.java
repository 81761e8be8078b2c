/*
 * Resolves a ring-road direction either from its display name or from its enum constant name.
 * UNKNOW is the fallback for any unmatched input, including null. getNames lists only the two real
 * directions and leaves UNKNOW out.
 */
package com.solnorix.plugin.gasstation.admin.station.road.typeconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 环线属性节点
 */
public enum LoopType {
    UNKNOW("未知"),
    INNER_LOOP("内环"),
    OUTER_LOOP("外环");

    private String mName;

    LoopType(String name) {
        mName = name;
    }

    public static LoopType get(String name) {
        for (LoopType type : LoopType.values()) {
            if (type.mName.equals(name)) {
                return type;
            }
        }
        return UNKNOW;
    }

    /**
     * Compares against name(), the constant identifier such as INNER_LOOP, not against the display
     * text.
     */
    public static LoopType getByEnum(String name) {
        for (LoopType type : LoopType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNKNOW;
    }

    public static final String[] getNames() {
        List<String> nameList = new ArrayList<>();
        for (LoopType type : LoopType.values()) {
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
