/*
 * Opens the shared gas-station chooser for a result and supplies a ChooseRoadGasStationPresenter
 * as its list presenter.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.plugin.gasstation.admin.choose.CommonChooseGsActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.contract.ChooseRoadGasStationPresenter;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

public class ChooseRoadInfoGasStationActivity extends CommonChooseGsActivity {
  /**
   * The caller gets the choice back in onActivityResult under reqCode.
   */
  public static void startForResult(Activity activity, int reqCode) {
    Intent intent = new Intent(activity, ChooseRoadInfoGasStationActivity.class);
    activity.startActivityForResult(intent, reqCode);
  }

  @Override
  protected ListPresenter<GasStationItem> createPresenter() {
    return new ChooseRoadGasStationPresenter(this);
  }
}
