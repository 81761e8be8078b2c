/*
 * Holds the views of the activity_kpi_progress_board layout: a LinearLayout root, an empty-state
 * TextView, four KpiIndicatorView instances, a SwipeMenuListView and a KpiProgressFilterTypeView.
 * Callers get an instance from inflate, which inflates and then delegates, or from bind on an
 * existing tree. bind checks the ids in declaration order and throws a NullPointerException naming
 * the first absent one, so all fields of a returned binding are non-null.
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
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiIndicatorView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityKpiProgressBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final KpiIndicatorView indicatorView1;

  @NonNull
  public final KpiIndicatorView indicatorView2;

  @NonNull
  public final KpiIndicatorView indicatorView3;

  @NonNull
  public final KpiIndicatorView indicatorView4;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final KpiProgressFilterTypeView progressFilter;

  private ActivityKpiProgressBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull KpiIndicatorView indicatorView1,
      @NonNull KpiIndicatorView indicatorView2, @NonNull KpiIndicatorView indicatorView3,
      @NonNull KpiIndicatorView indicatorView4, @NonNull SwipeMenuListView listView,
      @NonNull KpiProgressFilterTypeView progressFilter) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.indicatorView4 = indicatorView4;
    this.listView = listView;
    this.progressFilter = progressFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiProgressBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiProgressBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the inflater's parent-derived layout
    // params while leaving the choice to attach with the caller.
    View root = inflater.inflate(R.layout.activity_kpi_progress_board, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiProgressBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id that failed, and
    // the code after the block reports it.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The four indicators share one type and are told apart only by id, so swapping these ids in
      // the layout would silently swap the fields.
      id = R.id.indicator_view_1;
      KpiIndicatorView indicatorView1 = (KpiIndicatorView) rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }

      id = R.id.indicator_view_2;
      KpiIndicatorView indicatorView2 = (KpiIndicatorView) rootView.findViewById(id);
      if (indicatorView2 == null) {
        break missingId;
      }

      id = R.id.indicator_view_3;
      KpiIndicatorView indicatorView3 = (KpiIndicatorView) rootView.findViewById(id);
      if (indicatorView3 == null) {
        break missingId;
      }

      id = R.id.indicator_view_4;
      KpiIndicatorView indicatorView4 = (KpiIndicatorView) rootView.findViewById(id);
      if (indicatorView4 == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_filter;
      // The cast requires the view at progress_filter to be a KpiProgressFilterTypeView; any other
      // class throws ClassCastException rather than the missing-view error.
      KpiProgressFilterTypeView progressFilter = (KpiProgressFilterTypeView) rootView.findViewById(id);
      if (progressFilter == null) {
        break missingId;
      }

      // Only a tree whose root is a LinearLayout gets this far without a ClassCastException.
      return new ActivityKpiProgressBoardBinding((LinearLayout) rootView, emptyView, indicatorView1,
          indicatorView2, indicatorView3, indicatorView4, listView, progressFilter);
    }
    // If, say, indicator_view_3 and list_view are both absent, only indicator_view_3 is named,
    // because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
