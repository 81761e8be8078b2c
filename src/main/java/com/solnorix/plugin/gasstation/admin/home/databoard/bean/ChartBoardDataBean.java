/*
 * One chart point: today's and the comparison KPI values, each with its display string, at
 * dateTime.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.bean;

import java.io.Serializable;

public class ChartBoardDataBean implements Serializable{

    public Double kpiTodayValue;
    public String kpiTodayShowStr;
    public Double kpiOldValue;
    public String kpiOldShowStr;
    public long dateTime;

}
