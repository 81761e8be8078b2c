/*
 * Binds the activity_gas_stations_map layout, the largest of these bindings. It holds map
 * containers and zoom and locate buttons, route and region panels, a station summary, a
 * SwipeMenuListView and many TextViews. The inflate methods produce the view tree, and bind
 * resolves every required child by id in a fixed order, stopping at the first missing one. The
 * root is stored twice, as rootView and as llRootView, because the layout exposes its outermost
 * element under its own field. After bind returns, all fields are final and non-null, so callers
 * can use them without checks.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.GasMapTitleBar;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityGasStationsMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same object as llRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flPanel;

  @NonNull
  public final GasMapTitleBar headerBar;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout llRegionBottom;

  /**
   * Not found by id: bind takes it straight from the root, so it is always the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llRouteSummary;

  @NonNull
  public final LinearLayout llStationInfo;

  /**
   * Typed as the imported SwipeMenuListView, so the entry with id map_list_view must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SwipeMenuListView mapListView;

  @NonNull
  public final RelativeLayout rlRouteGasInfo;

  @NonNull
  public final RelativeLayout rlZone;

  @NonNull
  public final ScrollView svStationInfo;

  @NonNull
  public final TextView tvAmpDrivingMode;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRegeionCheck;

  @NonNull
  public final TextView tvRouteStationCount;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationCount;

  @NonNull
  public final TextView tvStationName;

  /**
   * Parameters are matched by position, and many share a type, such as the eleven TextViews. A
   * reordering between this signature and the call in bind would still compile but store views in
   * the wrong fields.
   */
  private ActivityGasStationsMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMap,
      @NonNull FrameLayout flPanel, @NonNull GasMapTitleBar headerBar, @NonNull ImageView ivLocate,
      @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut,
      @NonNull LinearLayout llRegionBottom, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llRoute, @NonNull LinearLayout llRouteSummary,
      @NonNull LinearLayout llStationInfo, @NonNull SwipeMenuListView mapListView,
      @NonNull RelativeLayout rlRouteGasInfo, @NonNull RelativeLayout rlZone,
      @NonNull ScrollView svStationInfo, @NonNull TextView tvAmpDrivingMode,
      @NonNull TextView tvCheck, @NonNull TextView tvCurrentCity, @NonNull TextView tvDistance,
      @NonNull TextView tvEnd, @NonNull TextView tvRegeionCheck,
      @NonNull TextView tvRouteStationCount, @NonNull TextView tvStart,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationCount,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.flPanel = flPanel;
    this.headerBar = headerBar;
    this.ivLocate = ivLocate;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.llRegionBottom = llRegionBottom;
    this.llRootView = llRootView;
    this.llRoute = llRoute;
    this.llRouteSummary = llRouteSummary;
    this.llStationInfo = llStationInfo;
    this.mapListView = mapListView;
    this.rlRouteGasInfo = rlRouteGasInfo;
    this.rlZone = rlZone;
    this.svStationInfo = svStationInfo;
    this.tvAmpDrivingMode = tvAmpDrivingMode;
    this.tvCheck = tvCheck;
    this.tvCurrentCity = tvCurrentCity;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvRegeionCheck = tvRegeionCheck;
    this.tvRouteStationCount = tvRouteStationCount;
    this.tvStart = tvStart;
    this.tvStationAddress = tvStationAddress;
    this.tvStationCount = tvStationCount;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the addView below attaches it and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gas_stations_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationsMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id. Example: if tv_check is
    // missing, the fifteen views before it are found and then discarded, and the message names
    // tv_check.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fl_panel;
      FrameLayout flPanel = rootView.findViewById(id);
      if (flPanel == null) {
        break missingId;
      }

      id = R.id.header_bar;
      GasMapTitleBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in;
      ImageView ivZoomIn = rootView.findViewById(id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      ImageView ivZoomOut = rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.ll_region_bottom;
      LinearLayout llRegionBottom = rootView.findViewById(id);
      if (llRegionBottom == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this step can never trigger the missing-view
      // error. If the root is not a LinearLayout, this cast throws ClassCastException first.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.ll_route;
      LinearLayout llRoute = rootView.findViewById(id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.ll_route_summary;
      LinearLayout llRouteSummary = rootView.findViewById(id);
      if (llRouteSummary == null) {
        break missingId;
      }

      id = R.id.ll_station_info;
      LinearLayout llStationInfo = rootView.findViewById(id);
      if (llStationInfo == null) {
        break missingId;
      }

      id = R.id.map_list_view;
      // The generic findViewById casts on assignment, so a view with this id but a different class
      // fails here with ClassCastException, not as a missing view.
      SwipeMenuListView mapListView = rootView.findViewById(id);
      if (mapListView == null) {
        break missingId;
      }

      id = R.id.rl_route_gas_info;
      RelativeLayout rlRouteGasInfo = rootView.findViewById(id);
      if (rlRouteGasInfo == null) {
        break missingId;
      }

      id = R.id.rl_zone;
      RelativeLayout rlZone = rootView.findViewById(id);
      if (rlZone == null) {
        break missingId;
      }

      id = R.id.sv_station_info;
      ScrollView svStationInfo = rootView.findViewById(id);
      if (svStationInfo == null) {
        break missingId;
      }

      id = R.id.tv_amp_driving_mode;
      TextView tvAmpDrivingMode = rootView.findViewById(id);
      if (tvAmpDrivingMode == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_regeion_check;
      TextView tvRegeionCheck = rootView.findViewById(id);
      if (tvRegeionCheck == null) {
        break missingId;
      }

      id = R.id.tv_route_station_count;
      TextView tvRouteStationCount = rootView.findViewById(id);
      if (tvRouteStationCount == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_count;
      TextView tvStationCount = rootView.findViewById(id);
      if (tvStationCount == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. rootView and llRootView are passed as
      // the same object, so the two fields always agree.
      return new ActivityGasStationsMapBinding((LinearLayout) rootView, flMap, flPanel, headerBar,
          ivLocate, ivZoomIn, ivZoomOut, llRegionBottom, llRootView, llRoute, llRouteSummary,
          llStationInfo, mapListView, rlRouteGasInfo, rlZone, svStationInfo, tvAmpDrivingMode,
          tvCheck, tvCurrentCity, tvDistance, tvEnd, tvRegeionCheck, tvRouteStationCount, tvStart,
          tvStationAddress, tvStationCount, tvStationName);
    }
    // Only the last id assigned before the break is reported, which is the first id, in lookup
    // order, that has no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
