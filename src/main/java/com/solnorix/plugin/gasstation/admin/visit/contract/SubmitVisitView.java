/*
 * Screen contract for recording a visit, driven by its presenter. The presenter switches the
 * screen between loading, saving, empty and content states, and fills it with tags, duties,
 * material details and station data. showMessage and dismissDialog report results, and finishView
 * closes the screen. getActivity gives the presenter a host Activity for resources and navigation.
 */
package com.solnorix.plugin.gasstation.admin.visit.contract;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugin.gasstation.admin.visit.model.GasStationOutPut;
import com.solnorix.plugin.gasstation.admin.visit.model.KPDuty;
import com.solnorix.plugin.gasstation.widget.tag.TagItem;

import java.util.List;

public interface SubmitVisitView {

    void showTags(final List<TagItem> tagItems);

    void showLoading();

    void showSaving();

    void showKpDuties(final List<KPDuty> kpDuties);

    void showEmpty();

    void refreshView();

    void finishView();

    void showMessage(String message);

    void setKp(boolean isKp);

    void dismissDialog();

    void showMaterialDetails(MaterialDetails materialDetails);

    /**
     * Passes the road, platform and brand details together with the province, city and district
     * ids, so the screen can fill in the station's location without another lookup.
     */
    void showStationDetail(BizRoadDetail roadDetail, GsPlatformInfo gsBasicInfo, GasBrandInfoMode brandInfo, long provinceId, long cityId, long districtId);

    void showStationInfo(GasStationOutPut gasStation);

    /**
     * The stage value is a visit stage id, matching the ids in VisitStage such as 10 to 50.
     */
    void setStage(int stage);

    Activity getActivity();
}
