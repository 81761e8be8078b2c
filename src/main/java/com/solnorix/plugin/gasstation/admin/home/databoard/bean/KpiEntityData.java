/*
 * One entity's KPI row for EntityKpiDataAdapter. A null todayValue, contrastValue, differenceValue
 * or contrastRatio is shown there as "--".
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.bean;

import java.io.Serializable;

public class KpiEntityData implements Serializable {

    public long entityId;
    public String entityName;
    public int entityType;
    public String kpiUnit;
    public int kpiType;
    public String todayValue;
    public String contrastValue;
    public Float contrastRatio;
    public String differenceValue;
}
