/*
 * Binds layout_selected_citys, a LinearLayout root containing a tip TextView and a FlowLayout.
 * inflate creates the tree and always finishes in bind, so both routes share the same checks. Each
 * child is looked up by id in a fixed order, and the first absent one raises NullPointerException
 * naming it. Only when both are found is the binding built around those same views.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.FlowLayout;

public final class LayoutSelectedCitysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView citySelectedTip;

  @NonNull
  public final FlowLayout flSelectedCitys;

  private LayoutSelectedCitysBinding(@NonNull LinearLayout rootView,
      @NonNull TextView citySelectedTip, @NonNull FlowLayout flSelectedCitys) {
    this.rootView = rootView;
    this.citySelectedTip = citySelectedTip;
    this.flSelectedCitys = flSelectedCitys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedCitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selected_citys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedCitysBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.city_selected_tip;
      TextView citySelectedTip = rootView.findViewById(id);
      if (citySelectedTip == null) {
        break missingId;
      }

      id = R.id.fl_selected_citys;
      // findViewById takes its type from the assignment, so a view with this id of another class
      // throws ClassCastException here rather than the missing-view error.
      FlowLayout flSelectedCitys = rootView.findViewById(id);
      if (flSelectedCitys == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LayoutSelectedCitysBinding((LinearLayout) rootView, citySelectedTip,
          flSelectedCitys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
