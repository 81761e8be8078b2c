/*
 * Callbacks the all-enterprise presenter makes to its screen: loaded KPI rows, a failed load, the
 * zone list and the salesman list, with the zone callback expected to start the follow-up loads.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseKpiBean;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface EnterpriseAllView extends HasActivity {
    @Override
    Activity getActivity();

    void onLoadDataFails();

    void onUpdataView(List<EnterpriseKpiBean> mData);

    void onLoadZoneIds(List<ZoneInfo> zoneInfList);

    void onLoadBdIds(List<SalesmanInfo> salesmanInfos);
}
