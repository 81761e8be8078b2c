/*
 * Binds the activity_material_audit_list layout under a RelativeLayout root: a Button, an included
 * header wrapped as a GasHeaderBinding, a SwipeMenuListView and a SearchView from the plugin's own
 * widget package. bind resolves these ids in order, delegating the header's children to
 * GasHeaderBinding.bind, and throws naming the first id not found.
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

public final class ActivityMaterialAuditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddApply;

  /**
   * Nested binding of the included layout at header, not a raw view; its root is reached through
   * header.getRoot().
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  /**
   * Private; bind passes the nested header binding rather than the raw header view.
   */
  private ActivityMaterialAuditListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMaterialAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_material_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialAuditListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id on the failed lookup, which the code after the block reports.
    missingId: {
      id = R.id.btn_add_apply;
      Button btnAddApply = (Button) rootView.findViewById(id);
      if (btnAddApply == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View so the whole included subtree can be passed to the nested bind below.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // If the nested bind throws, that error propagates before list_view or search_view are
      // checked.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The cast is to the plugin's SearchView class, so a platform SearchView placed at
      // search_view would throw ClassCastException.
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMaterialAuditListBinding((RelativeLayout) rootView, btnAddApply,
          binding_header, listView, searchView);
    }
    // The error message carries the full resource name of the first missing id, such as one ending
    // in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
