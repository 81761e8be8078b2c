/*
 * Wraps R.layout.fragment_fuel_man_apply_list, whose RelativeLayout root holds a SwipeMenuListView
 * named lv and a tvNoData label. Both inflate overloads funnel into bind. bind looks up the two
 * children by ID and either builds the binding or throws NullPointerException naming the first
 * child it could not find.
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
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentFuelManApplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuListView lv;

  @NonNull
  public final TextView tvNoData;

  private FragmentFuelManApplyListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuListView lv, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelManApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelManApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps bind working on the layout root rather than on parent, which
    // inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.fragment_fuel_man_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelManApplyListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order lv, then tv_no_data. If both are absent, the message names lv,
    // because the first break leaves id at R.id.lv.
    missingId: {
      id = R.id.lv;
      SwipeMenuListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after both lookups have succeeded.
      return new FragmentFuelManApplyListBinding((RelativeLayout) rootView, lv, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
