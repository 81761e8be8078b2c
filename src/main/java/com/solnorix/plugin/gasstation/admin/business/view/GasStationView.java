/*
 * Contract for the station business screen, with access to its activity: show and hide loading,
 * report an error, show station data, driver oil rows, oils on sale and competing stations, and
 * clear the competing list.
 */
package com.solnorix.plugin.gasstation.admin.business.view;

import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveStationBean;
import com.solnorix.plugin.gasstation.admin.business.model.DriverOilBean;
import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.ArrayList;
import java.util.List;

public interface GasStationView extends HasActivity {
    void showLoading();

    void showStationData(GsStationData data);

    void showDriverOils(ArrayList<DriverOilBean> beans);

    void showSaleOils(List<GsSaleOilInfo> oilInfos);

    void clearCompetitive();

    void showCompetitiveStations(List<CompetitiveStationBean> beans);

    void hideLoading();

    void showError();
}
