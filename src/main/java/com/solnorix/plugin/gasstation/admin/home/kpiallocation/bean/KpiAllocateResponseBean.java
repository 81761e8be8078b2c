/*
 * Response passed by KpiAllocatePresenter to its view: the KPI categories and mtdDate.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

import java.io.Serializable;
import java.util.List;

public class KpiAllocateResponseBean implements Serializable {
    public List<KpiCategory> kpiCategoryList;
    public String mtdDate;
}
