/*
 * Binds the item_bd row, a LinearLayout root with two TextViews that bind resolves in the order
 * tv_bd_hold_city, then tv_bd_name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * BD列表子项。
 */
public final class ItemBdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvBdHoldCity;

  public final TextView tvBdName;

  private ItemBdBinding(LinearLayout rootView, TextView tvBdHoldCity, TextView tvBdName) {
    this.rootView = rootView;
    this.tvBdHoldCity = tvBdHoldCity;
    this.tvBdName = tvBdName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBdBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params from the XML root; the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  public static ItemBdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by the addView below and never by the inflater, so the returned
    // binding always wraps the inflated row.
    View root = inflater.inflate(R.layout.item_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBdBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_bd_hold_city;
      TextView tvBdHoldCity = rootView.findViewById(id);
      if (tvBdHoldCity == null) {
        break missingId;
      }

      id = R.id.tv_bd_name;
      TextView tvBdName = rootView.findViewById(id);
      if (tvBdName == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a LinearLayout throws ClassCastException
      // on this cast.
      return new ItemBdBinding((LinearLayout) rootView, tvBdHoldCity, tvBdName);
    }
    // If both children are missing, only tv_bd_hold_city is named, since its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
