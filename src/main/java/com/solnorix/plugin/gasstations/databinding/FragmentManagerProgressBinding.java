/*
 * Wraps the fragment_manager_progress layout in an object holding typed references to its root
 * LinearLayout and seven required child views: a line chart, a result-index row, a filter header,
 * a type label, two grid views and a list view. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated tree to bind. Both paths end in bind, the
 * only place an instance is built. bind resolves every view once and fails as a whole if any one
 * is absent, so a returned instance never carries a null field.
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
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

public final class FragmentManagerProgressBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind casts the root it is given to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart chart;

  @NonNull
  public final LinearLayout llResultIndex;

  @NonNull
  public final KpiProgressFilterTypeView taskMainHeader;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WrapHeightGridView wgvAnalysis;

  @NonNull
  public final WrapHeightGridView wgvChartData;

  @NonNull
  public final WrapHeightListView wlvProgressAnalysis;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentManagerProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chart, @NonNull LinearLayout llResultIndex,
      @NonNull KpiProgressFilterTypeView taskMainHeader, @NonNull TextView tvType,
      @NonNull WrapHeightGridView wgvAnalysis, @NonNull WrapHeightGridView wgvChartData,
      @NonNull WrapHeightListView wlvProgressAnalysis) {
    this.rootView = rootView;
    this.chart = chart;
    this.llResultIndex = llResultIndex;
    this.taskMainHeader = taskMainHeader;
    this.tvType = tvType;
    this.wgvAnalysis = wgvAnalysis;
    this.wgvChartData = wgvChartData;
    this.wlvProgressAnalysis = wlvProgressAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag forced to false, so the parent only supplies layout parameters,
   * then adds the view itself when asked. Passing true therefore needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentManagerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manager_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so that when a break leaves this block the code after
    // it can name the exact view that was not found. When several are absent, the first in this
    // order is the one reported.
    missingId: {
      id = R.id.chart;
      CustomLineChart chart = (CustomLineChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_result_index;
      LinearLayout llResultIndex = (LinearLayout) rootView.findViewById(id);
      if (llResultIndex == null) {
        break missingId;
      }

      id = R.id.task_main_header;
      KpiProgressFilterTypeView taskMainHeader = (KpiProgressFilterTypeView) rootView.findViewById(id);
      if (taskMainHeader == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wgv_analysis;
      WrapHeightGridView wgvAnalysis = (WrapHeightGridView) rootView.findViewById(id);
      if (wgvAnalysis == null) {
        break missingId;
      }

      id = R.id.wgv_chart_data;
      WrapHeightGridView wgvChartData = (WrapHeightGridView) rootView.findViewById(id);
      if (wgvChartData == null) {
        break missingId;
      }

      id = R.id.wlv_progress_analysis;
      WrapHeightListView wlvProgressAnalysis = (WrapHeightListView) rootView.findViewById(id);
      if (wlvProgressAnalysis == null) {
        break missingId;
      }

      return new FragmentManagerProgressBinding((LinearLayout) rootView, chart, llResultIndex,
          taskMainHeader, tvType, wgvAnalysis, wgvChartData, wlvProgressAnalysis);
    }
    // Example: if chart, ll_result_index and task_main_header are found but tv_type is not, id
    // still holds R.id.tv_type, so its resource name goes into the exception message. A view that
    // exists with the wrong class fails earlier, at its cast, with a ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
