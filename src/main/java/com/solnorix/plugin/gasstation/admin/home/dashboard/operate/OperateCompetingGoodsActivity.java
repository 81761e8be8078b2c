/*
 * Hosts a GasHotDetailPanel for one station, whose id arrives in the gasId extra. The panel is
 * only built for a positive id; it receives every activity result and has its work cancelled when
 * the screen is destroyed.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;

public class OperateCompetingGoodsActivity extends GasBaseActivity {

    private long gasId;

    private GasHotDetailPanel hotGoodsPresenter;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_competing_goods_hot;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_other_hot_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing or non-positive gasId closes the screen right after super.onCreate, and no
        // panel is built.
        gasId = getIntent().getLongExtra("gasId", -1);
        super.onCreate(savedInstanceState);
        if (gasId <= 0) {
            finish();
            return;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Same positive-id check as onCreate. Without a panel, onActivityResult and onDestroy skip
        // it through their null checks.
        if (gasId > 0) {
            hotGoodsPresenter = new GasHotDetailPanel(this, gasId);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != hotGoodsPresenter) {
            hotGoodsPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != hotGoodsPresenter) {
            // Stops the panel's pending work after the base teardown.
            hotGoodsPresenter.cancelAll();
        }
    }

    /**
     * Launches the screen with the station id and name as extras; a non-positive id makes the
     * screen close itself.
     */
    public static void start(Activity activity, long gasId, String gasName) {
        Intent intent = new Intent(activity, OperateCompetingGoodsActivity.class);
        intent.putExtra("gasId", gasId);
        intent.putExtra("gasName", gasName);

        activity.startActivity(intent);
    }

}
