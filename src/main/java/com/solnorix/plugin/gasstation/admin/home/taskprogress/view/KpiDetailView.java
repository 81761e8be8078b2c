package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

/**
 * The KPI detail screen: the zone and salesman filters, the KPI rows and the chart of
 * ManagerListView, as KpiProgressPresenter drives them.
 */
public interface KpiDetailView extends ManagerListView {
}
