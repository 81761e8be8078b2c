/*
 * Binds the dialog_contract_viewer layout, a RelativeLayout root holding a RecyclerView and one
 * TextView. Both inflate overloads end in bind, which resolves both views or throws with the name
 * of the first one missing.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class DialogContractViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final TextView tvAddMore;

  private DialogContractViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContract, @NonNull TextView tvAddMore) {
    this.rootView = rootView;
    this.rvContract = rvContract;
    this.tvAddMore = tvAddMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches; addView does it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contract_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the error names
      // rv_contract.
      id = R.id.rv_contract;
      RecyclerView rvContract = (RecyclerView) rootView.findViewById(id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = (TextView) rootView.findViewById(id);
      if (tvAddMore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException after
      // both lookups pass.
      return new DialogContractViewerBinding((RelativeLayout) rootView, rvContract, tvAddMore);
    }
    // Only reached through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
