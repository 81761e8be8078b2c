/*
 * Receives line chart data sets, list rows, summary strings and empty-state toggles, on top of the
 * zone and salesman callbacks.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ZoneSalesmanView, so implementers also handle zone info, messages and salesmen.
 */
public interface ManagerListView extends ZoneSalesmanView {

    void showChart(ArrayList<ILineDataSet> list);

    void hideEmptyView();

    void showList(List<ManagerListShowData> data);

    void showSummary(String salesAmount, String netSalesAmount, String repeatPurchaseRate);

    void showEmptyView();
}
