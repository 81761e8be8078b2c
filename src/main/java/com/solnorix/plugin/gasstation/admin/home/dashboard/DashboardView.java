/*
 * Callback contract a dashboard screen implements to receive zone lists and salesman lists, plain
 * or message-carrying load errors, and, through HasActivity, its activity.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface DashboardView  extends HasActivity {

    void showZones(List<ZoneInfo> list);

    void showSalesmen(List<SalesmanInfo> list);

    void showLoadError();

    void showErrorMsg(String error);
}
