/*
 * Wraps a layout whose root is a RelativeLayout and exposes its one SwipeMenuListView, so callers
 * reach the list without doing their own lookups. Both inflate overloads lead into bind, which
 * finds the child and builds the holder. getRoot returns the same root view for the caller to
 * place.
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

public final class FragmentRealTimeBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuListView slvBoardData;

  private FragmentRealTimeBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuListView slvBoardData) {
    this.rootView = rootView;
    this.slvBoardData = slvBoardData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // params without adding the view. The addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_real_time_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slv_board_data;
      SwipeMenuListView slvBoardData = rootView.findViewById(id);
      if (slvBoardData == null) {
        break missingId;
      }

      return new FragmentRealTimeBoardBinding((RelativeLayout) rootView, slvBoardData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
