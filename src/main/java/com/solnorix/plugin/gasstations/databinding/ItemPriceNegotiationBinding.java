/*
 * Gives typed access to the views of the item_price_negotiation layout: a nested LinearLayout and
 * six text views. inflate creates the tree and passes it to bind. bind resolves the seven children
 * and builds the binding only when all are found; otherwise it throws, naming the first missing
 * one.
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

public final class ItemPriceNegotiationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than a text view; its children are not bound here and must be reached
   * through it.
   */
  @NonNull
  public final LinearLayout layoutPriceCheckProgress;

  @NonNull
  public final TextView tvCheckPrice;

  @NonNull
  public final TextView tvGasStationName;

  @NonNull
  public final TextView tvGasStationPrice;

  @NonNull
  public final TextView tvGasStationPriceLabel;

  @NonNull
  public final TextView tvGoalPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after all seven lookups returned non-null.
   */
  private ItemPriceNegotiationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPriceCheckProgress, @NonNull TextView tvCheckPrice,
      @NonNull TextView tvGasStationName, @NonNull TextView tvGasStationPrice,
      @NonNull TextView tvGasStationPriceLabel, @NonNull TextView tvGoalPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.layoutPriceCheckProgress = layoutPriceCheckProgress;
    this.tvCheckPrice = tvCheckPrice;
    this.tvGasStationName = tvGasStationName;
    this.tvGasStationPrice = tvGasStationPrice;
    this.tvGasStationPriceLabel = tvGasStationPriceLabel;
    this.tvGoalPrice = tvGoalPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without adding it. When
    // attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_price_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceNegotiationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // layout_price_check_progress is looked up first, so if it and a text view are both missing,
    // its name is the one reported.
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

      id = R.id.tv_gas_station_name;
      TextView tvGasStationName = rootView.findViewById(id);
      if (tvGasStationName == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_price;
      TextView tvGasStationPrice = rootView.findViewById(id);
      if (tvGasStationPrice == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_price_label;
      TextView tvGasStationPriceLabel = rootView.findViewById(id);
      if (tvGasStationPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_goal_price;
      TextView tvGoalPrice = rootView.findViewById(id);
      if (tvGoalPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested layoutPriceCheckProgress is a separate
      // LinearLayout found by ID.
      return new ItemPriceNegotiationBinding((LinearLayout) rootView, layoutPriceCheckProgress,
          tvCheckPrice, tvGasStationName, tvGasStationPrice, tvGasStationPriceLabel, tvGoalPrice,
          tvStatus);
    }
    // id still holds the failing ID here and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
