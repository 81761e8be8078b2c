/*
 * Drives the params popup. It creates the popup once, loads and caches the oil types before
 * showing it, and relays each confirmed StationChoiceParams to the listener passed to the latest
 * showChoicePanel call. The controller registers itself as the popup's listener, so the popup
 * never holds the caller's listener. The cached list goes to the popup, and its OilType objects
 * keep their isSelected flags between shows.
 */
package com.solnorix.plugin.gasstation.promote.map.widget;

import android.app.Activity;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;
import com.solnorix.plugin.gasstation.promote.map.bean.StationChoiceParams;
import com.solnorix.plugin.gasstation.promote.map.request.OilTypeListRequest;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class GasMapParamsChoiceController implements OnParamsChosenListener {

    private final Activity activity;
    private final List<OilType> oilTypes = new ArrayList<>();
    private GasMapParamsChoicePopupWindow popupWindow;
    private OnParamsChosenListener listener;

    public GasMapParamsChoiceController(Activity activity) {
        this.activity = activity;
    }

    /**
     * With a cached list the panel shows at once; otherwise the list is loaded and the panel shows
     * only if the result is non-empty. showAsDropDown must come before setOilTypes, because the
     * popup builds its adapter on its first show.
     */
    private void showOilTypeDropDown(final View anchor) {
        if (!CollectionsUtil.isEmpty(oilTypes)) {
            popupWindow.showAsDropDown(anchor, 0, 1);
            popupWindow.setOilTypes(oilTypes);
            return;
        }
        new OilTypeListRequest(activity, null) {
            @Override
            public void onResult(List<OilType> oilTypes) {
                super.onResult(oilTypes);
                if (!CollectionsUtil.isEmpty(oilTypes)) {
                    // Prepends a pre-selected gas_all entry that has only a name, at index 0,
                    // where the popup's selection index starts.
                    OilType type = new OilType();
                    type.name = GasMapParamsChoiceController.this.activity.getString(R.string.gas_all);
                    type.isSelected = true;
                    oilTypes.add(0, type);
                    GasMapParamsChoiceController.this.oilTypes.clear();
                    GasMapParamsChoiceController.this.oilTypes.addAll(oilTypes);
                    popupWindow.showAsDropDown(anchor, 0, 1);
                    popupWindow.setOilTypes(GasMapParamsChoiceController.this.oilTypes);
                }
            }
        }.execute();
    }

    public void reset() {
        if (popupWindow != null) {
            popupWindow.reset();
        }
    }

    /**
     * Each call replaces the listener and the station-type visibility, so only the latest caller
     * receives the chosen params.
     */
    public void showChoicePanel(View anchor, OnParamsChosenListener listener, boolean showStationTypeLayout) {
        if (popupWindow == null) {
            popupWindow = new GasMapParamsChoicePopupWindow(activity);
            popupWindow.setParamsListener(this);
        }
        popupWindow.setShowStationTypeLayout(showStationTypeLayout);
        this.listener = listener;
        showOilTypeDropDown(anchor);
    }

    @Override
    public void onParamsChosen(StationChoiceParams param) {
        // Null params are dropped, and nothing is relayed before the first showChoicePanel sets a
        // listener.
        if (param != null && listener != null) {
            listener.onParamsChosen(param);
        }
    }
}
