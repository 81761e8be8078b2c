/*
 * Shows zone details and salesman details, and exposes an Activity through HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface ZoneSalesmanDetailView extends HasActivity {

    void showZoneDetail(TaskProgressZoneInfo zoneInfo);

    void showSalesmanDetail(List<SalesmanInfo> salesmen);

}
