/*
 * Station picker for fuel-man promotion. The base chooser supplies the title from
 * getTitleResourceId and builds its list from createAdapter. Tapping a station opens the promoter
 * edit screen with that station's id and name. The picker then finishes itself, so pressing Back
 * from the edit screen does not return to the list.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.choose.BaseChooseGasStationActivity;
import com.solnorix.plugin.gasstation.admin.choose.GasStationChooseAdapter;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;

/**
 * 为加油员推广选择加油站
 */
public class ChooseGsForFuelManPromotionActivity extends BaseChooseGasStationActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChooseGsForFuelManPromotionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_create_fuel_man_promoter;
    }

    @Override
    protected void onListItemClick(GasStationItem item, int position) {
        FuelManPromoterEditActivity.start(this, item.id, item.gasStationName);
        // Finishing right after start keeps the picker off the back stack once a station is
        // chosen.
        finish();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return createChooseAdapter();
    }

    protected GasStationChooseAdapter createChooseAdapter() {
        return new GasStationChooseAdapter(this, null);
    }
}
