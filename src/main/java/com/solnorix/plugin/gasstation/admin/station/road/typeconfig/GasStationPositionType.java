/*
 * Maps each road-position category to a numeric type code and a display name. It can resolve from
 * either form and falls back to OTHER when nothing matches. OTHER is declared first but getNames
 * leaves it out, so the name list holds only the six specific categories, in declaration order.
 */
package com.solnorix.plugin.gasstation.admin.station.road.typeconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 加油站位置类型
 */
public enum GasStationPositionType {
    OTHER(10, "其他"),
    NATIONAL_HIGHWAY(4, "国道"),
    PROVINCIAL_HIGHWAY(5, "省道"),
    HIGH_SPEED(6, "高速"),
    HIGH_SPEED_PORT(7, "高速口"),
    INDUSTRIAL_PARK(8, "工业园"),
    LOGISTICS_PARK(9, "物流园");


    /**
     * Holds the code that getType returns and that get(int) matches. The declared codes run from 4
     * to 10.
     */
    private int mStatus;
    private String mName;

    GasStationPositionType(int type, String name) {
        this.mStatus = type;
        this.mName = name;
    }

    /**
     * For example, get(4) yields NATIONAL_HIGHWAY, while an unknown code such as 3 falls back to
     * OTHER.
     */
    public static GasStationPositionType get(int status) {
        for (GasStationPositionType type : GasStationPositionType.values()) {
            if (type.mStatus == status) {
                return type;
            }
        }
        return OTHER;
    }

    public static GasStationPositionType get(String name) {
        for (GasStationPositionType type : GasStationPositionType.values()) {
            if (type.mName.equals(name)) {
                return type;
            }
        }
        return OTHER;
    }

    public static final String[] getNames() {
        List<String> nameList = new ArrayList<>();
        for (GasStationPositionType type : GasStationPositionType.values()) {
            if (type != OTHER) {
                nameList.add(type.getName());
            }
        }
        return nameList.toArray(new String[nameList.size()]);
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mStatus;
    }
}
