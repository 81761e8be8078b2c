/*
 * Serializable row for the KPI record list, mapped from JSON by Gson through the @SerializedName
 * keys. canDisTribution() turns the status code into the allocatable check that the adapter uses
 * for its label.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 绩效记录列表项
 */
public class KpiRecordItemData implements Serializable {
    @SerializedName("appraiseTime")
    public String appraiseTime;

    @SerializedName("status")
    public int status;
    public static final int STATUS_DISTRIBUTIONING = 0;
    public static final int STATUS_SEALING = 1;

    @SerializedName("targetId")
    public long targetId;

    @SerializedName("zoneId")
    public long zoneId;

    @SerializedName("zoneName")
    public String zoneName;

    @SerializedName("roleType")
    public int roleType;

    public String mtdDate;

    /**
     * 是否可以分配绩效
     * 只有绩效分配状态为“分配中”才可以分配绩效
     *
     * @return true：可以分配绩效，false：不可以
     */
    public boolean canDisTribution() {
        return status == STATUS_DISTRIBUTIONING;
    }

}
