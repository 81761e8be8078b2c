/*
 * Gives typed access to the header of the price-negotiation detail screen: one button, seven
 * container layouts and fourteen text views. inflate builds the tree from
 * R.layout.activity_price_negotiation_detail_header and always delegates to bind. bind resolves
 * all twenty-two ids in a fixed order before the private constructor stores them. The resulting
 * fields are final, so a binding refers to one view tree for its whole life. A tree that lacks any
 * of these ids cannot be bound at all; bind reports the first id it finds missing.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityPriceNegotiationDetailHeaderBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child below is found under the id that is its name in snake case, spelled exactly
   * as the field; for example, layoutToadyGoalPrice is found under R.id.layout_toady_goal_price.
   * None is null once construction succeeds.
   */
  @NonNull
  public final Button btnEnterCheck;

  @NonNull
  public final FrameLayout layoutOilCode;

  @NonNull
  public final LinearLayout layoutOverGoalPrice;

  @NonNull
  public final LinearLayout layoutPriceCheckProgress;

  @NonNull
  public final LinearLayout layoutPriceCheckProgressContaner;

  @NonNull
  public final LinearLayout layoutPriceComparison;

  @NonNull
  public final LinearLayout layoutReducedPriceTime;

  @NonNull
  public final LinearLayout layoutToadyGoalPrice;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvActualPriceLabel;

  @NonNull
  public final TextView tvCheckPrice;

  @NonNull
  public final TextView tvCheckPriceLabel;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCompleteCheck;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvEnterTip;

  @NonNull
  public final TextView tvGasStationName;

  @NonNull
  public final TextView tvGoalPrice;

  @NonNull
  public final TextView tvGoalPriceLabel;

  @NonNull
  public final TextView tvOilCode;

  @NonNull
  public final TextView tvReducedPriceTime;

  @NonNull
  public final TextView tvTodayGoalPrice;

  /**
   * Private so that every instance comes from bind, which has already checked all twenty-two
   * arguments; the constructor only stores them.
   */
  private ActivityPriceNegotiationDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterCheck, @NonNull FrameLayout layoutOilCode,
      @NonNull LinearLayout layoutOverGoalPrice, @NonNull LinearLayout layoutPriceCheckProgress,
      @NonNull LinearLayout layoutPriceCheckProgressContaner,
      @NonNull LinearLayout layoutPriceComparison, @NonNull LinearLayout layoutReducedPriceTime,
      @NonNull LinearLayout layoutToadyGoalPrice, @NonNull TextView tvActualPrice,
      @NonNull TextView tvActualPriceLabel, @NonNull TextView tvCheckPrice,
      @NonNull TextView tvCheckPriceLabel, @NonNull TextView tvCheckTime,
      @NonNull TextView tvCompleteCheck, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvEnterTip, @NonNull TextView tvGasStationName,
      @NonNull TextView tvGoalPrice, @NonNull TextView tvGoalPriceLabel,
      @NonNull TextView tvOilCode, @NonNull TextView tvReducedPriceTime,
      @NonNull TextView tvTodayGoalPrice) {
    this.rootView = rootView;
    this.btnEnterCheck = btnEnterCheck;
    this.layoutOilCode = layoutOilCode;
    this.layoutOverGoalPrice = layoutOverGoalPrice;
    this.layoutPriceCheckProgress = layoutPriceCheckProgress;
    this.layoutPriceCheckProgressContaner = layoutPriceCheckProgressContaner;
    this.layoutPriceComparison = layoutPriceComparison;
    this.layoutReducedPriceTime = layoutReducedPriceTime;
    this.layoutToadyGoalPrice = layoutToadyGoalPrice;
    this.tvActualPrice = tvActualPrice;
    this.tvActualPriceLabel = tvActualPriceLabel;
    this.tvCheckPrice = tvCheckPrice;
    this.tvCheckPriceLabel = tvCheckPriceLabel;
    this.tvCheckTime = tvCheckTime;
    this.tvCompleteCheck = tvCompleteCheck;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvEnterTip = tvEnterTip;
    this.tvGasStationName = tvGasStationName;
    this.tvGoalPrice = tvGoalPrice;
    this.tvGoalPriceLabel = tvGoalPriceLabel;
    this.tvOilCode = tvOilCode;
    this.tvReducedPriceTime = tvReducedPriceTime;
    this.tvTodayGoalPrice = tvTodayGoalPrice;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is neither attached nor given layout parameters from a
   * parent, so the caller must place it.
   */
  @NonNull
  public static ActivityPriceNegotiationDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceNegotiationDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent, so bind runs on the
    // right tree. parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_price_negotiation_detail_header, parent, false);
    // parent must be non-null when attachToParent is true; the root becomes parent's last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree of this layout, freshly inflated or already shown. Each findViewById search
   * covers rootView and its descendants. If several ids are missing, only the earliest in this
   * order is reported; for example, with layout_oil_code and tv_oil_code both absent, the message
   * names layout_oil_code.
   */
  @NonNull
  public static ActivityPriceNegotiationDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_enter_check;
      // The cast trusts the layout's element type. A view that has this id but a different class
      // throws ClassCastException instead of being reported as missing.
      Button btnEnterCheck = (Button) rootView.findViewById(id);
      if (btnEnterCheck == null) {
        break missingId;
      }

      id = R.id.layout_oil_code;
      FrameLayout layoutOilCode = (FrameLayout) rootView.findViewById(id);
      if (layoutOilCode == null) {
        break missingId;
      }

      id = R.id.layout_over_goal_price;
      LinearLayout layoutOverGoalPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutOverGoalPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_check_progress;
      LinearLayout layoutPriceCheckProgress = (LinearLayout) rootView.findViewById(id);
      if (layoutPriceCheckProgress == null) {
        break missingId;
      }

      id = R.id.layout_price_check_progress_contaner;
      // Found by its own id, independent of layoutPriceCheckProgress. Because each search covers
      // the whole tree, the result does not depend on how the two containers are nested.
      LinearLayout layoutPriceCheckProgressContaner = (LinearLayout) rootView.findViewById(id);
      if (layoutPriceCheckProgressContaner == null) {
        break missingId;
      }

      id = R.id.layout_price_comparison;
      LinearLayout layoutPriceComparison = (LinearLayout) rootView.findViewById(id);
      if (layoutPriceComparison == null) {
        break missingId;
      }

      id = R.id.layout_reduced_price_time;
      LinearLayout layoutReducedPriceTime = (LinearLayout) rootView.findViewById(id);
      if (layoutReducedPriceTime == null) {
        break missingId;
      }

      id = R.id.layout_toady_goal_price;
      LinearLayout layoutToadyGoalPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutToadyGoalPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = (TextView) rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_label;
      TextView tvActualPriceLabel = (TextView) rootView.findViewById(id);
      if (tvActualPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_price;
      TextView tvCheckPrice = (TextView) rootView.findViewById(id);
      if (tvCheckPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_price_label;
      TextView tvCheckPriceLabel = (TextView) rootView.findViewById(id);
      if (tvCheckPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = (TextView) rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_check;
      TextView tvCompleteCheck = (TextView) rootView.findViewById(id);
      if (tvCompleteCheck == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_enter_tip;
      TextView tvEnterTip = (TextView) rootView.findViewById(id);
      if (tvEnterTip == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_name;
      TextView tvGasStationName = (TextView) rootView.findViewById(id);
      if (tvGasStationName == null) {
        break missingId;
      }

      id = R.id.tv_goal_price;
      TextView tvGoalPrice = (TextView) rootView.findViewById(id);
      if (tvGoalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goal_price_label;
      TextView tvGoalPriceLabel = (TextView) rootView.findViewById(id);
      if (tvGoalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_oil_code;
      TextView tvOilCode = (TextView) rootView.findViewById(id);
      if (tvOilCode == null) {
        break missingId;
      }

      id = R.id.tv_reduced_price_time;
      TextView tvReducedPriceTime = (TextView) rootView.findViewById(id);
      if (tvReducedPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_today_goal_price;
      TextView tvTodayGoalPrice = (TextView) rootView.findViewById(id);
      if (tvTodayGoalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPriceNegotiationDetailHeaderBinding((LinearLayout) rootView, btnEnterCheck,
          layoutOilCode, layoutOverGoalPrice, layoutPriceCheckProgress,
          layoutPriceCheckProgressContaner, layoutPriceComparison, layoutReducedPriceTime,
          layoutToadyGoalPrice, tvActualPrice, tvActualPriceLabel, tvCheckPrice, tvCheckPriceLabel,
          tvCheckTime, tvCompleteCheck, tvCurrentPrice, tvEnterTip, tvGasStationName, tvGoalPrice,
          tvGoalPriceLabel, tvOilCode, tvReducedPriceTime, tvTodayGoalPrice);
    }
    // getResourceName converts the numeric id back to its full resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate see this exception as well, since both return bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
