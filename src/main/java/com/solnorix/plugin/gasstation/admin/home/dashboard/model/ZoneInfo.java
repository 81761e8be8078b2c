/*
 * Serializable node of a zone tree: each node has an id, a parentId and an optional list of child
 * nodes of the same type. zoneType is documented as holding the AREA (10) or BIG_AREA (20) code.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;
import java.util.List;

public class ZoneInfo implements Serializable {
    public static final int AREA = 10; // 区域
    public static final int BIG_AREA = 20; // 大区域

    public long id;
    public long parentId;
    public String code;
    public String name;
    /**
     * 10区域 20大区域
     */
    public int zoneType;

    public boolean isChildNote;

    public List<ZoneInfo> children;

    public int type;
}
