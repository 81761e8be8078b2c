/*
 * Screen side of the road presenter: it shows a road detail from an apply or from a station, hears
 * of a successful submit, and supplies the activity for requests.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.base.HasActivity;

public interface GasStationRoadView extends HasActivity {
    void showApplyDetail(BizRoadDetail road);
    void showRoadDetail(BizRoadDetail road);
    void onSubmitSuccess();

    @Override
    Activity getActivity();
}
