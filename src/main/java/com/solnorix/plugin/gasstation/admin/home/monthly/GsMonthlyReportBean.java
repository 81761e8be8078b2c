/*
 * Serializable row of the monthly report list, where status is compared with STATUS_INIT to decide
 * whether a recall is still offered.
 */
package com.solnorix.plugin.gasstation.admin.home.monthly;

import java.io.Serializable;

public class GsMonthlyReportBean implements Serializable {

    public static final String STATUS_CANCEL = "CANCEL";
    public static final String STATUS_INIT = "INIT";

    public String id;
    public String status;
    public String gasStationName;
    public String url;
}
