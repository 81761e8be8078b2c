/*
 * Shows a KPI list together with an optional tracked user id.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiListBean;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface KpiListView extends HasActivity {

    void showKpiList(List<KpiListBean> showDataList, Integer truckUserId);

}
