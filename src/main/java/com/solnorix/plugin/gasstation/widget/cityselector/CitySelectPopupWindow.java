/*
 * Shows a popup that holds a CitySelectorView and a HistoryCitySelectorView. Its content is built
 * the first time it is shown. Every show method runs initViews before showing, which inflates and
 * wires the layout only once but re-initialises both child views each time. A pick in either child
 * is copied into the other: the history gets the picked region, or the selector gets the history
 * pick. The pick then goes to the optional RegionSelectListener, and the popup dismisses. A tap on
 * the dimmed background also closes it, and dismiss does nothing while the activity is finishing
 * or the popup is hidden.
 */
package com.solnorix.plugin.gasstation.widget.cityselector;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;

public class CitySelectPopupWindow extends PopupWindow
    implements View.OnClickListener, CitySelectorView.OnRegionSelectedListener,
    HistoryCitySelectorView.OnHistorySelectedListener {

  private final Activity activity;
  private CitySelectorView citySelectorView;
  private HistoryCitySelectorView historyView;
  private RegionSelectListener listener;
  private ViewGroup contentView;

  public CitySelectPopupWindow(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  /**
   * 初始化控件
   */
  private void initViews() {
    // A null contentView means this is the first show. Inflation, lookups and listener wiring
    // happen only then.
    if (contentView == null) {
      createContentView(activity);
      citySelectorView = (CitySelectorView) contentView.
          findViewById(R.id.llCitySelectView);
      historyView =
          (HistoryCitySelectorView) contentView.findViewById(R.id.llHistorySelectView);
      citySelectorView.setOnRegionSelectedListener(this);
      historyView.setOnHistorySelectedListener(this);
    }
    // This runs on every show, so both views refresh their data each time the popup opens.
    citySelectorView.initialize();
    historyView.initialize();
  }

  /**
   * 创建popupwindow布局
   */
  private void createContentView(Activity context) {
    // The layout is inflated with no parent, so full-size layout params are set on it explicitly.
    contentView =
        (ViewGroup) View.inflate(context, R.layout.popu_city_select_window,
            null);
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    contentView.setLayoutParams(params);
    setContentView(contentView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setFocusable(true);
    setOutsideTouchable(true);
    // Taps on the root layout that no child handles close the popup.
    contentView.setOnClickListener(this);
    // A translucent colour is the window background, which dims whatever lies behind the popup.
    setBackgroundDrawable(context.getResources().getDrawable(
        R.color.color_a0000000));
  }

  /**
   * 设置弹出框高度
   */
  private void adjustHeight(View anchorView, int yOffset) {
    // On API 24 and above, the height is recomputed so the popup reaches only from below the
    // anchor to the screen bottom. Earlier versions keep MATCH_PARENT.
    if (Build.VERSION.SDK_INT >= 24) {
      int[] location = new int[2];
      anchorView.getLocationOnScreen(location);
      DisplayMetrics dm = anchorView.getResources().getDisplayMetrics();
      // Example: with a 1920 px screen, the anchor's top at 200, its height 100 and yOffset 0, the
      // height is 1920 − 100 − 200 − 0 = 1620.
      int height = dm.heightPixels - anchorView.getHeight() - location[1] - yOffset;
      setHeight(height);
    }
  }

  @Override
  public void onRegionSelected(Region region) {
    // The pick is recorded in the history view so it appears among recent cities.
    historyView.setSelectCity(region);
    if (listener != null) {
      listener.onRegionSelected(region);
    }
    if (!activity.isFinishing() && isShowing()) {
      dismiss();
    }
  }

  public void setListener(RegionSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCitySelected(Region region) {
    // A history pick is mirrored into the main selector before it is forwarded.
    citySelectorView.setSelectedRegion(region);
    if (listener != null) {
      listener.onRegionSelected(region);
    }
    if (!activity.isFinishing() && isShowing()) {
      dismiss();
    }
  }

  @Override public void dismiss() {
    // The guard means callers may call dismiss at any time. It skips the platform dismiss when the
    // activity is finishing or the window is not shown.
    if (!activity.isFinishing() && isShowing()) {
      super.dismiss();
    }
  }

  @Override
  public void onClick(View v) {
    dismiss();
  }

  @Override
  public void showAsDropDown(View anchor) {
    // Delegating here means the one-argument form also gets initialisation and the height
    // adjustment.
    showAsDropDown(anchor, 0, 0);
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    // Views must exist and be initialised, and the height set, before the super call shows the
    // window.
    initViews();
    adjustHeight(anchor, yoff);
    super.showAsDropDown(anchor, xoff, yoff);
  }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    // Unlike showAsDropDown, this path does not adjust the height.
    initViews();
    super.showAtLocation(parent, gravity, x, y);
  }
}
