/*
 * Binds the activity_contect_visiter_list layout, whose root is a RelativeLayout, to a button, a
 * SwipeMenuListView and a nested GasHeaderBinding built from the header view. bind resolves the
 * ids in order and wraps the header view in its own binding before it checks the list. A binding
 * is returned only when all three ids resolve.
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
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityContectVisiterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddApply;

  /**
   * Holds the GasHeaderBinding built from the header view rather than the view itself.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  private ActivityContectVisiterListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddApply, @NonNull GasHeaderBinding header,
      @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.btnAddApply = btnAddApply;
    this.header = header;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContectVisiterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContectVisiterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the RelativeLayout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_contect_visiter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContectVisiterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_apply;
      Button btnAddApply = rootView.findViewById(id);
      if (btnAddApply == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header id is found; the header view is passed to
      // GasHeaderBinding.bind, and its result is what the constructor stores.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching getRoot's
      // return type.
      return new ActivityContectVisiterListBinding((RelativeLayout) rootView, btnAddApply,
          binding_header, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
