/*
 * Hosts the gas-station collection form and the business info page as two fragments in one
 * container. setupView takes a GasStationDetail from the "gasStation" extra or fetches one by the
 * "gas_id" extra. initFragments then shows GasCollectionFragment and, for a station with a
 * positive id, fetches diesel details into its "cyyw" service. showBusinessInfo replaces the form
 * with BusinessInfoFragment on the back stack. tagStack and fragmentStack mirror these pushes, so
 * popFragment, run by Back or the left title button, can restore the title, and it closes the
 * screen once the first page is popped. Activity results are forwarded to both fragments.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.station.model.DieselInfo;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;
import com.solnorix.plugin.gasstation.admin.station.request.DieselDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationDetailRequest;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class GasCollectionHomeActivity extends GasBaseActivity {

  private Fragment currentFragment;

  private FragmentManager fragmentManager;
  private FragmentTransaction fragmentTransaction;

  private GasCollectionFragment gasCollectionFragment;
  private BusinessInfoFragment businessInfoFragment;

  /**
   * Never null after setupView: a missing extra or a failed load gives a blank GasStationDetail.
   */
  public GasStationDetail gasStationDetail;

  /**
   * Tag of the page being shown. updateTitleBar picks the title from it, so tag strings must match
   * the ones compared there.
   */
  private String currentTag = "";

  private final LinkedList<String> tagStack = new LinkedList<>();
  private final LinkedList<Fragment> fragmentStack = new LinkedList<>();

  /**
   * -1 means the matching extra was absent or was not a number.
   */
  public long gasStationId = -1, gasId = -1;

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, GasCollectionHomeActivity.class);
    activity.startActivity(intent);
  }

  public static void startForResult(Activity activity, GasStationDetail item, int requestCode) {
    Intent intent = new Intent(activity, GasCollectionHomeActivity.class);
    intent.putExtra("gasStation", item);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void start(Activity activity, String gasId) {
    Intent intent = new Intent(activity, GasCollectionHomeActivity.class);
    intent.putExtra("gas_id", gasId);
    activity.startActivity(intent);
  }

  private void initFragments() {
    // Diesel details load in the background while the form is built; the fragments do not wait for
    // them.
    if (gasStationDetail.id > 0) {
      loadDieselInfo();
    }

    fragmentManager = getSupportFragmentManager();
    fragmentTransaction = fragmentManager.beginTransaction();

    gasCollectionFragment = new GasCollectionFragment();
    businessInfoFragment = new BusinessInfoFragment();

    currentFragment = gasCollectionFragment;
    fragmentTransaction.add(R.id.fl_content, gasCollectionFragment);
    // The first page is added without addToBackStack, so popping it empties tagStack and finishes
    // the activity.
    currentTag = "GasCollectionFragment";

    tagStack.add("GasCollectionFragment");
    fragmentStack.add(currentFragment);
    fragmentTransaction.commit();

    updateTitleBar();
  }

  private void loadDetail() {
    Map<String, Object> params = new HashMap<>();
    params.put("id", gasId);
    GasStationDetailRequest request = new GasStationDetailRequest(params) {
      @Override
      public void onSuccess(GasStationDetail detail) {
        super.onSuccess(detail);
        // Success and error both build the fragments with a non-null detail, so the screen appears
        // either way.
        if (detail == null) {
          gasStationDetail = new GasStationDetail();
        } else {
          gasStationDetail = detail;
        }
        initFragments();
      }

      @Override
      public void onError(String errorCode, String errorMessage) {
        super.onError(errorCode, errorMessage);
        gasStationDetail = new GasStationDetail();
        initFragments();
      }

      @Override
      protected boolean shouldShowDialog() {
        return true;
      }
    };
    request.execute();
  }

  private void loadDieselInfo() {
    if (gasStationDetail.serviceList == null) {
      return;
    }

    ServiceInfo serviceInfo = null;
    // Only the first service with code "cyyw" is used; without one, no diesel request is sent.
    for (ServiceInfo tmpServiceInfo : gasStationDetail.serviceList) {
      if ("cyyw".equals(tmpServiceInfo.code)) {
        serviceInfo = tmpServiceInfo;
        break;
      }
    }

    if (serviceInfo == null) {
      return;
    }

    Map<String, Object> params = new HashMap<>();
    params.put("gasStationId", gasStationDetail.id);
    final ServiceInfo dieselService = serviceInfo;
    DieselDetailRequest request = new DieselDetailRequest(params) {
      @Override
      public void onSuccess(DieselInfo dieselInfo) {
        if (dieselInfo == null) {
          return;
        }
        // Stores the diesel detail as JSON in that service's content. A null answer leaves the
        // content as it was.
        dieselService.content = new Gson().toJson(dieselInfo);
      }

      @Override
      public void onError(String errorCode, String errorMessage) {
        super.onError(errorCode, errorMessage);
        // A failed diesel load closes the whole screen.
        GasCollectionHomeActivity.this.finish();
      }
    };
    request.execute();

  }

  private void updateTitleBar() {
    // Hides the right button first, so it shows only on the page whose branch turns it back on.
    mTitleBarWidget.setRightBtnText(null);
    mTitleBarWidget.setRightBtnVisibility(View.GONE);
    mTitleBarWidget.setRightBtnTextSize(getResources().getDimensionPixelSize(R.dimen.t4));
    mTitleBarWidget.setTitleTextSize(getResources().getDimensionPixelSize(R.dimen.t4));
    if ("GasCollectionFragment".equals(currentTag)) {
      mTitleBarWidget.setTitleText(getString(R.string.gas_base));
      if (CrmUserManager.hasPermission(Permission.GAS_STATION_VIEW)) {
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_station_mine_list));
      }
    } else if ("BusinessInfofFragment".equals(currentTag)) {
      mTitleBarWidget.setTitleText(getString(R.string.gs_business_info_and_cooperation));
    } else {
      mTitleBarWidget.setTitleText(getString(R.string.gs_business_cooperative));
    }
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.gas_collect_home;
  }

  @Override
  protected int getTitleResourceId() {
    return R.string.gas_base;
  }

  @Override
  public void onLeftBtnClick(View v) {
    popFragment();
  }

  @Override
  public void onRightBtnClick(View v) {
    // Leaves for the station list and closes this screen, dropping the fragment stack.
    GasStationListActivity.start(this, -1);
    finish();
  }

  @Override
  protected void setupView() {
    super.setupView();
    gasStationDetail = (GasStationDetail) getIntent().getSerializableExtra("gasStation");
    if (gasStationDetail == null) {
      gasStationDetail = new GasStationDetail();
    }

    String gasStationIdTmp = getIntent().getStringExtra("gasid");
    String gasIdTmp = getIntent().getStringExtra("gas_id");
    try {
      // Long.parseLong throws NumberFormatException on a null or non-numeric string, so an absent
      // extra keeps the -1 default. For example, start(activity, "42") sets gasId to 42 and sends
      // the detail request.
      gasStationId = Long.parseLong(gasStationIdTmp);
    } catch (NumberFormatException ne) {
      ne.printStackTrace();
    }
    try {
      gasId = Long.parseLong(gasIdTmp);
    } catch (NumberFormatException ne) {
      ne.printStackTrace();
    }

    // A station opened by its id (gas_id) is loaded first; otherwise the form starts from the
    // detail handed in, or a blank one.
    if (gasStationDetail != null && gasId == -1) {
      initFragments();
    } else {
      if (gasId == -1) {
        initFragments();
      } else {
        loadDetail();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (gasCollectionFragment != null) {
      // Image picker results go to the fragment's selector as well as to the fragment itself.
      gasCollectionFragment.mImageSelector.onActivityResult(requestCode, resultCode, data);
      gasCollectionFragment.onActivityResult(requestCode, resultCode, data);
    }
    if (businessInfoFragment != null) {
      businessInfoFragment.onActivityResult(requestCode, resultCode, data);
    }

    // Only successful results with data fill the business page. Codes 101, 102, 1002 and 1003 each
    // go to their matching setter; other codes are ignored here.
    if (resultCode == RESULT_OK && data != null) {
      if (businessInfoFragment != null) {
        switch (requestCode) {
        case 101:
          businessInfoFragment.setCooperatePurchasingChannels(data);
          break;
        case 102:
          businessInfoFragment.setCooperateSuggest(data);
          break;
        case 1002:
          businessInfoFragment.setManageType(data);
          break;
        case 1003:
          businessInfoFragment.setInvoice(data);
          break;
        }
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back walks the page stack instead of closing the activity at once.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      popFragment();
      return true;
    }
    // Consumes only Back; other keys keep their default handling.
    return super.onKeyDown(keyCode, event);
  }

  private void popFragment() {
    fragmentTransaction = fragmentManager.beginTransaction();

    fragmentManager.popBackStack();

    fragmentTransaction.commit();
    // Example: with tags [GasCollectionFragment, BusinessInfofFragment], one pop returns to the
    // first page and its title. A further pop empties the stack and finishes.
    if (!tagStack.isEmpty()) {
      tagStack.removeLast();
    }
    if (!fragmentStack.isEmpty()) {
      fragmentStack.removeLast();
    }

    if (tagStack.isEmpty()) {
      finish();
    } else {
      currentTag = tagStack.getLast();
      updateTitleBar();
    }
  }

  public void showBusinessInfo() {
    fragmentTransaction = fragmentManager.beginTransaction();

    // From the collection page this switches to the business page; from any other page, the
    // current fragment and tag are pushed again.
    if (currentTag.equals("GasCollectionFragment")) {
      currentFragment = businessInfoFragment;
      currentTag = "BusinessInfofFragment";
    }

    fragmentTransaction.replace(R.id.fl_content, currentFragment);

    tagStack.add(currentTag);
    fragmentStack.add(currentFragment);

    // Added to the back stack so that popBackStack in popFragment brings the previous fragment
    // back.
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commitAllowingStateLoss();

    updateTitleBar();
  }
}
