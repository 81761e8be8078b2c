/*
 * Binds the near_driver_list_item layout, a LinearLayout root holding one ImageView and five
 * TextViews. inflate builds the tree and passes it to bind, and bind can also wrap a row that
 * already exists. Either way, every child is looked up once, and the binding exists only when all
 * six are found.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class NearDriverListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleModel;

  private NearDriverListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvVehicleLength, @NonNull TextView tvVehicleModel) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlateNumber = tvPlateNumber;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleModel = tvVehicleModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearDriverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearDriverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Adding the root after inflating keeps root as the row
    // itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.near_driver_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearDriverListItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The ImageView is checked first, then the TextViews in order. For example, with iv_call
    // present but tv_phone absent, tv_name is found, tv_phone yields null, and the message names
    // tv_phone.
    missingId: {
      id = R.id.iv_call;
      // findViewById is generic, so this assignment casts the match to ImageView. A view with this
      // id of another class throws a ClassCastException here instead of breaking out.
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length;
      TextView tvVehicleLength = rootView.findViewById(id);
      if (tvVehicleLength == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      TextView tvVehicleModel = rootView.findViewById(id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The cast fails with a
      // ClassCastException if the given root is not a LinearLayout.
      return new NearDriverListItemBinding((LinearLayout) rootView, ivCall, tvName, tvPhone,
          tvPlateNumber, tvVehicleLength, tvVehicleModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
