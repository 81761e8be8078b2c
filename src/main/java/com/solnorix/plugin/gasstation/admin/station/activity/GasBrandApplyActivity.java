/*
 * Creates or edits a gas brand application. With no "apply_id" extra the id stays -1, the screen
 * treats it as a new application, and the user can pick a station. With a positive id, the
 * presenter loads the saved application and shows it through showGasBrand. The brand fields live
 * in GsBrandInfoFragment. submit checks that a station is set, lets the fragment validate, takes
 * its data, adds the station and hands the result to the presenter's saveBrand. onSubmitted then
 * closes the screen.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.apply.presenter.GasBrandPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.GasBrandView;
import com.solnorix.plugin.gasstation.admin.station.fragment.GsBrandInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.AuditStatus;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;

public class GasBrandApplyActivity extends BaseActivity implements GasBrandView {

  /**
   * Request code for the station chooser; results under any other code go to the brand fragment.
   */
  private static final int REQ_CODE_CHOSE_GAS_STATION = 1001;
  private boolean isNewApply = true;
  private long applyId = -1;
  private long gasStationId;
  private String gasStationName;
  private GasBrandPresenter presenter;
  private TextView gasStationText;
  private TextView submitView;
  private GasBrandInfoMode brandInfo = new GasBrandInfoMode();
  private GsBrandInfoFragment brandInfoFragment;

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, GasBrandApplyActivity.class);
    activity.startActivity(intent);
  }

  public static void start(Activity activity, long applyId) {
    Intent intent = new Intent(activity, GasBrandApplyActivity.class);
    intent.putExtra("apply_id", applyId);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_gas_brand_apply;
  }

  @Override
  protected int getTitleResourceId() {
    return R.string.gs_brand_info;
  }

  @Override
  protected void setupView() {
    super.setupView();
    applyId = getIntent().getLongExtra("apply_id", -1);
    // An id of 0 counts as neither new nor loadable: the station cannot be picked and nothing is
    // loaded.
    isNewApply = applyId < 0;
    gasStationText = findViewById(R.id.tv_gas_station);
    mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    mTitleBarWidget.setRightBtnText(getString(R.string.gas_wait_review_log));
    submitView = findViewById(R.id.tv_submit);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    brandInfoFragment = GsBrandInfoFragment.newInstance();
    ft.add(R.id.ll_container, brandInfoFragment);
    // The fragment reference is kept, so later calls such as setData and validate reach it
    // directly.
    ft.commitAllowingStateLoss();
    presenter = new GasBrandPresenter(this);
    if (applyId > 0) {
      presenter.loadBrand(applyId);
    }
  }

  @Override
  protected void registerListeners() {
    super.registerListeners();
    findViewById(R.id.ll_gas_station).setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        // The station is fixed for saved applications, so only a new application opens the
        // chooser.
        if (isNewApply) {
          ChooseRoadInfoGasStationActivity.startForResult(GasBrandApplyActivity.this, REQ_CODE_CHOSE_GAS_STATION);
        }
      }
    });
    submitView.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        submit();
      }
    });
  }

  @Override
  public void onRightBtnClick(View v) {
    super.onRightBtnClick(v);
    // Opens the commit log list for this application, passing type code 4.
    RoadApplyCommitLogsActivity.launchWithType(getActivity(), applyId, 4);
  }

  private void submit() {
    // An empty name means no station has been chosen or loaded yet, so a toast asks for one.
    if (StringUtil.isEmpty(gasStationName)) {
      showToast(R.string.gas_please_choice_gas);
      return;
    }
    if (brandInfoFragment != null) {
      if (!brandInfoFragment.validate()) {
        return;
      }
      brandInfo = brandInfoFragment.getData();
    } else {
      return;
    }
    brandInfo.gasStationName = gasStationName;
    brandInfo.gasStationId = gasStationId;
    // applyId is -1 for a new application; otherwise it is the id of the loaded application.
    presenter.saveBrand(applyId, brandInfo);
  }

  @Override
  public void onSubmitted() {
    finish();
  }

  @Override
  public void showGasBrand(GasBrandInfoMode brand) {
    // Submit is hidden once the audit status equals AUDIT_SUC's key.
    submitView.setVisibility(brand.auditStatus == AuditStatus.AUDIT_SUC.getKey() ? View.GONE : View.VISIBLE);
    brandInfo = brand;
    gasStationText.setText(brandInfo.gasStationName);
    gasStationName = brandInfo.gasStationName;
    gasStationId = brandInfo.gasStationId;
    // The loaded model is kept in brandInfo, so the station fields and the fragment show the same
    // data.
    brandInfoFragment.setData(brandInfo);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result carrying a chosen station id of 0 or more sets the station, whatever its result
    // code.
    if (requestCode == REQ_CODE_CHOSE_GAS_STATION) {
      if (data == null) {
        return;
      }
      long id = data.getLongExtra("chosen_gs_id", -1);
      String name = data.getStringExtra("chosen_gs_name");
      if (id < 0) {
        return;
      }
      this.gasStationId = id;
      gasStationName = name;
      gasStationText.setText(name);
    } else {
      // Results under other request codes are forwarded so the brand fragment can handle its own
      // requests.
      if (brandInfoFragment != null) {
        brandInfoFragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }
}
