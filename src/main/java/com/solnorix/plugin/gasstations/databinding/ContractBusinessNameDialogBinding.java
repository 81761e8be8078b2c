/*
 * Binds the contract_business_name_dialog layout, a LinearLayout that holds one EditText for the
 * business name. Both inflate overloads hand the new root to bind, which resolves that single view
 * or throws with its id name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ContractBusinessNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBusinessName;

  private ContractBusinessNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusinessName) {
    this.rootView = rootView;
    this.etBusinessName = etBusinessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractBusinessNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractBusinessNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the explicit addView
    // attaches the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.contract_business_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractBusinessNameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one required view, the labeled block either reaches the constructor or leaves at
      // once with this id.
      id = R.id.et_business_name;
      EditText etBusinessName = (EditText) rootView.findViewById(id);
      if (etBusinessName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ContractBusinessNameDialogBinding((LinearLayout) rootView, etBusinessName);
    }
    // The error message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
