/*
 * Callbacks through which the data board presenter reports a failed KPI load or the built data
 * sets.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.ArrayList;

public interface DataBoardView extends HasActivity {
    void onGetFilterDataFailed();

    void upDateView(ArrayList<KpiDataSetBean> kpiDataSetBeans);
}
