/*
 * Binds the activity_gs_normal_apply_list layout under a RelativeLayout root: a Button, a nested
 * header bound through GasHeaderBinding, a SwipeMenuListView and a SearchView. inflate creates the
 * tree unattached, adds it to the parent on request, and calls bind. bind checks the IDs in order,
 * binds the header as soon as it is found, and throws NullPointerException naming the first
 * missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityGsNormalApplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddApply;

  /**
   * A nested binding, so the header's own views are reached through this object rather than
   * through direct fields.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityGsNormalApplyListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddApply, @NonNull GasHeaderBinding header,
      @NonNull SwipeMenuListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnAddApply = btnAddApply;
    this.header = header;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsNormalApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsNormalApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gs_normal_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsNormalApplyListBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the message after a break names the exact missing view.
    int id;
    missingId: {
      id = R.id.btn_add_apply;
      Button btnAddApply = rootView.findViewById(id);
      if (btnAddApply == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the view's presence is checked here, so it stays a plain View until
      // GasHeaderBinding.bind wraps it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before list_view and search_view are looked up. A failure inside it therefore comes
      // before either of those could be reported missing.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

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

      // The cast assumes a RelativeLayout root and throws ClassCastException if the layout's root
      // has another type.
      return new ActivityGsNormalApplyListBinding((RelativeLayout) rootView, btnAddApply,
          binding_header, listView, searchView);
    }
    // Only the break path reaches here. The failing ID is turned into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
