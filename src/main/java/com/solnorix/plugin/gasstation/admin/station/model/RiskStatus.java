/*
 * Station risk-warning levels, each with a numeric type and a display name. get resolves either
 * form to a constant and falls back to UNKNOWN (-1) when nothing matches. getNames lists every
 * name except UNKNOWN, so the all entry (type 0) comes first, then green through red in ascending
 * types 10 to 40.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 油站风险预警状态
 */

public enum RiskStatus {
    UNKNOWN(-1, "未知"),
    RISK_ALL(0, "全部"),
    RISK_GREEN(10, "绿色预警"),
    RISK_YEELOW(20, "黄色预警"),
    RISK_ORANGE(30, "橙色预警"),
    RISK_RED(40, "红色预警");

    private int mStatus;
    private String mStatusName;

    RiskStatus(int id, String name) {
        mStatus = id;
        mStatusName = name;
    }

    public String getName() {
        return mStatusName;
    }

    public int getType() {
        return mStatus;
    }

    public static RiskStatus get(int id) {
        for (RiskStatus status : values()) {
            if (status.mStatus == id) {
                return status;
            }
        }
        return UNKNOWN;
    }

    /**
     * Despite the parameter name, this compares against display names, not ids; a null argument
     * matches nothing and returns UNKNOWN.
     */
    public static RiskStatus get(String id) {
        for (RiskStatus status : values()) {
            if (status.mStatusName.equals(id)) {
                return status;
            }
        }
        return UNKNOWN;
    }

    public static final String[] getNames() {
        List<String> list = new ArrayList<>();
        for (RiskStatus status : values()) {
            if (status.getType() != UNKNOWN.getType())
                list.add(status.getName());
        }
        return list.toArray(new String[list.size()]);
    }
}
