/*
 * Binds the chart dashboard list layout to three typed views: an app bar, a recycler view and a
 * board type selector. inflate creates the tree, attaches it to a parent only on request, and
 * passes the root to bind. bind looks the views up in a fixed order and stops at the first missing
 * one. All references are final and are set once.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.databoard.widget.BoardTypeSelectorView;

public final class ActivityChartDataDashboardListBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BoardTypeSelectorView viewBoardType;

  /**
   * Only reached after bind has found all three views, so every field is non-null.
   */
  private ActivityChartDataDashboardListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerview,
      @NonNull BoardTypeSelectorView viewBoardType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerview = recyclerview;
    this.viewBoardType = viewBoardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartDataDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartDataDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater only uses parent for layout params; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chart_data_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartDataDashboardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress; a break sends that id to the error path below.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view_board_type;
      // The cast fails with ClassCastException if the view with this id is not a
      // BoardTypeSelectorView.
      BoardTypeSelectorView viewBoardType = (BoardTypeSelectorView) rootView.findViewById(id);
      if (viewBoardType == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException, not the missing-view error.
      return new ActivityChartDataDashboardListBinding((LinearLayout) rootView, appBarLayout,
          recyclerview, viewBoardType);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
