/*
 * Extends TrendData with a list of monthly Trend points.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.util.List;

public class MonthTrendData extends TrendData {
    public List<Trend> monthAnalyzationDatas;
}
