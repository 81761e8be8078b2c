/*
 * Gson and Serializable model for the area check view: one entity with a name and a list of KPI
 * categories, each holding its KPI items with target, expected value, month-to-date value and
 * growth rate.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KpiCheckAreaItemData implements Serializable {

    /**
     * Codes for KpiCategoryListBean.kpiCategory.
     */
    public static final int KPI_CATEGORY_RESULT = 1;
    public static final int KPI_CATEGORY_COMPANY = 2;
    public static final int KPI_CATEGORY_PASS = 3;
    public static final int KPI_CATEGORY_REMARK = -99;

    @SerializedName("entityId")
    public long entityId;
    @SerializedName("entityName")
    public String entityName;
    @SerializedName("kpiCategoryList")
    public List<KpiCategoryListBean> kpiCategoryList;

    /**
     * Has no SerializedName annotation, unlike the fields above.
     */
    public String remark;

    public static class KpiCategoryListBean implements Serializable {
        @SerializedName("kpiCategory")
        public int kpiCategory;
        @SerializedName("kpiCategoryName")
        public String kpiCategoryName;
        @SerializedName("kpiList")
        public List<KpiListBean> kpiList;

        public static class KpiListBean implements Serializable {
            @SerializedName("kpiItemId")
            public int kpiItemId;
            @SerializedName("kpiItemName")
            public String kpiItemName;
            @SerializedName("chnUnit")
            public String chnUnit;
            /**
             * target and growthRate are boxed Double, so they can stay null when the JSON lacks
             * them. expect and mtd are primitives and stay 0.0 in that case.
             */
            @SerializedName("target")
            public Double target;
            @SerializedName("expect")
            public double expect;
            @SerializedName("mtd")
            public double mtd;
            @SerializedName("growthRate")
            public Double growthRate;
        }
    }
}
