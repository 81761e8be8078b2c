/*
 * Maps station owning-company types between numeric ids and display names, with UNKNOWN (id 0) as
 * the fallback for any unmatched id or name. Both get overloads scan values() linearly and return
 * the first match. getNameDisplayList and getNames build fresh lists in declaration order for
 * picker UIs, leaving out UNKNOWN.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.util.ArrayList;
import java.util.List;

/**
 * 油站所属公司类型
 */
public enum OwnerShip {
    /**
     * Declaration order, not id order, sets list order: id 111 is listed before 110, so the entry
     * with id 110 comes last in both lists.
     */
    OWNERSHIP_ZSY(101, "中石油"), OWNERSHIP_ZSH(102, "中石化"), OWNERSHIP_QP(103, "壳牌"),
    OWNERSHIP_ZHY(104, "中海油"), OWNERSHIP_ESSO(105, "ESSO"), OWNERSHIP_BP(106, "BP"),
    OWNERSHIP_DDE(107, "道达尔"), OWNERSHIP_JB(108, "京博"), OWNERSHIP_YF(109, "悦孚"),
    OWNERSHIP_ZHSY(111, "中化石油"), OWNERSHIP_QT(110, "其他"),
    UNKNOWN(0, "未知");
    private int mTypeid;
    private String mName;

    OwnerShip(int typeid, String name) {
        mTypeid = typeid;
        mName = name;
    }

    public int getId() {
        return mTypeid;
    }

    public String getName() {
        return mName;
    }

    public static OwnerShip get(int typeid) {
        for (OwnerShip type : values()) {
            if (type.mTypeid == typeid) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Matching is by exact, case-sensitive display name; a null name matches nothing and yields
     * UNKNOWN.
     */
    public static OwnerShip get(String name) {
        for (OwnerShip type : values()) {
            if (type.mName.equals(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public static List<Displayable> getNameDisplayList() {

        final List<Displayable> displayableList = new ArrayList<>();
        for (final OwnerShip activity : OwnerShip.values()) {
            if (activity.getId() == UNKNOWN.getId()) {
                continue;
            }
            // Each anonymous wrapper captures its own constant, so display() returns that
            // constant's name.
            displayableList.add(new Displayable() {
                @Override
                public String display() {
                    return activity.getName();
                }
            });
        }

        return displayableList;
    }

    public static final String[] getNames() {
        List<String> list = new ArrayList<>();
        for (OwnerShip type : values()) {
            if (type.getId() != UNKNOWN.getId())
                list.add(type.getName());
        }
        return list.toArray(new String[list.size()]);
    }
}
