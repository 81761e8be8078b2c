/*
 * Binds the dialog_contract_add layout, a LinearLayout holding a divider, a RecyclerView and one
 * TextView. inflate builds the views and bind resolves each by id, stopping at the first missing
 * one with a NullPointerException that names it. A binding that is returned has all three fields
 * set.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class DialogContractAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final TextView tvEContract;

  private DialogContractAddBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvContract, @NonNull TextView tvEContract) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvContract = rvContract;
    this.tvEContract = tvEContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.dialog_contract_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View with no cast, so any view type that has this id is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_contract;
      // Unlike the divider, this lookup is cast, so a view of another type with this id throws
      // ClassCastException rather than reporting it as missing.
      RecyclerView rvContract = (RecyclerView) rootView.findViewById(id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.tv_e_contract;
      TextView tvEContract = (TextView) rootView.findViewById(id);
      if (tvEContract == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogContractAddBinding((LinearLayout) rootView, divider, rvContract,
          tvEContract);
    }
    // id still holds the missing view's id here, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
