/*
 * Binds the region grid item, whose layout root is itself the TextView tvRegionItemName. bind
 * needs no id lookup: the same view object is stored both as the root and as the named field, so
 * text set through either reference shows on the one view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemGridRegionTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRegionItemName;

  private ItemGridRegionTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvRegionItemName) {
    this.rootView = rootView;
    this.tvRegionItemName = tvRegionItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridRegionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridRegionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other row types, the view is inflated unattached and added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_region_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridRegionTextBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRegionItemName is the root itself, not a child found by id, so no missing-view check
    // applies.
    TextView tvRegionItemName = (TextView) rootView;

    return new ItemGridRegionTextBinding((TextView) rootView, tvRegionItemName);
  }
}
