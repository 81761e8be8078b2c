/*
 * Callbacks through which SalesmanZonePresenter reports loaded zones, loaded salesmen, or a load
 * failure with no details back to the screen.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface SalesmanZoneView extends HasActivity{
    void onZonesLoaded(List<ZoneInfo> zoneList);

    void onSalesmenLoaded(List<SalesmanInfo> list);

    void onLoadError();
}
