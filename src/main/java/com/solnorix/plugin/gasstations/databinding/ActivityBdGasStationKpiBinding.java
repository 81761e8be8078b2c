/*
 * Inflates or wraps the activity_bd_gas_station_kpi layout and exposes its empty-state text, four
 * KpiIndicatorView instances, swipe-menu list, progress filter and search view as typed fields.
 * Callers normally use one of the inflate overloads, which inflate the layout and pass the result
 * to bind. bind resolves every view by ID in a fixed order and builds the instance only when all
 * eight lookups succeed. Otherwise it throws a NullPointerException naming the first missing view.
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
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

/**
 * Keeps final, non-null references to the views found in one inflated tree and adds no behaviour
 * beyond returning the root.
 */
public final class ActivityBdGasStationKpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * The four indicator fields map one-to-one to indicator_view_1 through indicator_view_4, in the
   * same numbering.
   */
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

  @NonNull
  public final SearchView searchView;

  private ActivityBdGasStationKpiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull KpiIndicatorView indicatorView1,
      @NonNull KpiIndicatorView indicatorView2, @NonNull KpiIndicatorView indicatorView3,
      @NonNull KpiIndicatorView indicatorView4, @NonNull SwipeMenuListView listView,
      @NonNull KpiProgressFilterTypeView progressFilter, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.indicatorView4 = indicatorView4;
    this.listView = listView;
    this.progressFilter = progressFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdGasStationKpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdGasStationKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout attributes resolve against it,
    // while attaching is left to the addView call that follows.
    View root = inflater.inflate(R.layout.activity_bd_gas_station_kpi, parent, false);
    // A true flag with a null parent makes the next line fail, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdGasStationKpiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id set to the ID just tried; for example, if
    // indicator_view_3 is absent, the first two indicators are already found and the message names
    // indicator_view_3.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator_view_1;
      KpiIndicatorView indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }

      id = R.id.indicator_view_2;
      KpiIndicatorView indicatorView2 = rootView.findViewById(id);
      if (indicatorView2 == null) {
        break missingId;
      }

      id = R.id.indicator_view_3;
      KpiIndicatorView indicatorView3 = rootView.findViewById(id);
      if (indicatorView3 == null) {
        break missingId;
      }

      id = R.id.indicator_view_4;
      KpiIndicatorView indicatorView4 = rootView.findViewById(id);
      if (indicatorView4 == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_filter;
      KpiProgressFilterTypeView progressFilter = rootView.findViewById(id);
      if (progressFilter == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, and the arguments follow the constructor's parameter
      // order exactly.
      return new ActivityBdGasStationKpiBinding((LinearLayout) rootView, emptyView, indicatorView1,
          indicatorView2, indicatorView3, indicatorView4, listView, progressFilter, searchView);
    }
    // id is never reassigned after the break, so this resolves the name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
