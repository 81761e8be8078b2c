/*
 * Gives typed access to the fragment_list layout: a single SwipeMenuListView under a LinearLayout
 * root. inflate inflates the layout and passes it to bind, which finds list_view or throws a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding holds. bind casts the found view to SwipeMenuListView, so a plain
   * ListView with this id fails with ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView listView;

  private FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root itself, because attachment is always false here.
    // Attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which is what separates this layout from
      // fragment_list_new, whose binding expects a FrameLayout.
      return new FragmentListBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
