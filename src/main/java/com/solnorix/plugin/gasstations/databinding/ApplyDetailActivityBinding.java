/*
 * Binds the apply_detail_activity layout's LinearLayout root and four TextViews. inflate builds
 * the tree unattached and calls bind. bind checks tv_apply_charge_city, tv_apply_reason,
 * tv_current_charge_city and tv_sale_name in that order before building the instance, and throws
 * naming the first one missing.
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

public final class ApplyDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyChargeCity;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvCurrentChargeCity;

  @NonNull
  public final TextView tvSaleName;

  /**
   * Private constructor; all four views arrive already checked as non-null by bind.
   */
  private ApplyDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyChargeCity, @NonNull TextView tvApplyReason,
      @NonNull TextView tvCurrentChargeCity, @NonNull TextView tvSaleName) {
    this.rootView = rootView;
    this.tvApplyChargeCity = tvApplyChargeCity;
    this.tvApplyReason = tvApplyReason;
    this.tvCurrentChargeCity = tvCurrentChargeCity;
    this.tvSaleName = tvSaleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false whatever the argument, so the returned view is always the
    // layout root that bind receives.
    View root = inflater.inflate(R.layout.apply_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in order and stop at the first missing view, at which point id holds that view's
    // id.
    missingId: {
      id = R.id.tv_apply_charge_city;
      TextView tvApplyChargeCity = rootView.findViewById(id);
      if (tvApplyChargeCity == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason;
      TextView tvApplyReason = rootView.findViewById(id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_current_charge_city;
      TextView tvCurrentChargeCity = rootView.findViewById(id);
      if (tvCurrentChargeCity == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = rootView.findViewById(id);
      if (tvSaleName == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; any other root type passes the lookups and then
      // fails here with ClassCastException.
      return new ApplyDetailActivityBinding((LinearLayout) rootView, tvApplyChargeCity,
          tvApplyReason, tvCurrentChargeCity, tvSaleName);
    }
    // For example, a missing tv_sale_name produces a message ending in id/tv_sale_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
