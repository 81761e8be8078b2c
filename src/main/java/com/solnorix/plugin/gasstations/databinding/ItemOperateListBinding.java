/*
 * Gives typed access to the two images and eight text views of the item_operate_list layout. The
 * inflate overloads build the tree from that layout and pass it to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind looks up every child by ID and calls the private
 * constructor only when all of them were found. So an instance never holds a null field and stays
 * tied to one view tree for its life.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * All fields are final and set once in the constructor; the class keeps no other state.
 */
public final class ItemOperateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGasStatus;

  @NonNull
  public final ImageView imNew;

  @NonNull
  public final TextView tvAllOrderCount;

  @NonNull
  public final TextView tvGmvRefunded;

  @NonNull
  public final TextView tvGvm;

  @NonNull
  public final TextView tvOrderCountRefunded;

  @NonNull
  public final TextView tvOrderPerAmount;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitRefunded;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemOperateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGasStatus,
      @NonNull ImageView imNew, @NonNull TextView tvAllOrderCount, @NonNull TextView tvGmvRefunded,
      @NonNull TextView tvGvm, @NonNull TextView tvOrderCountRefunded,
      @NonNull TextView tvOrderPerAmount, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitRefunded, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.imGasStatus = imGasStatus;
    this.imNew = imNew;
    this.tvAllOrderCount = tvAllOrderCount;
    this.tvGmvRefunded = tvGmvRefunded;
    this.tvGvm = tvGvm;
    this.tvOrderCountRefunded = tvOrderCountRefunded;
    this.tvOrderPerAmount = tvOrderPerAmount;
    this.tvProfit = tvProfit;
    this.tvProfitRefunded = tvProfitRefunded;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the root. When attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_operate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID that failed; reaching the return means all ten lookups
    // succeeded.
    missingId: {
      id = R.id.im_gas_status;
      ImageView imGasStatus = rootView.findViewById(id);
      if (imGasStatus == null) {
        break missingId;
      }

      id = R.id.im_new;
      ImageView imNew = rootView.findViewById(id);
      if (imNew == null) {
        break missingId;
      }

      id = R.id.tv_all_order_count;
      TextView tvAllOrderCount = rootView.findViewById(id);
      if (tvAllOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_gmv_refunded;
      TextView tvGmvRefunded = rootView.findViewById(id);
      if (tvGmvRefunded == null) {
        break missingId;
      }

      id = R.id.tv_gvm;
      TextView tvGvm = rootView.findViewById(id);
      if (tvGvm == null) {
        break missingId;
      }

      id = R.id.tv_order_count_refunded;
      TextView tvOrderCountRefunded = rootView.findViewById(id);
      if (tvOrderCountRefunded == null) {
        break missingId;
      }

      id = R.id.tv_order_per_amount;
      TextView tvOrderPerAmount = rootView.findViewById(id);
      if (tvOrderPerAmount == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_refunded;
      TextView tvProfitRefunded = rootView.findViewById(id);
      if (tvProfitRefunded == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ItemOperateListBinding((LinearLayout) rootView, imGasStatus, imNew,
          tvAllOrderCount, tvGmvRefunded, tvGvm, tvOrderCountRefunded, tvOrderPerAmount, tvProfit,
          tvProfitRefunded, tvStationName);
    }
    // Turns the integer kept in id into its resource name, so the message names the view that was
    // not found rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
