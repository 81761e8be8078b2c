/*
 * Receives a list of salesman info records to display; the Activity comes from HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface SalesmanView extends HasActivity {
    void showSalesmen(List<SalesmanInfo> data);
}
