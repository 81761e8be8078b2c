/*
 * Binds the wait-gather list screen: two FrameLayout filter containers with their label TextViews,
 * a station-count row with its text, a search view and a swipe-menu list. inflate builds the
 * layout and passes its root to bind. bind checks eight IDs in a fixed alphabetical order and
 * constructs the binding only when all of them are found, so no field is null on an instance. The
 * first missing ID stops the chain with a NullPointerException that names it.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityGsWaitGatherListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the supplied view to LinearLayout, so only that type can
   * be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutGatherStatus;

  @NonNull
  public final FrameLayout layoutGsType;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llStationCount;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvGatherStatus;

  @NonNull
  public final TextView tvGsType;

  @NonNull
  public final TextView tvStationCount;

  private ActivityGsWaitGatherListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutGatherStatus, @NonNull FrameLayout layoutGsType,
      @NonNull SwipeMenuListView listView, @NonNull LinearLayout llStationCount,
      @NonNull SearchView searchView, @NonNull TextView tvGatherStatus, @NonNull TextView tvGsType,
      @NonNull TextView tvStationCount) {
    this.rootView = rootView;
    this.layoutGatherStatus = layoutGatherStatus;
    this.layoutGsType = layoutGsType;
    this.listView = listView;
    this.llStationCount = llStationCount;
    this.searchView = searchView;
    this.tvGatherStatus = tvGatherStatus;
    this.tvGsType = tvGsType;
    this.tvStationCount = tvStationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsWaitGatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params; the
    // caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsWaitGatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gs_wait_gather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsWaitGatherListBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that after a break it still names the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.layout_gather_status;
      FrameLayout layoutGatherStatus = rootView.findViewById(id);
      if (layoutGatherStatus == null) {
        break missingId;
      }

      id = R.id.layout_gs_type;
      FrameLayout layoutGsType = rootView.findViewById(id);
      if (layoutGsType == null) {
        break missingId;
      }

      id = R.id.list_view;
      // findViewById's generic result is cast to the declared type at this assignment, so a view
      // of another type under list_view fails here with ClassCastException instead of reaching the
      // null check.
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_station_count;
      LinearLayout llStationCount = rootView.findViewById(id);
      if (llStationCount == null) {
        break missingId;
      }

      id = R.id.search_view;
      // SearchView here is the package's own widget from the import, not the platform or AndroidX
      // class of the same name.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_gather_status;
      TextView tvGatherStatus = rootView.findViewById(id);
      if (tvGatherStatus == null) {
        break missingId;
      }

      id = R.id.tv_gs_type;
      TextView tvGsType = rootView.findViewById(id);
      if (tvGsType == null) {
        break missingId;
      }

      id = R.id.tv_station_count;
      TextView tvStationCount = rootView.findViewById(id);
      if (tvStationCount == null) {
        break missingId;
      }

      return new ActivityGsWaitGatherListBinding((LinearLayout) rootView, layoutGatherStatus,
          layoutGsType, listView, llStationCount, searchView, tvGatherStatus, tvGsType,
          tvStationCount);
    }
    // For example, if only tv_station_count is missing, seven lookups succeed, the eighth breaks
    // out, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
