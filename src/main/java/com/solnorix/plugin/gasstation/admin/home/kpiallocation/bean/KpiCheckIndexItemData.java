/*
 * Gson and Serializable model for the index check view: a total, a month-to-date date, and
 * per-entity rows with target, expected value, month-to-date value, growth rate and remark.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KpiCheckIndexItemData implements Serializable {

    @SerializedName("total")
    public double total;

    public String mtdDate;

    @SerializedName("targetList")
    public List<TargetListBean> targetList;

    public static class TargetListBean implements Serializable{
        @SerializedName("entityId")
        public long entityId;
        @SerializedName("entityName")
        public String entityName;
        /**
         * Boxed Double, like growthRate, so it can be null when the JSON lacks it. The primitive
         * expect and mtd default to 0.0 instead.
         */
        @SerializedName("target")
        public Double target;
        @SerializedName("expect")
        public double expect;
        @SerializedName("mtd")
        public double mtd;
        @SerializedName("growthRate")
        public Double growthRate;
        @SerializedName("remark")
        public String remark;
    }
}
