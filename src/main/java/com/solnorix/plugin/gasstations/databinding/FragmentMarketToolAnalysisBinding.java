/*
 * Binds fragment_market_tool_analysis, a LinearLayout root with a swipe-menu list and a filter
 * header view. Both inflate overloads end in bind, which requires both children and throws a
 * NullPointerException naming the first one not found.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentMarketToolAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final KpiProgressFilterTypeView taskMainHeader;

  private FragmentMarketToolAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView listView, @NonNull KpiProgressFilterTypeView taskMainHeader) {
    this.rootView = rootView;
    this.listView = listView;
    this.taskMainHeader = taskMainHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketToolAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketToolAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards when asked, so bind sees the layout's
    // root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_market_tool_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketToolAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // list_view is checked before task_main_header, so when both are absent the message names
    // list_view.
    missingId: {
      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.task_main_header;
      KpiProgressFilterTypeView taskMainHeader = (KpiProgressFilterTypeView) rootView.findViewById(id);
      if (taskMainHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMarketToolAnalysisBinding((LinearLayout) rootView, listView, taskMainHeader);
    }
    // Runs only after a break. id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
