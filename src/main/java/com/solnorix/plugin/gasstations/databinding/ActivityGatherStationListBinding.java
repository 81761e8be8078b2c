/*
 * Binds the activity_gather_station_list layout: a RecyclerView, the project's SwipeRefreshLayout
 * and a TextView under a LinearLayout root. inflate builds the tree unattached, optionally adds it
 * to the parent, and delegates to bind. bind looks the three views up by ID in order and returns a
 * binding only if all are present, otherwise throwing with the missing view's resource name.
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

public final class ActivityGatherStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final TextView tvOtherGather;

  /**
   * Private, so an instance exists only after bind has checked all three views for null.
   */
  private ActivityGatherStationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srlLayout,
      @NonNull TextView tvOtherGather) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.srlLayout = srlLayout;
    this.tvOtherGather = tvOtherGather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatherStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatherStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below and only when requested. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gather_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatherStationListBinding bind(@NonNull View rootView) {
    // The ID tried most recently stays here, so the message after a break names the exact missing
    // view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // The type is the project's SwipeRefreshLayout, not the androidx one. A view with this ID of
      // another class throws ClassCastException at this assignment.
      SwipeRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_other_gather;
      TextView tvOtherGather = rootView.findViewById(id);
      if (tvOtherGather == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root has a
      // different type.
      return new ActivityGatherStationListBinding((LinearLayout) rootView, recyclerview, srlLayout,
          tvOtherGather);
    }
    // Only a break reaches here. getResourceName turns the failing ID into its package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
