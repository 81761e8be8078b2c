/*
 * View contract for KPI loading: one failure callback with no details and one callback that
 * delivers labelled KPI data sets.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.KpiDataSetBean;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.ArrayList;

public interface KpiView extends HasActivity {
    void onKpiLoadFailed();
    void onKpiLoaded(ArrayList<KpiDataSetBean> dataSetBeanList);
}
