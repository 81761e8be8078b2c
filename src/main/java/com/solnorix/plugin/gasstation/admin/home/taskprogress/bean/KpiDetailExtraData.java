/*
 * Bundles the person, role, zone, KPI name and start and end times into one serializable value; it
 * has no logic, so unset fields stay null or zero.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

/**
 * 更多指标跳转到明细页面的附加参数
 *
 */

public class KpiDetailExtraData implements Serializable {

    public long bdId;
    public String title;
    public String kpiName;
    public String bdName;
    public long roleType;
    public long zoneId;
    public String zoneName;
    public long startTime;
    public long endTime;
}
