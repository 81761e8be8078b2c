/*
 * Gives typed access to the fragment_home_workbench layout: a RecyclerView, a refresh container
 * and a hint TextView under a LinearLayout root. inflate inflates the layout and passes the tree
 * to bind. bind checks rv_status, srl_layout and tv_hint in order. It either stores all three or
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SwipeRefreshLayout;

public final class FragmentHomeWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * This is the SwipeRefreshLayout from the plugin's own widget package, not the androidx class.
   * The layout must use that class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final TextView tvHint;

  private FragmentHomeWorkbenchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatus, @NonNull SwipeRefreshLayout srlLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvStatus = rvStatus;
    this.srlLayout = srlLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's own root. Attaching,
    // when requested, requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWorkbenchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rv_status is checked before srl_layout even if the list sits inside the refresh container.
      // findViewById searches the whole subtree, so the order only decides which id is reported
      // when several are missing.
      id = R.id.rv_status;
      RecyclerView rvStatus = (RecyclerView) rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SwipeRefreshLayout srlLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast comes last, after the child
      // checks.
      return new FragmentHomeWorkbenchBinding((LinearLayout) rootView, rvStatus, srlLayout, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
