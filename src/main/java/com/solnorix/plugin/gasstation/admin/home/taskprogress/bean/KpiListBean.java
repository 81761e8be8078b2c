/*
 * Holds one KPI's target, completed amount and completion rate, with the unit label to show.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

public class KpiListBean implements Serializable{
    private static final int GROSS_RATE_ID = 20;

    /**
     * True only when kpiItemId equals 20; any other id, including the default 0, gives false.
     */
    public boolean isGrossRate() {
        return GROSS_RATE_ID == kpiItemId;
    }

    public int kpiItemId;
    public String kpiItemName;

    /**
     * 显示中文单位
     */
    public String zhUnit;

    /**
     * 目标
     */
    public double target;

    /**
     * 完成量
     */
    public double completed;
    /**
     * 完成率
     */
    public float completionRate;
}
