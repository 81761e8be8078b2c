/*
 * Gives typed access to the dashboard target layout, which holds a filter bar and a swipe-menu
 * list. inflate creates the view tree and delegates to bind. bind finds both children, wraps the
 * filter bar in its own nested binding, and throws with the resource name of whichever child is
 * absent.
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
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityDashboardTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialBoardSelectBinding filterbar;

  @NonNull
  public final SwipeMenuListView listView;

  private ActivityDashboardTargetBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBoardSelectBinding filterbar, @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.filterbar = filterbar;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filterbar;
      View filterbar = rootView.findViewById(id);
      if (filterbar == null) {
        break missingId;
      }
      // The included filter bar is wrapped before the list is checked, so a missing list_view
      // still throws after this nested binding was built.
      PartialBoardSelectBinding binding_filterbar = PartialBoardSelectBinding.bind(filterbar);

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for a layout with a
      // different kind of root.
      return new ActivityDashboardTargetBinding((LinearLayout) rootView, binding_filterbar,
          listView);
    }
    // With only two lookups, the reported name is either the filterbar id or the list_view id,
    // whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
