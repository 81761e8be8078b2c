/*
 * Shows a region-picker popup under an anchor and passes each non-null picked region to the
 * callback from the latest show call. The popup is created on the first show and then reused, with
 * this launcher as its listener.
 */
package com.solnorix.plugin.gasstation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.solnorix.host.region.Region;
import com.solnorix.plugin.gasstation.widget.cityselector.CitySelectPopupWindow;
import com.solnorix.plugin.gasstation.widget.cityselector.RegionSelectListener;

/**
 * 省市区选择框
 */

public class CitySelectorLauncher implements RegionSelectListener {

    private Activity activity;
    private CitySelectPopupWindow citySelector;
    private RegionSelectListener callback;

    public CitySelectorLauncher(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchorView, RegionSelectListener callback) {
        showWithDismissListener(anchorView, callback, null);
    }

    public void showWithDismissListener(View anchorView, RegionSelectListener callback,
                                        PopupWindow.OnDismissListener dismissListener) {
        // The dismiss listener is applied only when the popup is first created; ones passed to
        // later calls are ignored.
        if (citySelector == null) {
            citySelector = new CitySelectPopupWindow(activity);
            citySelector.setListener(this);
            if (dismissListener != null) {
                citySelector.setOnDismissListener(dismissListener);
            }
        }

        // Replaced on every call, so a reused popup reports to the newest caller.
        this.callback = callback;

        // The popup sits one pixel below the anchor's bottom edge.
        citySelector.showAsDropDown(anchorView, 0, 1);
    }

    @Override
    public void onRegionSelected(Region region) {
        if (region != null) {
            if (callback != null) {
                callback.onRegionSelected(region);
            }
        }
    }
}
