/*
 * Connects the activity_gas_station_dynamic_detail layout to typed fields. The inflate methods
 * build the view tree, bind looks up each required child by id, and the private constructor stores
 * the results in final fields that callers read directly. The tv_on_off_line_time child is not
 * kept as a plain view: it is wrapped by TvAc7T5Binding.bind, and its contents are reached through
 * that nested binding. Once bind returns, every field is non-null and never reassigned. A missing
 * id ends binding with an exception, so no partly filled instance can exist.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityGasStationDynamicDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to LinearLayout, so the layout's outermost element
   * must be one, and getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout llStationGasInfo;

  @NonNull
  public final LinearLayout llStationInfo;

  @NonNull
  public final ScrollView svStationInfo;

  /**
   * Holds a nested binding rather than a view, built from the view whose id is
   * tv_on_off_line_time.
   */
  @NonNull
  public final TvAc7T5Binding tvOnOffLineTime;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  private ActivityGasStationDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMap, @NonNull ImageView ivLocate, @NonNull ImageView ivZoomIn,
      @NonNull ImageView ivZoomOut, @NonNull LinearLayout llStationGasInfo,
      @NonNull LinearLayout llStationInfo, @NonNull ScrollView svStationInfo,
      @NonNull TvAc7T5Binding tvOnOffLineTime, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.ivLocate = ivLocate;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.llStationGasInfo = llStationGasInfo;
    this.llStationInfo = llStationInfo;
    this.svStationInfo = svStationInfo;
    this.tvOnOffLineTime = tvOnOffLineTime;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root.
    // Attaching is done separately below with addView, so when attachToParent is true, parent must
    // be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_gas_station_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationDynamicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the id that failed; reaching the return
    // means every lookup succeeded. Example: if iv_zoom_in is absent, fl_map and iv_locate are
    // found but then dropped, and the exception names iv_zoom_in.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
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

      id = R.id.ll_station_gas_info;
      LinearLayout llStationGasInfo = rootView.findViewById(id);
      if (llStationGasInfo == null) {
        break missingId;
      }

      id = R.id.ll_station_info;
      LinearLayout llStationInfo = rootView.findViewById(id);
      if (llStationInfo == null) {
        break missingId;
      }

      id = R.id.sv_station_info;
      ScrollView svStationInfo = rootView.findViewById(id);
      if (svStationInfo == null) {
        break missingId;
      }

      id = R.id.tv_on_off_line_time;
      View tvOnOffLineTime = rootView.findViewById(id);
      if (tvOnOffLineTime == null) {
        break missingId;
      }
      // Reached only after the null check above, so TvAc7T5Binding.bind always receives a found
      // view.
      TvAc7T5Binding binding_tvOnOffLineTime = TvAc7T5Binding.bind(tvOnOffLineTime);

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityGasStationDynamicDetailBinding((LinearLayout) rootView, flMap, ivLocate,
          ivZoomIn, ivZoomOut, llStationGasInfo, llStationInfo, svStationInfo,
          binding_tvOnOffLineTime, tvStationAddress, tvStationName);
    }
    // Turns the numeric id into its resource name so the message matches the id written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
