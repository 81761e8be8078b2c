/*
 * Holds integer report type codes 1 through 7 as constants whose values match the codes carried by
 * GasReportType.
 */
package com.solnorix.plugin.gasstation.admin.report.bean;

import java.io.Serializable;

public class GasReportData implements Serializable {

    public static final int TYPE_VACATION = 1;
    public static final int TYPE_JOIN = 2;
    public static final int TYPE_INTO = 3;
    public static final int TYPE_QUITE = 4;
    public static final int TYPE_OUT = 5;
    public static final int TYPE_LEAVE = 6;
    public static final int TYPE_REPORT_ERROR = 7;
}
