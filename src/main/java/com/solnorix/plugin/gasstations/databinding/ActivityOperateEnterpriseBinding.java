/*
 * Binds the views of the activity_operate_enterprise layout to final fields: a CustomLineChart,
 * two LinearLayout containers, many text views and a nested binding for an included filter bar.
 * inflate builds the layout, optionally attaches it to a parent, and then hands the root to bind.
 * bind looks up all twenty-five IDs in a fixed order and stops at the first one not found, so a
 * binding never holds a partial set of views. The constructor is private, so bind is the only way
 * to get an instance, and every field it fills is already non-null.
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

public final class ActivityOperateEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart chart;

  @NonNull
  public final TextView choose;

  /**
   * This field holds a nested binding, not a view. During bind, the included filter bar's root is
   * located by R.id.filterbar and wrapped by PartialBoardSelectBinding.bind.
   */
  @NonNull
  public final PartialBoardSelectBinding filterbar;

  @NonNull
  public final LinearLayout llChartDate;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final TextView tvAllOrderCount;

  @NonNull
  public final TextView tvAllProfit;

  @NonNull
  public final TextView tvChartDate;

  @NonNull
  public final TextView tvChartGmv;

  @NonNull
  public final TextView tvChartGmvGasCount;

  @NonNull
  public final TextView tvChartHideGasCount;

  @NonNull
  public final TextView tvChartNewGasCount;

  @NonNull
  public final TextView tvChartOfflineGasCount;

  @NonNull
  public final TextView tvChartOnlineGasCount;

  @NonNull
  public final TextView tvChartOrderCount;

  @NonNull
  public final TextView tvChartPerAmount;

  @NonNull
  public final TextView tvChartProfit;

  @NonNull
  public final TextView tvGasList;

  @NonNull
  public final TextView tvGmv;

  @NonNull
  public final TextView tvGmvGasCount;

  @NonNull
  public final TextView tvGmvTip;

  @NonNull
  public final TextView tvHideGasCount;

  @NonNull
  public final TextView tvNewGasCount;

  @NonNull
  public final TextView tvOfflineGasCount;

  @NonNull
  public final TextView tvOnlineGasCount;

  @NonNull
  public final TextView tvOrderPerAmount;

  private ActivityOperateEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chart, @NonNull TextView choose,
      @NonNull PartialBoardSelectBinding filterbar, @NonNull LinearLayout llChartDate,
      @NonNull LinearLayout llDashboard, @NonNull TextView tvAllOrderCount,
      @NonNull TextView tvAllProfit, @NonNull TextView tvChartDate, @NonNull TextView tvChartGmv,
      @NonNull TextView tvChartGmvGasCount, @NonNull TextView tvChartHideGasCount,
      @NonNull TextView tvChartNewGasCount, @NonNull TextView tvChartOfflineGasCount,
      @NonNull TextView tvChartOnlineGasCount, @NonNull TextView tvChartOrderCount,
      @NonNull TextView tvChartPerAmount, @NonNull TextView tvChartProfit,
      @NonNull TextView tvGasList, @NonNull TextView tvGmv, @NonNull TextView tvGmvGasCount,
      @NonNull TextView tvGmvTip, @NonNull TextView tvHideGasCount,
      @NonNull TextView tvNewGasCount, @NonNull TextView tvOfflineGasCount,
      @NonNull TextView tvOnlineGasCount, @NonNull TextView tvOrderPerAmount) {
    this.rootView = rootView;
    this.chart = chart;
    this.choose = choose;
    this.filterbar = filterbar;
    this.llChartDate = llChartDate;
    this.llDashboard = llDashboard;
    this.tvAllOrderCount = tvAllOrderCount;
    this.tvAllProfit = tvAllProfit;
    this.tvChartDate = tvChartDate;
    this.tvChartGmv = tvChartGmv;
    this.tvChartGmvGasCount = tvChartGmvGasCount;
    this.tvChartHideGasCount = tvChartHideGasCount;
    this.tvChartNewGasCount = tvChartNewGasCount;
    this.tvChartOfflineGasCount = tvChartOfflineGasCount;
    this.tvChartOnlineGasCount = tvChartOnlineGasCount;
    this.tvChartOrderCount = tvChartOrderCount;
    this.tvChartPerAmount = tvChartPerAmount;
    this.tvChartProfit = tvChartProfit;
    this.tvGasList = tvGasList;
    this.tvGmv = tvGmv;
    this.tvGmvGasCount = tvGmvGasCount;
    this.tvGmvTip = tvGmvTip;
    this.tvHideGasCount = tvHideGasCount;
    this.tvNewGasCount = tvNewGasCount;
    this.tvOfflineGasCount = tvOfflineGasCount;
    this.tvOnlineGasCount = tvOnlineGasCount;
    this.tvOrderPerAmount = tvOrderPerAmount;
  }

  /**
   * Returns the same LinearLayout that bind received. When inflate was called with attachToParent
   * true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so inflate returns the layout's own root
    // rather than the parent; parent only supplies layout params. The manual addView below then
    // attaches it if requested, and it throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_operate_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is reassigned before each findViewById, it always holds the ID of the lookup that failed,
    // and views later in the order are never searched.
    missingId: {
      id = R.id.chart;
      CustomLineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.choose;
      TextView choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.filterbar;
      // The included filter bar is fetched as a plain View, since only its ID is needed here. It
      // is checked for null before being passed on, so the nested bind never receives null.
      View filterbar = rootView.findViewById(id);
      if (filterbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found. It therefore runs before the
      // remaining outer lookups, and if one of those later fails, this nested binding is
      // discarded.
      PartialBoardSelectBinding binding_filterbar = PartialBoardSelectBinding.bind(filterbar);

      id = R.id.ll_chart_date;
      LinearLayout llChartDate = rootView.findViewById(id);
      if (llChartDate == null) {
        break missingId;
      }

      id = R.id.ll_dashboard;
      LinearLayout llDashboard = rootView.findViewById(id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.tv_all_order_count;
      TextView tvAllOrderCount = rootView.findViewById(id);
      if (tvAllOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_all_profit;
      TextView tvAllProfit = rootView.findViewById(id);
      if (tvAllProfit == null) {
        break missingId;
      }

      id = R.id.tv_chart_date;
      TextView tvChartDate = rootView.findViewById(id);
      if (tvChartDate == null) {
        break missingId;
      }

      id = R.id.tv_chart_gmv;
      TextView tvChartGmv = rootView.findViewById(id);
      if (tvChartGmv == null) {
        break missingId;
      }

      id = R.id.tv_chart_gmv_gas_count;
      TextView tvChartGmvGasCount = rootView.findViewById(id);
      if (tvChartGmvGasCount == null) {
        break missingId;
      }

      id = R.id.tv_chart_hide_gas_count;
      TextView tvChartHideGasCount = rootView.findViewById(id);
      if (tvChartHideGasCount == null) {
        break missingId;
      }

      id = R.id.tv_chart_new_gas_count;
      TextView tvChartNewGasCount = rootView.findViewById(id);
      if (tvChartNewGasCount == null) {
        break missingId;
      }

      id = R.id.tv_chart_offline_gas_count;
      TextView tvChartOfflineGasCount = rootView.findViewById(id);
      if (tvChartOfflineGasCount == null) {
        break missingId;
      }

      id = R.id.tv_chart_online_gas_count;
      TextView tvChartOnlineGasCount = rootView.findViewById(id);
      if (tvChartOnlineGasCount == null) {
        break missingId;
      }

      id = R.id.tv_chart_order_count;
      TextView tvChartOrderCount = rootView.findViewById(id);
      if (tvChartOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_chart_per_amount;
      TextView tvChartPerAmount = rootView.findViewById(id);
      if (tvChartPerAmount == null) {
        break missingId;
      }

      id = R.id.tv_chart_profit;
      TextView tvChartProfit = rootView.findViewById(id);
      if (tvChartProfit == null) {
        break missingId;
      }

      id = R.id.tv_gas_list;
      TextView tvGasList = rootView.findViewById(id);
      if (tvGasList == null) {
        break missingId;
      }

      id = R.id.tv_gmv;
      TextView tvGmv = rootView.findViewById(id);
      if (tvGmv == null) {
        break missingId;
      }

      id = R.id.tv_gmv_gas_count;
      TextView tvGmvGasCount = rootView.findViewById(id);
      if (tvGmvGasCount == null) {
        break missingId;
      }

      id = R.id.tv_gmv_tip;
      TextView tvGmvTip = rootView.findViewById(id);
      if (tvGmvTip == null) {
        break missingId;
      }

      id = R.id.tv_hide_gas_count;
      TextView tvHideGasCount = rootView.findViewById(id);
      if (tvHideGasCount == null) {
        break missingId;
      }

      id = R.id.tv_new_gas_count;
      TextView tvNewGasCount = rootView.findViewById(id);
      if (tvNewGasCount == null) {
        break missingId;
      }

      id = R.id.tv_offline_gas_count;
      TextView tvOfflineGasCount = rootView.findViewById(id);
      if (tvOfflineGasCount == null) {
        break missingId;
      }

      id = R.id.tv_online_gas_count;
      TextView tvOnlineGasCount = rootView.findViewById(id);
      if (tvOnlineGasCount == null) {
        break missingId;
      }

      id = R.id.tv_order_per_amount;
      TextView tvOrderPerAmount = rootView.findViewById(id);
      if (tvOrderPerAmount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException, only after all twenty-five lookups have passed.
      return new ActivityOperateEnterpriseBinding((LinearLayout) rootView, chart, choose,
          binding_filterbar, llChartDate, llDashboard, tvAllOrderCount, tvAllProfit, tvChartDate,
          tvChartGmv, tvChartGmvGasCount, tvChartHideGasCount, tvChartNewGasCount,
          tvChartOfflineGasCount, tvChartOnlineGasCount, tvChartOrderCount, tvChartPerAmount,
          tvChartProfit, tvGasList, tvGmv, tvGmvGasCount, tvGmvTip, tvHideGasCount, tvNewGasCount,
          tvOfflineGasCount, tvOnlineGasCount, tvOrderPerAmount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, if tv_gmv_tip alone is missing, the lookups succeed through tv_gmv_gas_count, the
    // tv_gmv_tip lookup breaks, and the message ends with id/tv_gmv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
