/*
 * Serializable visit totals for one period, with a per-day breakdown in details that starts as an
 * empty list rather than null.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseVisitInfo implements Serializable {
    public int visitTotalCount;
    public int validVisitTotalCount;
    /**
     * 有效拜访天数
     */
    public int validVisitDayNum;
    public List<DayVisitInfo> details = new ArrayList<>();
}
