package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.util.List;

/**
 * 日趋势数据
 */

public class DayTrendData extends TrendData {
    // 日趋势数据
    public List<Trend> trendDatas;
}
