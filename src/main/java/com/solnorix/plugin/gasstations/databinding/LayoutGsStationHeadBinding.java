/*
 * Gives typed access to the views of the layout_gs_station_head layout: two LinearLayout
 * containers and six TextViews under a LinearLayout root. Inflating creates the tree and passes
 * its root to bind. bind resolves each child by id and builds the holder, or it stops at the first
 * absent id and throws a NullPointerException carrying that id's resource name. Fields are final
 * and set once in the private constructor, so a holder always refers to a single tree.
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

public final class LayoutGsStationHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscountDataArea;

  @NonNull
  public final LinearLayout llPriceRank;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvLookHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOilCode;

  private LayoutGsStationHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscountDataArea, @NonNull LinearLayout llPriceRank,
      @NonNull TextView tvAvgPrice, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvLookHistory, @NonNull TextView tvName,
      @NonNull TextView tvOilCode) {
    this.rootView = rootView;
    this.llDiscountDataArea = llDiscountDataArea;
    this.llPriceRank = llPriceRank;
    this.tvAvgPrice = tvAvgPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscountValue = tvDiscountValue;
    this.tvLookHistory = tvLookHistory;
    this.tvName = tvName;
    this.tvOilCode = tvOilCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGsStationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGsStationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because the inflater would otherwise return the parent;
    // adding the root below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.layout_gs_station_head, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGsStationHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each cast below assumes the view with that id has the declared type; a mismatch throws
    // ClassCastException instead of the missing-id error.
    missingId: {
      id = R.id.ll_discount_data_area;
      LinearLayout llDiscountDataArea = (LinearLayout) rootView.findViewById(id);
      if (llDiscountDataArea == null) {
        break missingId;
      }

      id = R.id.ll_price_rank;
      LinearLayout llPriceRank = (LinearLayout) rootView.findViewById(id);
      if (llPriceRank == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      TextView tvAvgPrice = (TextView) rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = (TextView) rootView.findViewById(id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_look_history;
      TextView tvLookHistory = (TextView) rootView.findViewById(id);
      if (tvLookHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oil_code;
      TextView tvOilCode = (TextView) rootView.findViewById(id);
      if (tvOilCode == null) {
        break missingId;
      }

      return new LayoutGsStationHeadBinding((LinearLayout) rootView, llDiscountDataArea, llPriceRank,
          tvAvgPrice, tvCurrentPrice, tvDiscountValue, tvLookHistory, tvName, tvOilCode);
    }
    // Example: if tv_current_price and tv_name are both absent, the lookup for tv_current_price
    // runs first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
