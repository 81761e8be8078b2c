/*
 * Wraps the popu_gas_map_select_params layout, binding fourteen children under a LinearLayout
 * root: a GridView, TextViews, and LinearLayouts that group those TextViews. inflate creates the
 * tree and hands its root to bind. bind resolves every child by id in a fixed order and builds the
 * binding only when all are found; the first absent id ends the lookups and is named in the thrown
 * exception. The private constructor takes the fourteen views positionally, so the argument order
 * in bind has to match the parameter order exactly.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class PopuGasMapSelectParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gasStationTypeLayout;

  @NonNull
  public final GridView gvOilTypeList;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Declared as a LinearLayout despite the tv prefix; bind casts the view found under
   * tv_company_root_type to LinearLayout. The other RootType fields follow the same rule.
   */
  @NonNull
  public final LinearLayout tvCompanyRootType;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvParamsOk;

  /**
   * Found under tv_platform_root_type; like the other RootType fields it is a LinearLayout, and
   * tvPlatformType is the TextView bound separately.
   */
  @NonNull
  public final LinearLayout tvPlatformRootType;

  @NonNull
  public final TextView tvPlatformType;

  /**
   * The three station-type groups, All, Fgx and Gx, are each a LinearLayout bound beside a
   * matching TextView; the group names are used as they stand.
   */
  @NonNull
  public final LinearLayout tvStationRootTypeAll;

  @NonNull
  public final LinearLayout tvStationRootTypeFgx;

  @NonNull
  public final LinearLayout tvStationRootTypeGx;

  @NonNull
  public final TextView tvStationTypeAll;

  @NonNull
  public final TextView tvStationTypeFgx;

  @NonNull
  public final TextView tvStationTypeGx;

  /**
   * Several parameters share a type, such as the six LinearLayouts, so swapping two of them at the
   * call in bind would still compile but bind the wrong views.
   */
  private PopuGasMapSelectParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gasStationTypeLayout, @NonNull GridView gvOilTypeList,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout tvCompanyRootType,
      @NonNull TextView tvCompanyType, @NonNull TextView tvParamsOk,
      @NonNull LinearLayout tvPlatformRootType, @NonNull TextView tvPlatformType,
      @NonNull LinearLayout tvStationRootTypeAll, @NonNull LinearLayout tvStationRootTypeFgx,
      @NonNull LinearLayout tvStationRootTypeGx, @NonNull TextView tvStationTypeAll,
      @NonNull TextView tvStationTypeFgx, @NonNull TextView tvStationTypeGx) {
    this.rootView = rootView;
    this.gasStationTypeLayout = gasStationTypeLayout;
    this.gvOilTypeList = gvOilTypeList;
    this.llContentLayout = llContentLayout;
    this.tvCompanyRootType = tvCompanyRootType;
    this.tvCompanyType = tvCompanyType;
    this.tvParamsOk = tvParamsOk;
    this.tvPlatformRootType = tvPlatformRootType;
    this.tvPlatformType = tvPlatformType;
    this.tvStationRootTypeAll = tvStationRootTypeAll;
    this.tvStationRootTypeFgx = tvStationRootTypeFgx;
    this.tvStationRootTypeGx = tvStationRootTypeGx;
    this.tvStationTypeAll = tvStationTypeAll;
    this.tvStationTypeFgx = tvStationTypeFgx;
    this.tvStationTypeGx = tvStationTypeGx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuGasMapSelectParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no container layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuGasMapSelectParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent; the
    // parent only shapes layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.popu_gas_map_select_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuGasMapSelectParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups run in this order, and each sets id before searching. If gv_oil_type_list
    // is absent, for example, gas_station_type_layout has already been found, the remaining twelve
    // lookups are skipped, and only gv_oil_type_list appears in the message.
    missingId: {
      id = R.id.gas_station_type_layout;
      LinearLayout gasStationTypeLayout = rootView.findViewById(id);
      if (gasStationTypeLayout == null) {
        break missingId;
      }

      id = R.id.gv_oil_type_list;
      // Typed as GridView. A view with this id but another class throws ClassCastException here
      // instead of returning null.
      GridView gvOilTypeList = rootView.findViewById(id);
      if (gvOilTypeList == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_root_type;
      LinearLayout tvCompanyRootType = rootView.findViewById(id);
      if (tvCompanyRootType == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_params_ok;
      TextView tvParamsOk = rootView.findViewById(id);
      if (tvParamsOk == null) {
        break missingId;
      }

      id = R.id.tv_platform_root_type;
      LinearLayout tvPlatformRootType = rootView.findViewById(id);
      if (tvPlatformRootType == null) {
        break missingId;
      }

      id = R.id.tv_platform_type;
      TextView tvPlatformType = rootView.findViewById(id);
      if (tvPlatformType == null) {
        break missingId;
      }

      id = R.id.tv_station_root_type_all;
      LinearLayout tvStationRootTypeAll = rootView.findViewById(id);
      if (tvStationRootTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_station_root_type_fgx;
      LinearLayout tvStationRootTypeFgx = rootView.findViewById(id);
      if (tvStationRootTypeFgx == null) {
        break missingId;
      }

      id = R.id.tv_station_root_type_gx;
      LinearLayout tvStationRootTypeGx = rootView.findViewById(id);
      if (tvStationRootTypeGx == null) {
        break missingId;
      }

      id = R.id.tv_station_type_all;
      TextView tvStationTypeAll = rootView.findViewById(id);
      if (tvStationTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_station_type_fgx;
      TextView tvStationTypeFgx = rootView.findViewById(id);
      if (tvStationTypeFgx == null) {
        break missingId;
      }

      id = R.id.tv_station_type_gx;
      TextView tvStationTypeGx = rootView.findViewById(id);
      if (tvStationTypeGx == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws; it is never looked up by id.
      return new PopuGasMapSelectParamsBinding((LinearLayout) rootView, gasStationTypeLayout,
          gvOilTypeList, llContentLayout, tvCompanyRootType, tvCompanyType, tvParamsOk,
          tvPlatformRootType, tvPlatformType, tvStationRootTypeAll, tvStationRootTypeFgx,
          tvStationRootTypeGx, tvStationTypeAll, tvStationTypeFgx, tvStationTypeGx);
    }
    // Only reached after a break, so id is always the first missing view's id, turned into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
