/*
 * Holds the fixed, ordered list of dashboard entries, built once in a static initializer when the
 * class is first used. Each entry pairs an icon, a title and a tip string resource with the class
 * name of the activity it opens. The list order is the order handed to the dashboard grid's
 * adapter. getItems returns this same shared list on every call, so any change made through it is
 * seen by every later caller.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.gather.GatherDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.markettool.MarketToolAnalysisActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DashboardEntry;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.price.PriceDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.visit.VisitActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.RealTimeBoardActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.ManagementNewActivity;

import java.util.ArrayList;
import java.util.List;

final class DashboardItems {
    private static final List<DashboardEntry> items = new ArrayList<>();

    static {
        // Four-argument entries give only the icon, title, tip and target class. The other entries
        // pass extra arguments whose meaning is set by DashboardEntry's constructors.
        items.add(new DashboardEntry(R.drawable.icon_real_time_data,
                R.string.label_dashboard_real_time_data,
                R.string.label_dashboard_real_time_data_tip,
                RealTimeBoardActivity.class.getName()));
        // Uses the same icon and title as the OperateActivity entry below, so these two cells
        // differ only in their tip and target.
        items.add(new DashboardEntry(R.drawable.icon_dash_analyze,
                R.string.label_dashboard_analyze,
                R.string.gs_kpi_progress_summary,
                ManagementNewActivity.class.getName(), true, null));
        items.add(new DashboardEntry(R.drawable.icon_dash_analyze,
                R.string.label_dashboard_analyze,
                R.string.label_dashboard_analyze_tip,
                OperateActivity.class.getName()));
        items.add(new DashboardEntry(R.drawable.icon_dash_sign,
                R.string.label_dashboard_sign,
                R.string.label_dashboard_sign_tip,
                GatherDashboardActivity.class.getName()));
        items.add(new DashboardEntry(R.drawable.icon_dash_visit,
                R.string.label_dashboard_visit,
                R.string.label_dashboard_visit_tip,
                VisitActivity.class.getName()));
        items.add(new DashboardEntry(R.drawable.icon_dash_statistics,
                R.string.label_dashboard_price,
                R.string.label_dashboard_price_tip,
                PriceDashboardActivity.class.getName()));
        items.add(new DashboardEntry(R.drawable.icon_dash_analyze,
                R.string.gas_markting_tool_title,
                R.string.gas_markting_tool_sub_title,
                MarketToolAnalysisActivity.class.getName(), null));
    }

    /**
     * No copy is made: callers get the mutable static list itself.
     */
    static List<DashboardEntry> getItems() {
        return items;
    }
}
