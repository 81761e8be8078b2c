/*
 * Opens a contract screen for the station id in "INTENT_GAS_STATION_ID" (-1 when absent) and the
 * "INTENT_GAS_CAN_MODIFY" flag (true when absent). setupView builds a GasContractDetailsPanel over
 * the root view, and every activity result is forwarded to that panel.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.contract.GasContractDetailsPanel;
import com.solnorix.plugincommons.app.BaseActivity;

/**
 * All contract logic lives in GasContractDetailsPanel, which is bound to the root view.
 */
public class GasContractNewActivity extends BaseActivity {
  private GasContractDetailsPanel panel;

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_contract_new;
  }

  @Override
  protected int getTitleResourceId() {
    return R.string.gas_contract;
  }

  @Override
  protected void setupView() {
    super.setupView();
    long gasId = getIntent().getLongExtra("INTENT_GAS_STATION_ID", -1);
    boolean canModify = getIntent().getBooleanExtra("INTENT_GAS_CAN_MODIFY", true);
    panel = new GasContractDetailsPanel(this, findViewById(R.id.ll_root_view), gasId, canModify);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The panel is created in setupView, which must have run before any result arrives.
    panel.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
