/*
 * Gives typed access to the views of the operate screen: a CustomLineChart, an included filter
 * bar, two LinearLayout containers and twenty-eight TextViews. inflate creates the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up all
 * thirty-two children in a fixed order and builds a nested PartialBoardSelectBinding for the
 * filter bar. Only when every lookup succeeds does bind call the private constructor; otherwise it
 * throws a NullPointerException naming the first absent id. The resulting fields never change and
 * are never null.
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

public final class ActivityOperateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the passed root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomLineChart because findViewById's generic result is cast on assignment. A view
   * of another class under the chart id fails with ClassCastException.
   */
  @NonNull
  public final CustomLineChart chart;

  /**
   * Declared as a TextView, so the view with id choose must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView choose;

  /**
   * This is the nested binding built from the included filter bar view, not the View itself. Its
   * children are reached through this binding rather than through fields of this class.
   */
  @NonNull
  public final PartialBoardSelectBinding filterbar;

  /**
   * llChartDate and llDashboard are exposed only as containers; this class sets nothing on them.
   */
  @NonNull
  public final LinearLayout llChartDate;

  @NonNull
  public final LinearLayout llDashboard;

  /**
   * The remaining TextView fields follow two naming sets, one prefixed tvChart and one without the
   * prefix, such as tvChartGmv and tvGmv. The sets do not pair one to one: tvChartDate, tvGasList
   * and tvGmvTip have no partner, and tvAllOrderCount and tvAllProfit stand where the pattern
   * would give plain names.
   */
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
  public final TextView tvChartGmvRefunded;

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
  public final TextView tvChartOrderCountRefunded;

  @NonNull
  public final TextView tvChartPerAmount;

  @NonNull
  public final TextView tvChartProfit;

  @NonNull
  public final TextView tvChartProfitRefunded;

  @NonNull
  public final TextView tvGasList;

  @NonNull
  public final TextView tvGmv;

  @NonNull
  public final TextView tvGmvGasCount;

  @NonNull
  public final TextView tvGmvRefunded;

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
  public final TextView tvOrderCountRefunded;

  @NonNull
  public final TextView tvOrderPerAmount;

  @NonNull
  public final TextView tvProfitRefunded;

  /**
   * Private and takes the root plus thirty-two references in the order bind collects them. Most
   * parameters share the TextView type, so swapping two arguments still compiles. Any change to
   * this list must therefore be mirrored exactly in bind's constructor call, or fields will
   * silently point at the wrong views.
   */
  private ActivityOperateBinding(@NonNull LinearLayout rootView, @NonNull CustomLineChart chart,
      @NonNull TextView choose, @NonNull PartialBoardSelectBinding filterbar,
      @NonNull LinearLayout llChartDate, @NonNull LinearLayout llDashboard,
      @NonNull TextView tvAllOrderCount, @NonNull TextView tvAllProfit,
      @NonNull TextView tvChartDate, @NonNull TextView tvChartGmv,
      @NonNull TextView tvChartGmvGasCount, @NonNull TextView tvChartGmvRefunded,
      @NonNull TextView tvChartHideGasCount, @NonNull TextView tvChartNewGasCount,
      @NonNull TextView tvChartOfflineGasCount, @NonNull TextView tvChartOnlineGasCount,
      @NonNull TextView tvChartOrderCount, @NonNull TextView tvChartOrderCountRefunded,
      @NonNull TextView tvChartPerAmount, @NonNull TextView tvChartProfit,
      @NonNull TextView tvChartProfitRefunded, @NonNull TextView tvGasList, @NonNull TextView tvGmv,
      @NonNull TextView tvGmvGasCount, @NonNull TextView tvGmvRefunded,
      @NonNull TextView tvGmvTip, @NonNull TextView tvHideGasCount,
      @NonNull TextView tvNewGasCount, @NonNull TextView tvOfflineGasCount,
      @NonNull TextView tvOnlineGasCount, @NonNull TextView tvOrderCountRefunded,
      @NonNull TextView tvOrderPerAmount, @NonNull TextView tvProfitRefunded) {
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
    this.tvChartGmvRefunded = tvChartGmvRefunded;
    this.tvChartHideGasCount = tvChartHideGasCount;
    this.tvChartNewGasCount = tvChartNewGasCount;
    this.tvChartOfflineGasCount = tvChartOfflineGasCount;
    this.tvChartOnlineGasCount = tvChartOnlineGasCount;
    this.tvChartOrderCount = tvChartOrderCount;
    this.tvChartOrderCountRefunded = tvChartOrderCountRefunded;
    this.tvChartPerAmount = tvChartPerAmount;
    this.tvChartProfit = tvChartProfit;
    this.tvChartProfitRefunded = tvChartProfitRefunded;
    this.tvGasList = tvGasList;
    this.tvGmv = tvGmv;
    this.tvGmvGasCount = tvGmvGasCount;
    this.tvGmvRefunded = tvGmvRefunded;
    this.tvGmvTip = tvGmvTip;
    this.tvHideGasCount = tvHideGasCount;
    this.tvNewGasCount = tvNewGasCount;
    this.tvOfflineGasCount = tvOfflineGasCount;
    this.tvOnlineGasCount = tvOnlineGasCount;
    this.tvOrderCountRefunded = tvOrderCountRefunded;
    this.tvOrderPerAmount = tvOrderPerAmount;
    this.tvProfitRefunded = tvProfitRefunded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The value is fixed at construction and is the same view bind received, never a newly
    // inflated one.
    return rootView;
  }

  @NonNull
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent. parent
    // still supplies the type of LayoutParams built for the root.
    View root = inflater.inflate(R.layout.activity_operate, parent, false);
    // Attaching is done here instead. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching. The first null result breaks out of
    // this labelled block, skipping all later lookups and the constructor call, and leaves id
    // naming the view that was absent.
    missingId: {
      id = R.id.chart;
      // findViewById searches rootView and all its descendants, so the chart may sit at any depth
      // under the root.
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
      // The included filter bar is first fetched as a plain View. Its null check must come before
      // the nested bind, because that bind is given this view.
      View filterbar = rootView.findViewById(id);
      if (filterbar == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence. Any exception it raises
      // propagates from bind before ll_chart_date and the later ids are checked.
      PartialBoardSelectBinding binding_filterbar = PartialBoardSelectBinding.bind(filterbar);

      // The lookups from here on follow the order of the fields, which keeps the first-absent-id
      // report predictable.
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

      id = R.id.tv_chart_gmv_refunded;
      TextView tvChartGmvRefunded = rootView.findViewById(id);
      if (tvChartGmvRefunded == null) {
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

      id = R.id.tv_chart_order_count_refunded;
      TextView tvChartOrderCountRefunded = rootView.findViewById(id);
      if (tvChartOrderCountRefunded == null) {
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

      id = R.id.tv_chart_profit_refunded;
      TextView tvChartProfitRefunded = rootView.findViewById(id);
      if (tvChartProfitRefunded == null) {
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

      id = R.id.tv_gmv_refunded;
      TextView tvGmvRefunded = rootView.findViewById(id);
      if (tvGmvRefunded == null) {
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

      id = R.id.tv_profit_refunded;
      TextView tvProfitRefunded = rootView.findViewById(id);
      if (tvProfitRefunded == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, and the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityOperateBinding((LinearLayout) rootView, chart, choose,
          binding_filterbar, llChartDate, llDashboard, tvAllOrderCount, tvAllProfit, tvChartDate,
          tvChartGmv, tvChartGmvGasCount, tvChartGmvRefunded, tvChartHideGasCount, tvChartNewGasCount,
          tvChartOfflineGasCount, tvChartOnlineGasCount, tvChartOrderCount, tvChartOrderCountRefunded,
          tvChartPerAmount, tvChartProfit, tvChartProfitRefunded, tvGasList, tvGmv, tvGmvGasCount,
          tvGmvRefunded, tvGmvTip, tvHideGasCount, tvNewGasCount, tvOfflineGasCount, tvOnlineGasCount,
          tvOrderCountRefunded, tvOrderPerAmount, tvProfitRefunded);
    }
    // getResourceName converts the failing id into its package:type/name form. For example, if
    // tv_gmv is the first absent view, the message ends with id/tv_gmv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
