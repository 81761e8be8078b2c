/*
 * Wraps the fragment_biz_road_info layout, whose LinearLayout root holds an editable name field,
 * three nested LinearLayout rows, a RoadInfoView and three text views. The inflate overloads build
 * the tree and pass it to bind. bind resolves the eight ids in a fixed order and builds the object
 * only when every one is found. The first absent id is reported by resource name in a
 * NullPointerException. After construction each field refers to a non-null view for the life of
 * the object.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoView;

public final class FragmentBizRoadInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIndustrialName;

  /**
   * The three LinearLayout fields are nested rows, not the root; each is found by its own id and
   * cast separately.
   */
  @NonNull
  public final LinearLayout llGasStationChoice;

  @NonNull
  public final LinearLayout llGasTrunkBusiness;

  @NonNull
  public final LinearLayout llIndustrialArea;

  /**
   * The view under riv_region_view must be a RoadInfoView or subclass, since bind casts it to that
   * type.
   */
  @NonNull
  public final RoadInfoView rivRegionView;

  @NonNull
  public final TextView tvBizName;

  @NonNull
  public final TextView tvGasStationChoice;

  @NonNull
  public final TextView tvGasTrunkBusiness;

  /**
   * Private; only bind reaches this, after all eight lookups have returned non-null.
   */
  private FragmentBizRoadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIndustrialName, @NonNull LinearLayout llGasStationChoice,
      @NonNull LinearLayout llGasTrunkBusiness, @NonNull LinearLayout llIndustrialArea,
      @NonNull RoadInfoView rivRegionView, @NonNull TextView tvBizName,
      @NonNull TextView tvGasStationChoice, @NonNull TextView tvGasTrunkBusiness) {
    this.rootView = rootView;
    this.etIndustrialName = etIndustrialName;
    this.llGasStationChoice = llGasStationChoice;
    this.llGasTrunkBusiness = llGasTrunkBusiness;
    this.llIndustrialArea = llIndustrialArea;
    this.rivRegionView = rivRegionView;
    this.tvBizName = tvBizName;
    this.tvGasStationChoice = tvGasStationChoice;
    this.tvGasTrunkBusiness = tvGasTrunkBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBizRoadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBizRoadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout parameters; attachment is
    // the separate addView step below.
    View root = inflater.inflate(R.layout.fragment_biz_road_info, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBizRoadInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow the field order. Example: if ll_gas_trunk_business and tv_biz_name are both
    // absent, the break happens at the third lookup with id set to ll_gas_trunk_business, so only
    // that name appears in the message.
    missingId: {
      id = R.id.et_industrial_name;
      EditText etIndustrialName = (EditText) rootView.findViewById(id);
      if (etIndustrialName == null) {
        break missingId;
      }

      id = R.id.ll_gas_station_choice;
      // A view with this id that is not a LinearLayout, such as a FrameLayout row, throws
      // ClassCastException here rather than the missing-view error; the same holds for the next
      // two rows.
      LinearLayout llGasStationChoice = (LinearLayout) rootView.findViewById(id);
      if (llGasStationChoice == null) {
        break missingId;
      }

      id = R.id.ll_gas_trunk_business;
      LinearLayout llGasTrunkBusiness = (LinearLayout) rootView.findViewById(id);
      if (llGasTrunkBusiness == null) {
        break missingId;
      }

      id = R.id.ll_industrial_area;
      LinearLayout llIndustrialArea = (LinearLayout) rootView.findViewById(id);
      if (llIndustrialArea == null) {
        break missingId;
      }

      id = R.id.riv_region_view;
      RoadInfoView rivRegionView = (RoadInfoView) rootView.findViewById(id);
      if (rivRegionView == null) {
        break missingId;
      }

      id = R.id.tv_biz_name;
      TextView tvBizName = (TextView) rootView.findViewById(id);
      if (tvBizName == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_choice;
      TextView tvGasStationChoice = (TextView) rootView.findViewById(id);
      if (tvGasStationChoice == null) {
        break missingId;
      }

      id = R.id.tv_gas_trunk_business;
      TextView tvGasTrunkBusiness = (TextView) rootView.findViewById(id);
      if (tvGasTrunkBusiness == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eight children are found, so a wrong
      // root type surfaces only for an otherwise complete layout.
      return new FragmentBizRoadInfoBinding((LinearLayout) rootView, etIndustrialName,
          llGasStationChoice, llGasTrunkBusiness, llIndustrialArea, rivRegionView, tvBizName,
          tvGasStationChoice, tvGasTrunkBusiness);
    }
    // Only the id that caused the break is resolved, so at most one view is named per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
