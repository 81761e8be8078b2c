/*
 * Serializable holder for one KPI item's allocation figures. The figures are boxed Doubles, so
 * each can be null, unlike kpiItemId.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

import java.io.Serializable;

public class KpiAllocateDetail implements Serializable {
    public int kpiItemId;
    public String kpiItemName;
    public String zhUnit;
    public Double target;
    public Double expect;
    public Double completed;
    public Double growthRate;
    public Double contractValue;
    public Double stockValue;
    public Double mtd;
}
