/*
 * Binds the dashboard visit-list layout, exposing an empty-state text view, a swipe-menu list and
 * a search view as typed fields. inflate produces the tree and passes it to bind. bind resolves
 * the three children in order and returns the holder, or throws an exception naming the first
 * child not found. The class only stores references; nothing here toggles the empty view or fills
 * the list.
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
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityDashboardVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  private ActivityDashboardVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeMenuListView listView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned root as the
    // inflated layout itself rather than the parent, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_dashboard_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardVisitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go empty_view, list_view, then search_view; the first null result exits the block
    // with id naming that child.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityDashboardVisitListBinding((LinearLayout) rootView, emptyView, listView,
          searchView);
    }
    // The stored id is resolved through the root's resources to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
