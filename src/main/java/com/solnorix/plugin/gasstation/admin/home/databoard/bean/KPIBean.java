/*
 * One KPI entry, with its current and contrast values held as text and a ring ratio that may be
 * null.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.bean;

import java.io.Serializable;

public class KPIBean implements Serializable{

    public String metricCode;
    public String metricName;
    public String metricDesc;
    public String current;
    public String contrast;
    public Float ringRatio;
    public int kpiType;

    /**
     * True for exactly six codes: 34, 35, 36, 37, 38 and 43. Any other kpiType, such as 39, gives
     * false.
     */
    public boolean noKpiDetail() {
        return 34 == kpiType ||
                35 == kpiType ||
                36 == kpiType ||
                43 == kpiType ||
                37 == kpiType ||
                38 == kpiType;
    }
}
