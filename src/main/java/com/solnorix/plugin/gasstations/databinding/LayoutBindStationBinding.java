/*
 * Binds the station-binding layout, whose root is a RelativeLayout, to six typed text views:
 * address, bind, contract name, phone, station id and station name. inflate creates the tree and
 * hands it to bind. bind finds each view by id and builds the holder through the private
 * constructor, so bind is the only way an instance comes to exist. Every field is final and
 * non-null once bind returns. A missing view aborts binding with an exception naming its resource.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutBindStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStationId;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so fields are filled only after bind has checked every lookup.
   */
  private LayoutBindStationBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvBind, @NonNull TextView tvContractName, @NonNull TextView tvPhone,
      @NonNull TextView tvStationId, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBind = tvBind;
    this.tvContractName = tvContractName;
    this.tvPhone = tvPhone;
    this.tvStationId = tvStationId;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself; attaching
    // follows as its own step.
    View root = inflater.inflate(R.layout.layout_bind_station, parent, false);
    // A true flag with a null parent throws at addView, since no null check guards it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindStationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Six lookups run in declaration order. For example, if tv_phone and tv_station_name were both
    // absent, the first three would succeed, then the block exits at tv_phone, and tv_station_name
    // is never checked.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = (TextView) rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = (TextView) rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_station_id;
      TextView tvStationId = (TextView) rootView.findViewById(id);
      if (tvStationId == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot's return type; otherwise the cast
      // throws ClassCastException.
      return new LayoutBindStationBinding((RelativeLayout) rootView, tvAddress, tvBind,
          tvContractName, tvPhone, tvStationId, tvStationName);
    }
    // Runs only on the break path, so id is the one that failed, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
