/*
 * Gives typed access to the item_price_negotiation_record layout. It uses the same IDs as
 * item_price_negotiation for the price-check container and the check-price and goal-price views,
 * plus check status and check time views. inflate builds the tree and bind resolves the five
 * children, creating the binding only when none is missing.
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

public final class ItemPriceNegotiationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID with the field of the same name in ItemPriceNegotiationBinding, so each layout
   * resolves it within its own tree.
   */
  @NonNull
  public final LinearLayout layoutPriceCheckProgress;

  @NonNull
  public final TextView tvCheckPrice;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvGoalPrice;

  /**
   * Private; instances are created only by bind.
   */
  private ItemPriceNegotiationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPriceCheckProgress, @NonNull TextView tvCheckPrice,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvCheckTime,
      @NonNull TextView tvGoalPrice) {
    this.rootView = rootView;
    this.layoutPriceCheckProgress = layoutPriceCheckProgress;
    this.tvCheckPrice = tvCheckPrice;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckTime = tvCheckTime;
    this.tvGoalPrice = tvGoalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceNegotiationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceNegotiationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so the view passed to bind is always the
    // row root, never parent.
    View root = inflater.inflate(R.layout.item_price_negotiation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceNegotiationRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Five lookups in fixed order; the first null breaks out with id holding that view's ID.
    missingId: {
      id = R.id.layout_price_check_progress;
      LinearLayout layoutPriceCheckProgress = rootView.findViewById(id);
      if (layoutPriceCheckProgress == null) {
        break missingId;
      }

      id = R.id.tv_check_price;
      TextView tvCheckPrice = rootView.findViewById(id);
      if (tvCheckPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = rootView.findViewById(id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_goal_price;
      TextView tvGoalPrice = rootView.findViewById(id);
      if (tvGoalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ItemPriceNegotiationRecordBinding((LinearLayout) rootView,
          layoutPriceCheckProgress, tvCheckPrice, tvCheckStatus, tvCheckTime, tvGoalPrice);
    }
    // For example, a layout without tv_check_time passes the first three lookups and fails with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
