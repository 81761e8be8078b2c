/*
 * Serializable holder for one named group of KPI entries; its list starts empty rather than null.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KpiDataSetBean implements Serializable {
    public List<KPIBean> mKpiBeanList = new ArrayList<>();
    public String mSetName;
}
