/*
 * Binds the views of R.layout.activity_dynamic_contract to typed fields, so callers reach the
 * submit button and the inner LinearLayout without doing their own lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up both ids in turn and
 * builds the binding only when both resolve; otherwise it throws a NullPointerException naming the
 * absent id. The root is held as a LinearLayout, and getRoot returns that same instance.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityDynamicContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llDynamicContract;

  private ActivityDynamicContractBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llDynamicContract) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llDynamicContract = llDynamicContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters, and attaching is left to the
    // addView call below. A true flag with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.activity_dynamic_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_contract;
      LinearLayout llDynamicContract = rootView.findViewById(id);
      if (llDynamicContract == null) {
        break missingId;
      }

      return new ActivityDynamicContractBinding((LinearLayout) rootView, btnSubmit,
          llDynamicContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
