/*
 * Callback for zone info and salesman lists, with no Activity access, unlike the view interfaces
 * here.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;

import java.util.List;

public interface SalesmanZoneCallback {

    void onLoadZoneIds(TaskProgressZoneInfo zoneInfo);

    void onLoadSalemans(List<SalesmanInfo> salesmanInfoList);
}
