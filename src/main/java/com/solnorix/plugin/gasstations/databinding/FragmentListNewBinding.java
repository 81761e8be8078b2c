/*
 * Gives typed access to the fragment_list_new layout: a single SwipeMenuListView under a
 * FrameLayout root. inflate inflates the layout without attaching and passes it to bind. bind
 * finds list_view or throws a NullPointerException naming that id.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentListNewBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike FragmentListBinding's LinearLayout root, so getRoot returns a
   * FrameLayout here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeMenuListView listView;

  private FragmentListNewBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the same list_view id that FragmentListBinding looks up; each binding finds it
      // only within the tree it was given.
      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when list_view was found. Passing this binding a tree whose root is a
      // LinearLayout throws ClassCastException at this cast.
      return new FragmentListNewBinding((FrameLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
