/*
 * Wraps the confirm_apply_activity layout, whose root is a LinearLayout, and exposes its submit
 * button, reason input and three text views as typed final fields. The inflate overloads and the
 * static bind method are the only ways to get an instance, and both paths end in bind. bind looks
 * up each view once and stops at the first one that is absent, so a returned binding always holds
 * non-null views.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ConfirmApplyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etApplyReason;

  @NonNull
  public final TextView tvApplyChargeCity;

  @NonNull
  public final TextView tvCurrentChargeCity;

  @NonNull
  public final TextView tvSaleName;

  private ConfirmApplyActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etApplyReason, @NonNull TextView tvApplyChargeCity,
      @NonNull TextView tvCurrentChargeCity, @NonNull TextView tvSaleName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etApplyReason = etApplyReason;
    this.tvApplyChargeCity = tvApplyChargeCity;
    this.tvCurrentChargeCity = tvCurrentChargeCity;
    this.tvSaleName = tvSaleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached, without layout
    // params from any container; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // addView below does the attaching; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.confirm_apply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmApplyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_apply_reason;
      EditText etApplyReason = (EditText) rootView.findViewById(id);
      if (etApplyReason == null) {
        break missingId;
      }

      // Trace: if btn_submit and et_apply_reason are found but tv_apply_charge_city is not, id
      // still holds R.id.tv_apply_charge_city when the block is left, and that is the id the error
      // names.
      id = R.id.tv_apply_charge_city;
      TextView tvApplyChargeCity = (TextView) rootView.findViewById(id);
      if (tvApplyChargeCity == null) {
        break missingId;
      }

      id = R.id.tv_current_charge_city;
      TextView tvCurrentChargeCity = (TextView) rootView.findViewById(id);
      if (tvCurrentChargeCity == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = (TextView) rootView.findViewById(id);
      if (tvSaleName == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and a root that is not a LinearLayout
      // then fails with ClassCastException rather than the missing-view error.
      return new ConfirmApplyActivityBinding((LinearLayout) rootView, btnSubmit, etApplyReason,
          tvApplyChargeCity, tvCurrentChargeCity, tvSaleName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
