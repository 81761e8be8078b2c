/*
 * Binds the activity_competing_goods_hot layout to final typed fields. It is a LinearLayout
 * holding eight CustomLineChart views, an inner LinearLayout and five text views. inflate builds
 * the tree and hands its root to bind, which makes fourteen id lookups in alphabetical order of
 * the id names. The first lookup that returns null skips the rest and throws a
 * NullPointerException naming that id. The constructor runs only when all fourteen succeed, so no
 * field of a returned binding is ever null.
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
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

public final class ActivityCompetingGoodsHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight chart fields come from ids starting with chart_ and are all typed as
   * CustomLineChart. findViewById's generic result is cast to that type, so a view of another
   * class under one of these ids fails with a ClassCastException.
   */
  @NonNull
  public final CustomLineChart chartBrowsingVolume;

  @NonNull
  public final CustomLineChart chartConversionRate;

  @NonNull
  public final CustomLineChart chartDoneConversionRate;

  @NonNull
  public final CustomLineChart chartNormalPrice;

  @NonNull
  public final CustomLineChart chartOrderConversionRate;

  @NonNull
  public final CustomLineChart chartPayConversionRate;

  @NonNull
  public final CustomLineChart chartSettlementPrice;

  @NonNull
  public final CustomLineChart chartVisitorsNumber;

  /**
   * Found by id gas_name_item_choice, which sorts after the chart ids and before the ll_ and tv_
   * ids, so it is the ninth lookup in bind.
   */
  @NonNull
  public final TextView gasNameItemChoice;

  /**
   * An inner container found by id, separate from the root. The root itself is never looked up,
   * only cast.
   */
  @NonNull
  public final LinearLayout llHotDetailsDataLayout;

  @NonNull
  public final TextView tvDetailsType;

  @NonNull
  public final TextView tvOtherData;

  @NonNull
  public final TextView tvSelfData;

  @NonNull
  public final TextView tvTypeDetailsDay;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * constructor itself only stores the references.
   */
  private ActivityCompetingGoodsHotBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chartBrowsingVolume,
      @NonNull CustomLineChart chartConversionRate,
      @NonNull CustomLineChart chartDoneConversionRate,
      @NonNull CustomLineChart chartNormalPrice,
      @NonNull CustomLineChart chartOrderConversionRate,
      @NonNull CustomLineChart chartPayConversionRate,
      @NonNull CustomLineChart chartSettlementPrice,
      @NonNull CustomLineChart chartVisitorsNumber,
      @NonNull TextView gasNameItemChoice,
      @NonNull LinearLayout llHotDetailsDataLayout,
      @NonNull TextView tvDetailsType,
      @NonNull TextView tvOtherData,
      @NonNull TextView tvSelfData,
      @NonNull TextView tvTypeDetailsDay) {
    this.rootView = rootView;
    this.chartBrowsingVolume = chartBrowsingVolume;
    this.chartConversionRate = chartConversionRate;
    this.chartDoneConversionRate = chartDoneConversionRate;
    this.chartNormalPrice = chartNormalPrice;
    this.chartOrderConversionRate = chartOrderConversionRate;
    this.chartPayConversionRate = chartPayConversionRate;
    this.chartSettlementPrice = chartSettlementPrice;
    this.chartVisitorsNumber = chartVisitorsNumber;
    this.gasNameItemChoice = gasNameItemChoice;
    this.llHotDetailsDataLayout = llHotDetailsDataLayout;
    this.tvDetailsType = tvDetailsType;
    this.tvOtherData = tvOtherData;
    this.tvSelfData = tvSelfData;
    this.tvTypeDetailsDay = tvTypeDetailsDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetingGoodsHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetingGoodsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. parent, if given, supplies
    // layout params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_competing_goods_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetingGoodsHotBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next id before searching, so a break leaves id on the failed lookup.
    // For example, if chart_normal_price is absent, the first three charts are found, id holds
    // chart_normal_price, and the ten later lookups are skipped.
    missingId: {
      id = R.id.chart_browsing_volume;
      CustomLineChart chartBrowsingVolume = rootView.findViewById(id);
      if (chartBrowsingVolume == null) {
        break missingId;
      }

      id = R.id.chart_conversion_rate;
      CustomLineChart chartConversionRate = rootView.findViewById(id);
      if (chartConversionRate == null) {
        break missingId;
      }

      id = R.id.chart_done_conversion_rate;
      CustomLineChart chartDoneConversionRate = rootView.findViewById(id);
      if (chartDoneConversionRate == null) {
        break missingId;
      }

      id = R.id.chart_normal_price;
      CustomLineChart chartNormalPrice = rootView.findViewById(id);
      if (chartNormalPrice == null) {
        break missingId;
      }

      id = R.id.chart_order_conversion_rate;
      CustomLineChart chartOrderConversionRate = rootView.findViewById(id);
      if (chartOrderConversionRate == null) {
        break missingId;
      }

      id = R.id.chart_pay_conversion_rate;
      CustomLineChart chartPayConversionRate = rootView.findViewById(id);
      if (chartPayConversionRate == null) {
        break missingId;
      }

      id = R.id.chart_settlement_price;
      CustomLineChart chartSettlementPrice = rootView.findViewById(id);
      if (chartSettlementPrice == null) {
        break missingId;
      }

      id = R.id.chart_visitors_number;
      CustomLineChart chartVisitorsNumber = rootView.findViewById(id);
      if (chartVisitorsNumber == null) {
        break missingId;
      }

      id = R.id.gas_name_item_choice;
      TextView gasNameItemChoice = rootView.findViewById(id);
      if (gasNameItemChoice == null) {
        break missingId;
      }

      id = R.id.ll_hot_details_data_layout;
      LinearLayout llHotDetailsDataLayout = rootView.findViewById(id);
      if (llHotDetailsDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_details_type;
      TextView tvDetailsType = rootView.findViewById(id);
      if (tvDetailsType == null) {
        break missingId;
      }

      id = R.id.tv_other_data;
      TextView tvOtherData = rootView.findViewById(id);
      if (tvOtherData == null) {
        break missingId;
      }

      id = R.id.tv_self_data;
      TextView tvSelfData = rootView.findViewById(id);
      if (tvSelfData == null) {
        break missingId;
      }

      // Final lookup. Passing it means every required view is present and the binding can be
      // built.
      id = R.id.tv_type_details_day;
      TextView tvTypeDetailsDay = rootView.findViewById(id);
      if (tvTypeDetailsDay == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order. The cast needs a
      // LinearLayout root.
      return new ActivityCompetingGoodsHotBinding((LinearLayout) rootView, chartBrowsingVolume,
          chartConversionRate, chartDoneConversionRate, chartNormalPrice, chartOrderConversionRate,
          chartPayConversionRate, chartSettlementPrice, chartVisitorsNumber, gasNameItemChoice,
          llHotDetailsDataLayout, tvDetailsType, tvOtherData, tvSelfData, tvTypeDetailsDay);
    }
    // getResourceName turns the saved numeric id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
