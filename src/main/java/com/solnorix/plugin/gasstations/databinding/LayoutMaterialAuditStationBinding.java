/*
 * Gives typed access to the views of the layout_material_audit_station layout: seven TextViews
 * under a LinearLayout root, which is also published as llStation. Inflating builds the tree and
 * hands its root to bind. bind resolves each TextView by id and returns a holder, or it throws a
 * NullPointerException naming the first id it could not resolve.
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

public final class LayoutMaterialAuditStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes the root itself for this field, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGasId;

  @NonNull
  public final TextView tvNonStandard;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSubmitTime;

  private LayoutMaterialAuditStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStation, @NonNull TextView tvAddress, @NonNull TextView tvGasId,
      @NonNull TextView tvNonStandard, @NonNull TextView tvOther, @NonNull TextView tvStandard,
      @NonNull TextView tvStationName, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.llStation = llStation;
    this.tvAddress = tvAddress;
    this.tvGasId = tvGasId;
    this.tvNonStandard = tvNonStandard;
    this.tvOther = tvOther;
    this.tvStandard = tvStandard;
    this.tvStationName = tvStationName;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialAuditStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialAuditStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; when attaching was asked for,
    // addView below does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_audit_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialAuditStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      LinearLayout llStation = (LinearLayout) rootView;

      // The order of these lookups decides which id is reported when several are absent.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gas_id;
      TextView tvGasId = (TextView) rootView.findViewById(id);
      if (tvGasId == null) {
        break missingId;
      }

      id = R.id.tv_non_standard;
      TextView tvNonStandard = (TextView) rootView.findViewById(id);
      if (tvNonStandard == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = (TextView) rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = (TextView) rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views.
      return new LayoutMaterialAuditStationBinding((LinearLayout) rootView, llStation, tvAddress,
          tvGasId, tvNonStandard, tvOther, tvStandard, tvStationName, tvSubmitTime);
    }
    // Example: if only tv_other is missing, id holds R.id.tv_other here and the message ends with
    // its package:id/tv_other name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
