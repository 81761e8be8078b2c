/*
 * Shows custom-range statistics for one station. The station id and time range arrive through the
 * launching intent, and the screen closes at once if any of them is missing. Otherwise the base
 * activity builds the screen and setupView hands the range to CustomCountView. onDestroy calls
 * cancelAll on that view.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;

/**
 * 自定义统计，查看自定义时段内各项数据
 */
public class CustomCountActivity extends GasBaseActivity {

    private long gasStationId;

    private long startTime;

    private long endTime;

    private CustomCountView countView;

    public static void start(Activity activity, long gasStationId, long startTime, long endTime) {
        Intent intent = new Intent(activity, CustomCountActivity.class);
        intent.putExtra("gasStationId", gasStationId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_custom_excle;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_custom_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The defaults -1 and 0 mark an extra as absent, and the check below tests for them.
        gasStationId = getIntent().getLongExtra("gasStationId", -1L);
        startTime = getIntent().getLongExtra("startTime", 0L);
        endTime = getIntent().getLongExtra("endTime", 0L);
        if (gasStationId <= 0L || 0L == startTime || 0L == endTime) {
            finish();
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countView stays null if setupView never ran, for example when onCreate finished the
        // activity early.
        if (null != countView) {
            countView.cancelAll();
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The view finds all its widgets by id on this activity, so the layout from
        // getContentViewLayout must already be set when this runs.
        countView = new CustomCountView(this, gasStationId, startTime, endTime);
    }

}
