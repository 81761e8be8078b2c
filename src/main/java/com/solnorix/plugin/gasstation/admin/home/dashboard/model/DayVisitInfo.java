/*
 * One day's row of visit counts, total and valid, keyed by a date string.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;

public class DayVisitInfo implements Serializable {
    /**
     * 日期ID
     */
    public String dateId;
    public int visitCount;
    public int validVisitCount;
}
