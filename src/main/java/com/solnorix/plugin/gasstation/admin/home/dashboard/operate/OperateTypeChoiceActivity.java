/*
 * Chooser screen for one station that leads to three detail views: GasOperateActivity,
 * CustomCountActivity and OperateCompetingGoodsActivity. start packs the station, area and bd ids,
 * the range and the mode into extras. onCreate reads them back and closes the screen when the
 * station id or either range bound is missing. The title shows the station name, and each option
 * passes on only the values its target takes.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.custom.CustomCountActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;

public class OperateTypeChoiceActivity extends GasBaseActivity {

    /**
     * Starts at -1 and keeps that value until onCreate reads the extra.
     */
    private long gasStationId = -1;
    private long areaId;
    private long bdId;
    private long startTime;
    private long endTime;
    private String gasStationName;
    private int dataType;

    /**
     * 启动
     */
    public static void start(Context context, long areaId, long bdId, long gasStationId, long startTime, long endTime, String gasStationName, int dataType) {
        // Uses the same extra keys as OperateGasListActivity.start, plus gasStationId and
        // gasStationName, all of which onCreate reads back.
        Intent intent = new Intent(context, OperateTypeChoiceActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("bdId", bdId);
        intent.putExtra("gasStationId", gasStationId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("gasStationName", gasStationName);
        intent.putExtra("data_type", dataType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_operate_choice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing station id reads as -1, which the check below rejects in the same way as 0.
        gasStationId = intent.getLongExtra("gasStationId", -1);
        gasStationName = intent.getStringExtra("gasStationName");
        areaId = getIntent().getLongExtra("areaId", -1);
        bdId = getIntent().getLongExtra("bdId", -1);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        dataType = getIntent().getIntExtra("data_type", 0);
        // Without a valid station id or a date range there is nothing to show, so the activity
        // finishes right after the base class has been created.
        if (gasStationId <= 0 || 0 == startTime || 0 == endTime) {
            super.onCreate(savedInstanceState);
            finish();
        } else {
            // super.onCreate is called on both paths; only this one goes on to be shown.
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Without a non-blank name the title bar keeps whatever title the base class set.
        if (mTitleBarWidget != null && StringUtil.isNotBlank(gasStationName)) {
            mTitleBarWidget.setTitleText(gasStationName);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.tv_operate_business_item).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The business view receives every launch value, including the mode.
                GasOperateActivity.start(OperateTypeChoiceActivity.this, areaId, bdId, gasStationId, startTime, endTime, gasStationName, dataType);
            }
        });

        findViewById(R.id.tv_operate_custum_item).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The count view receives only the station id and the range.
                CustomCountActivity.start(OperateTypeChoiceActivity.this, gasStationId, startTime, endTime);
            }
        });

        findViewById(R.id.tv_operate_other_hot_item).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The competing-goods view receives the station id and name but no range.
                OperateCompetingGoodsActivity.start(OperateTypeChoiceActivity.this, gasStationId, gasStationName);
            }
        });
    }
}
