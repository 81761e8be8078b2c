/*
 * Holds one KPI category, given as a numeric id and a display name, together with its list of KPI
 * entries.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;
import java.util.List;

public class TaskProgressMainDataBean implements Serializable{
    public List<KpiListBean> kpiList;
    public int kpiCategory;
    public String kpiCategoryName;
}
