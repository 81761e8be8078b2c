/*
 * Standalone screen that shows the nearby-driver list for one gas station. start packs the station
 * id, name and address into intent extras. onCreate reads them back under the same keys and hands
 * them to a NearDriverListFragment placed in fl_fragment_layout.
 */
package com.solnorix.plugin.gasstation.admin.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.driver.fragment.NearDriverListFragment;
import com.solnorix.plugincommons.app.BaseActivity;

public class NearDriverListActivity extends BaseActivity {

    /**
     * The extra keys written here must match the keys read in onCreate, or the fragment receives
     * defaults.
     */
    public static void start(Context context, long gasStationId, String stationName, String address) {
        Intent intent = new Intent(context, NearDriverListActivity.class);
        intent.putExtra("INTENT_DATA_STATION_ID", gasStationId);
        intent.putExtra("INTENT_DATA_STATION_NAME", stationName);
        intent.putExtra("INTENT_DATA_ADDRESS", address);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_near_driver_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_near_driver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }

        // A missing station id arrives as 0L, and a missing name or address arrives as null.
        NearDriverListFragment fragment = NearDriverListFragment.newInstance(
                getIntent().getLongExtra("INTENT_DATA_STATION_ID", 0L),
                getIntent().getStringExtra("INTENT_DATA_STATION_NAME"),
                getIntent().getStringExtra("INTENT_DATA_ADDRESS"));
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved, at the cost that it may not be restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_fragment_layout, fragment)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }
}
