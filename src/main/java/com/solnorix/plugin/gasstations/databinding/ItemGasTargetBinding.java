/*
 * Binds the gas target row, five text views for check view, error, gather, station name and
 * target, to a LinearLayout root. inflate creates the row and bind resolves the children by id in
 * declaration order, throwing on the first absent one. Because the holder keeps only references
 * into the tree, the same views change when the caller writes to these fields, and the holder
 * lives as long as the row.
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

public final class ItemGasTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGather;

  @NonNull
  public final TextView tvGsName;

  @NonNull
  public final TextView tvTarget;

  private ItemGasTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheckView,
      @NonNull TextView tvError, @NonNull TextView tvGather, @NonNull TextView tvGsName,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.tvCheckView = tvCheckView;
    this.tvError = tvError;
    this.tvGather = tvGather;
    this.tvGsName = tvGsName;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added at the end of the parent's children through
    // addView; a null parent in that case fails there.
    View root = inflater.inflate(R.layout.item_gas_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasTargetBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is declared outside the block so the code after it can still read which
    // lookup failed.
    missingId: {
      id = R.id.tv_check_view;
      TextView tvCheckView = rootView.findViewById(id);
      if (tvCheckView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_gather;
      TextView tvGather = rootView.findViewById(id);
      if (tvGather == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      // tv_target is the fifth and final lookup; reaching the return means all five were found.
      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is a different
      // view type.
      return new ItemGasTargetBinding((LinearLayout) rootView, tvCheckView, tvError, tvGather,
          tvGsName, tvTarget);
    }
    // NullPointerException is thrown instead of returning a partly filled holder, keeping the
    // NonNull fields true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
