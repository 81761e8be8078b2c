/*
 * Binds the fragment_traffic_chart layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the line chart, two LinearLayout
 * containers and eleven text views under that root, then stores them with the ScrollView root in
 * final fields. A binding is created only after every lookup has succeeded, so callers can use any
 * field without a null check. The caller keeps one instance for the life of the view tree.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

/**
 * Instances come only from bind or the two inflate methods, because the constructor is private and
 * every field is final and set once.
 */
public final class FragmentTrafficChartBinding implements ViewBinding {
  /**
   * This field is private; getRoot returns it typed as ScrollView, which matches the cast done in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as CustomLineChart, so bind casts the looked-up view to that class and fails on cast if
   * the layout puts another view type under this ID.
   */
  @NonNull
  public final CustomLineChart chartView;

  @NonNull
  public final LinearLayout layoutDayDetailContainer;

  @NonNull
  public final LinearLayout layoutRowContainer;

  @NonNull
  public final TextView tvChartEmpty;

  @NonNull
  public final TextView tvColumnTitle2;

  @NonNull
  public final TextView tvColumnTitle3;

  @NonNull
  public final TextView tvDayColumn1;

  @NonNull
  public final TextView tvDayColumn2;

  @NonNull
  public final TextView tvDayColumn3;

  @NonNull
  public final TextView tvDayColumnTitle2;

  @NonNull
  public final TextView tvDayColumnTitle3;

  @NonNull
  public final TextView tvMonthEmpty;

  @NonNull
  public final TextView tvMonthSection;

  @NonNull
  public final TextView tvTrend;

  /**
   * The parameter order here must match the argument order in bind, because most arguments share
   * the TextView type and a swap would still compile.
   */
  private FragmentTrafficChartBinding(@NonNull ScrollView rootView,
      @NonNull CustomLineChart chartView, @NonNull LinearLayout layoutDayDetailContainer,
      @NonNull LinearLayout layoutRowContainer, @NonNull TextView tvChartEmpty,
      @NonNull TextView tvColumnTitle2, @NonNull TextView tvColumnTitle3,
      @NonNull TextView tvDayColumn1, @NonNull TextView tvDayColumn2,
      @NonNull TextView tvDayColumn3, @NonNull TextView tvDayColumnTitle2,
      @NonNull TextView tvDayColumnTitle3, @NonNull TextView tvMonthEmpty,
      @NonNull TextView tvMonthSection, @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.layoutDayDetailContainer = layoutDayDetailContainer;
    this.layoutRowContainer = layoutRowContainer;
    this.tvChartEmpty = tvChartEmpty;
    this.tvColumnTitle2 = tvColumnTitle2;
    this.tvColumnTitle3 = tvColumnTitle3;
    this.tvDayColumn1 = tvDayColumn1;
    this.tvDayColumn2 = tvDayColumn2;
    this.tvDayColumn3 = tvDayColumn3;
    this.tvDayColumnTitle2 = tvDayColumnTitle2;
    this.tvDayColumnTitle3 = tvDayColumnTitle3;
    this.tvMonthEmpty = tvMonthEmpty;
    this.tvMonthSection = tvMonthSection;
    this.tvTrend = tvTrend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached to any
   * view.
   */
  @NonNull
  public static FragmentTrafficChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater with attach set to false, which lets it build
   * LayoutParams for the root from the parent; the root is then added by hand only when
   * attachToParent is true, so parent must be non-null in that case or addView throws.
   */
  @NonNull
  public static FragmentTrafficChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_traffic_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the ID into id before its lookup, so when a lookup returns null the break
   * leaves id holding exactly the ID that was missing; findViewById searches rootView and all its
   * descendants.
   */
  @NonNull
  public static FragmentTrafficChartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return at its end or by a break, so the code after
    // the block runs only on a failed lookup.
    missingId: {
      id = R.id.chart_view;
      CustomLineChart chartView = (CustomLineChart) rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.layout_day_detail_container;
      LinearLayout layoutDayDetailContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutDayDetailContainer == null) {
        break missingId;
      }

      id = R.id.layout_row_container;
      LinearLayout layoutRowContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutRowContainer == null) {
        break missingId;
      }

      id = R.id.tv_chart_empty;
      TextView tvChartEmpty = (TextView) rootView.findViewById(id);
      if (tvChartEmpty == null) {
        break missingId;
      }

      id = R.id.tv_column_title_2;
      TextView tvColumnTitle2 = (TextView) rootView.findViewById(id);
      if (tvColumnTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_column_title_3;
      TextView tvColumnTitle3 = (TextView) rootView.findViewById(id);
      if (tvColumnTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_day_column_1;
      TextView tvDayColumn1 = (TextView) rootView.findViewById(id);
      if (tvDayColumn1 == null) {
        break missingId;
      }

      id = R.id.tv_day_column_2;
      TextView tvDayColumn2 = (TextView) rootView.findViewById(id);
      if (tvDayColumn2 == null) {
        break missingId;
      }

      id = R.id.tv_day_column_3;
      TextView tvDayColumn3 = (TextView) rootView.findViewById(id);
      if (tvDayColumn3 == null) {
        break missingId;
      }

      id = R.id.tv_day_column_title_2;
      TextView tvDayColumnTitle2 = (TextView) rootView.findViewById(id);
      if (tvDayColumnTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_day_column_title_3;
      TextView tvDayColumnTitle3 = (TextView) rootView.findViewById(id);
      if (tvDayColumnTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_month_empty;
      TextView tvMonthEmpty = (TextView) rootView.findViewById(id);
      if (tvMonthEmpty == null) {
        break missingId;
      }

      id = R.id.tv_month_section;
      TextView tvMonthSection = (TextView) rootView.findViewById(id);
      if (tvMonthSection == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = (TextView) rootView.findViewById(id);
      if (tvTrend == null) {
        break missingId;
      }

      // rootView itself must be a ScrollView; if it is not, this cast throws ClassCastException
      // even when all fourteen children were found.
      return new FragmentTrafficChartBinding((ScrollView) rootView, chartView,
          layoutDayDetailContainer, layoutRowContainer, tvChartEmpty, tvColumnTitle2,
          tvColumnTitle3, tvDayColumn1, tvDayColumn2, tvDayColumn3, tvDayColumnTitle2,
          tvDayColumnTitle3, tvMonthEmpty, tvMonthSection, tvTrend);
    }
    // Only the first missing view in lookup order is reported: if both tv_chart_empty and tv_trend
    // are absent, the message names tv_chart_empty, because the break happens at that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
