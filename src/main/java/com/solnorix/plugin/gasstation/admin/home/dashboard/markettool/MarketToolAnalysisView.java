/*
 * Callbacks through which MarketToolAnalysisPresenter hands the salesmen list and the zone tree to
 * the fragment. The presenter calls them only while it still holds the view.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.markettool;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface MarketToolAnalysisView extends HasActivity {

    void onLoadSalemans(List<SalesmanInfo> salesmanInfoList);

    void onLoadZoneIds(TaskProgressZoneInfo taskProgressZoneInfo);
}
