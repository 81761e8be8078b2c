/*
 * Gives typed access to eleven child views of the item_market_policy_rule layout, whose root is a
 * RelativeLayout. These are three LinearLayout containers and eight TextViews, several of them
 * paired as label and value. Both inflate methods funnel into bind, which looks the children up
 * one by one and builds the instance only when all eleven exist. If any is missing it throws with
 * that id's resource name, so callers never see a partly filled binding. The fields are final, so
 * a binding always points at the views of the one root it was built from.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemMarketPolicyRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAwardRuleContainer;

  @NonNull
  public final LinearLayout layoutOverlayAwardContainer;

  @NonNull
  public final LinearLayout llRuleType;

  @NonNull
  public final TextView tvAwardRuleLabel;

  @NonNull
  public final TextView tvEffectTime;

  @NonNull
  public final TextView tvEffectTimeLabel;

  @NonNull
  public final TextView tvOverlayAward;

  @NonNull
  public final TextView tvOverlayAwardLabel;

  @NonNull
  public final TextView tvRuleTypeName;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvThresholdLabel;

  /**
   * Private, and reached only from bind once all eleven lookups have returned non-null views.
   */
  private ItemMarketPolicyRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAwardRuleContainer,
      @NonNull LinearLayout layoutOverlayAwardContainer, @NonNull LinearLayout llRuleType,
      @NonNull TextView tvAwardRuleLabel, @NonNull TextView tvEffectTime,
      @NonNull TextView tvEffectTimeLabel, @NonNull TextView tvOverlayAward,
      @NonNull TextView tvOverlayAwardLabel, @NonNull TextView tvRuleTypeName,
      @NonNull TextView tvThreshold, @NonNull TextView tvThresholdLabel) {
    this.rootView = rootView;
    this.layoutAwardRuleContainer = layoutAwardRuleContainer;
    this.layoutOverlayAwardContainer = layoutOverlayAwardContainer;
    this.llRuleType = llRuleType;
    this.tvAwardRuleLabel = tvAwardRuleLabel;
    this.tvEffectTime = tvEffectTime;
    this.tvEffectTimeLabel = tvEffectTimeLabel;
    this.tvOverlayAward = tvOverlayAward;
    this.tvOverlayAwardLabel = tvOverlayAwardLabel;
    this.tvRuleTypeName = tvRuleTypeName;
    this.tvThreshold = tvThreshold;
    this.tvThresholdLabel = tvThresholdLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketPolicyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPolicyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself; the parent only
    // helps build its layout params.
    View root = inflater.inflate(R.layout.item_market_policy_rule, parent, false);
    if (attachToParent) {
      // Attaches by hand afterwards, which needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketPolicyRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out with id still set to that view's id, and the single return
    // inside means the code after the block is the failure path only.
    missingId: {
      id = R.id.layout_award_rule_container;
      // findViewById is generic, so assigning to LinearLayout inserts a cast; a view with this id
      // of another type throws ClassCastException here instead of breaking out.
      LinearLayout layoutAwardRuleContainer = rootView.findViewById(id);
      if (layoutAwardRuleContainer == null) {
        break missingId;
      }

      id = R.id.layout_overlay_award_container;
      LinearLayout layoutOverlayAwardContainer = rootView.findViewById(id);
      if (layoutOverlayAwardContainer == null) {
        break missingId;
      }

      id = R.id.ll_rule_type;
      LinearLayout llRuleType = rootView.findViewById(id);
      if (llRuleType == null) {
        break missingId;
      }

      id = R.id.tv_award_rule_label;
      TextView tvAwardRuleLabel = rootView.findViewById(id);
      if (tvAwardRuleLabel == null) {
        break missingId;
      }

      id = R.id.tv_effect_time;
      TextView tvEffectTime = rootView.findViewById(id);
      if (tvEffectTime == null) {
        break missingId;
      }

      id = R.id.tv_effect_time_label;
      TextView tvEffectTimeLabel = rootView.findViewById(id);
      if (tvEffectTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_overlay_award;
      TextView tvOverlayAward = rootView.findViewById(id);
      if (tvOverlayAward == null) {
        break missingId;
      }

      id = R.id.tv_overlay_award_label;
      TextView tvOverlayAwardLabel = rootView.findViewById(id);
      if (tvOverlayAwardLabel == null) {
        break missingId;
      }

      id = R.id.tv_rule_type_name;
      TextView tvRuleTypeName = rootView.findViewById(id);
      if (tvRuleTypeName == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = rootView.findViewById(id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_threshold_label;
      TextView tvThresholdLabel = rootView.findViewById(id);
      if (tvThresholdLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ItemMarketPolicyRuleBinding((RelativeLayout) rootView, layoutAwardRuleContainer,
          layoutOverlayAwardContainer, llRuleType, tvAwardRuleLabel, tvEffectTime,
          tvEffectTimeLabel, tvOverlayAward, tvOverlayAwardLabel, tvRuleTypeName, tvThreshold,
          tvThresholdLabel);
    }
    // Converts the failing int id into its resource name so the exception message says which view
    // is absent, for example the one ending in tv_threshold_label if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
