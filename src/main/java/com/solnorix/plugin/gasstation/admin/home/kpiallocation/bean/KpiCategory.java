/*
 * Groups KPI items under one category. The constants give category codes 1, 2 and 3, but nothing
 * here checks that kpiCategory holds one of them.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

import java.io.Serializable;
import java.util.List;

public class KpiCategory implements Serializable {
    public static final int KPI_CATEGORY_RESULT_INDICATOR = 1;
    public static final int KPI_CATEGORY_MERCHANT_INDICATOR = 2;
    public static final int KPI_CATEGORY_PROGRESS_INDICATOR = 3;
    public int kpiCategory;
    public String kpiCategoryName;
    public List<KpiAllocateDetail> kpiList;
}
