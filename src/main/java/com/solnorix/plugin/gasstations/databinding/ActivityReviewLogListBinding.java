/*
 * Binds the activity_review_log_list layout, whose root is a RelativeLayout. The header is wrapped
 * as a nested GasHeaderBinding and a SwipeMenuListView is looked up directly. bind fails on the
 * first absent ID, and both inflate overloads route through bind.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityReviewLogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  private ActivityReviewLogListBinding(@NonNull RelativeLayout rootView,
      @NonNull GasHeaderBinding header, @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens below, and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewLogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Only presence is checked before this untyped view is handed to the nested binding, which
      // resolves its children.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before list_view is looked up, so a failure inside the header is
      // raised first.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityReviewLogListBinding((RelativeLayout) rootView, binding_header, listView);
    }
    // id is the first ID that failed to resolve, either header or list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
