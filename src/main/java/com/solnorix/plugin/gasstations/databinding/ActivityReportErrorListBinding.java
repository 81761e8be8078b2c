/*
 * Binds the activity_report_error_list layout, whose root is a RelativeLayout. The view with the
 * header ID is found untyped and wrapped with GasHeaderBinding.bind, so the header field is a
 * nested binding rather than a widget. The remaining three views are located directly under the
 * root. Any missing ID stops binding with a NullPointerException that names it.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityReportErrorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvGsName;

  private ActivityReportErrorListBinding(@NonNull RelativeLayout rootView,
      @NonNull GasHeaderBinding header, @NonNull SwipeMenuListView listView,
      @NonNull SearchView searchView, @NonNull TextView tvGsName) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.searchView = searchView;
    this.tvGsName = tvGsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_report_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportErrorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Fetched as a plain View because its children are reached through the nested binding; only
      // its presence is checked here.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything GasHeaderBinding.bind rejects inside the header
      // surfaces before list_view, search_view or tv_gs_name are checked.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = (TextView) rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot(); a tree with a different root class
      // throws ClassCastException here.
      return new ActivityReportErrorListBinding((RelativeLayout) rootView, binding_header, listView,
          searchView, tvGsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
