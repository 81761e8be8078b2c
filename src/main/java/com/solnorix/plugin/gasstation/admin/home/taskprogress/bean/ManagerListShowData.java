/*
 * Holds one row of a manager KPI list: main type name, KPI name, description, current and
 * comparison values, an optional list of name/value sub-items, and a level that says how the row
 * is laid out. Every constructor except the no-argument one ends in the five-argument constructor.
 * Those that take no level set it to LEVEL_1.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;
import java.util.List;

public class ManagerListShowData implements Serializable {
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    /**
     * The layout levels 98 and 99 lie outside the 1 to 3 range of LEVEL_1 to LEVEL_3.
     */
    public static final int LEVEL_HALF_LINE = 98;//半行
    public static final int LEVEL_PARALLEL = 99;//并列
    public Float contrastData;
    public int level;
    public String currentData;
    public String kpiMainTypeName;
    public String kpiName;
    public String desc;
    /**
     * Stays false unless a caller passes true through the five-argument constructor or the
     * (kpiName, desc, isChartKpi) constructor.
     */
    public boolean isChartKpi = false;
    public String sameData;
    public boolean hasSubPage;
    public List<OperateDataItemOutput> operateDataItemOutputList;

    public ManagerListShowData() {
    }

    public ManagerListShowData(String kpiMainTypeName, String kpiName, String desc) {
        this(LEVEL_1, kpiMainTypeName, kpiName, desc, false);
    }

    /**
     * Delegates with isChartKpi false and then sets hasSubPage; every other constructor leaves
     * hasSubPage false.
     */
    public ManagerListShowData(String kpiMainTypeName, String kpiName, String desc, boolean hasSubPage) {
        this(LEVEL_1, kpiMainTypeName, kpiName, desc, false);
        this.hasSubPage = hasSubPage;
    }

    public ManagerListShowData(int level, String kpiMainTypeName, String kpiName, String desc, boolean isChartKpi) {
        this.kpiMainTypeName = kpiMainTypeName;
        this.kpiName = kpiName;
        this.desc = desc;
        this.isChartKpi = isChartKpi;
        this.level = level;
    }

    /**
     * Passes through the (level, kpiName, desc) constructor, so kpiMainTypeName becomes an empty
     * string rather than null.
     */
    public ManagerListShowData(String kpiName, String desc) {
        this(LEVEL_1, kpiName, desc);
    }

    public ManagerListShowData(String kpiName, String desc, boolean isChartKpi) {
        this(LEVEL_1, "", kpiName, desc, isChartKpi);
    }

    public ManagerListShowData(int level, String kpiName, String desc) {
        this(level, "", kpiName, desc, false);
    }
}
