/*
 * Receives zone info, salesman lists and KPI category data for display, and exposes the host
 * Activity.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressKpiCategory;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface KpiCategoryView extends HasActivity {

    void onLoadZoneIds(TaskProgressZoneInfo zoneInfo);

    void onLoadSalemans(List<SalesmanInfo> salemans);

    void onUpdate(TaskProgressKpiCategory data);

    /**
     * Redeclared with an explicit Activity return type.
     */
    @Override
    Activity getActivity();
}
