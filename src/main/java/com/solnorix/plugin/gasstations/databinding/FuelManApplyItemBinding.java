/*
 * Binds the fuel_man_apply_item layout. inflate builds the tree and passes its root to bind, which
 * finds two LinearLayout containers and six text views by ID and keeps them with the LinearLayout
 * root. An instance exists only when all eight views were found, so every public field is
 * non-null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * All fields are final and set only by the private constructor, so inflate and bind are the only
 * ways to get an instance.
 */
public final class FuelManApplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llManagerContainer;

  @NonNull
  public final LinearLayout llWorkerContainer;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvGasStationId;

  @NonNull
  public final TextView tvGasStationName;

  @NonNull
  public final TextView tvManagerStatus;

  @NonNull
  public final TextView tvManagerTitle;

  @NonNull
  public final TextView tvWorkerContainerTitle;

  /**
   * The argument order in bind must match this list, since six parameters share the TextView type
   * and a swap would not fail to compile.
   */
  private FuelManApplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llManagerContainer, @NonNull LinearLayout llWorkerContainer,
      @NonNull TextView tvApplyTime, @NonNull TextView tvGasStationId,
      @NonNull TextView tvGasStationName, @NonNull TextView tvManagerStatus,
      @NonNull TextView tvManagerTitle, @NonNull TextView tvWorkerContainerTitle) {
    this.rootView = rootView;
    this.llManagerContainer = llManagerContainer;
    this.llWorkerContainer = llWorkerContainer;
    this.tvApplyTime = tvApplyTime;
    this.tvGasStationId = tvGasStationId;
    this.tvGasStationName = tvGasStationName;
    this.tvManagerStatus = tvManagerStatus;
    this.tvManagerTitle = tvManagerTitle;
    this.tvWorkerContainerTitle = tvWorkerContainerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelManApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater receives the parent only so it can build the root's LayoutParams; the root is
   * added afterwards only when attachToParent is true, and a null parent then makes addView throw.
   */
  @NonNull
  public static FuelManApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fuel_man_apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so a null result breaks out with id naming the view that is
   * absent, and no later lookups are tried.
   */
  @NonNull
  public static FuelManApplyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_manager_container;
      LinearLayout llManagerContainer = (LinearLayout) rootView.findViewById(id);
      if (llManagerContainer == null) {
        break missingId;
      }

      id = R.id.ll_worker_container;
      LinearLayout llWorkerContainer = (LinearLayout) rootView.findViewById(id);
      if (llWorkerContainer == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = (TextView) rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_id;
      TextView tvGasStationId = (TextView) rootView.findViewById(id);
      if (tvGasStationId == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_name;
      TextView tvGasStationName = (TextView) rootView.findViewById(id);
      if (tvGasStationName == null) {
        break missingId;
      }

      id = R.id.tv_manager_status;
      TextView tvManagerStatus = (TextView) rootView.findViewById(id);
      if (tvManagerStatus == null) {
        break missingId;
      }

      id = R.id.tv_manager_title;
      TextView tvManagerTitle = (TextView) rootView.findViewById(id);
      if (tvManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_worker_container_title;
      TextView tvWorkerContainerTitle = (TextView) rootView.findViewById(id);
      if (tvWorkerContainerTitle == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException
      // after all children were found.
      return new FuelManApplyItemBinding((LinearLayout) rootView, llManagerContainer,
          llWorkerContainer, tvApplyTime, tvGasStationId, tvGasStationName, tvManagerStatus,
          tvManagerTitle, tvWorkerContainerTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the message; a view
    // that is missing under a known ID is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
