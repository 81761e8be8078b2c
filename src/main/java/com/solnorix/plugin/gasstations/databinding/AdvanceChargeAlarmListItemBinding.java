/*
 * Binds the five TextViews of the advance_charge_alarm_list_item layout inside its LinearLayout
 * root. Either inflate overload produces the tree and passes it to bind. bind finds
 * tv_advance_type, tv_balance, tv_name, tv_quota and tv_threshold in that order and throws for the
 * first one that is absent. Keeping one binding per inflated tree lets its text views be set later
 * without searching the tree again.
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
 * Each instance holds views from one inflated tree only; the fields are final and never
 * reassigned.
 */
public final class AdvanceChargeAlarmListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdvanceType;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvThreshold;

  private AdvanceChargeAlarmListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdvanceType, @NonNull TextView tvBalance, @NonNull TextView tvName,
      @NonNull TextView tvQuota, @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.tvAdvanceType = tvAdvanceType;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvQuota = tvQuota;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceChargeAlarmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceChargeAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout root bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.advance_charge_alarm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceChargeAlarmListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks stop at the first null: if tv_balance and tv_quota are both absent, only
    // tv_balance is reported.
    missingId: {
      id = R.id.tv_advance_type;
      TextView tvAdvanceType = rootView.findViewById(id);
      if (tvAdvanceType == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = rootView.findViewById(id);
      if (tvThreshold == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new AdvanceChargeAlarmListItemBinding((LinearLayout) rootView, tvAdvanceType, tvBalance,
          tvName, tvQuota, tvThreshold);
    }
    // Converts the failed numeric id into its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
