/*
 * Gas station picker where a single tap selects: the tapped station's id and name go back to the
 * caller as the activity result, and the screen closes.
 */
package com.solnorix.plugin.gasstation.admin.choose;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;

/**
 * 实现的是单击即选中的那种交互逻辑
 */
public class CommonChooseGsActivity extends BaseChooseGasStationActivity {

    /**
     * Callers get the choice in onActivityResult under the given requestCode, in the extras
     * chosen_gs_id and chosen_gs_name.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CommonChooseGsActivity.class), requestCode);
    }

    @Override
    protected void onListItemClick(GasStationItem item, int position) {
        final Intent result = new Intent();
        result.putExtra("chosen_gs_id", item.id);
        result.putExtra("chosen_gs_name", item.gasStationName);
        // RESULT_OK is set only on a tap; leaving any other way gives the caller the default
        // canceled result.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return createChooseAdapter();
    }

    /**
     * Subclasses may override this to return a different GasStationChooseAdapter; the adapter's
     * data starts as null.
     */
    protected GasStationChooseAdapter createChooseAdapter() {
        return new GasStationChooseAdapter(this, null);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choose_gas_station;
    }
}
