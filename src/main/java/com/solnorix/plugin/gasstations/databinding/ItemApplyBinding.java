/*
 * Binds the item_apply row layout, exposing one LinearLayout and six TextViews as public final
 * fields. An inflate overload creates the tree, and bind resolves all seven children by ID in a
 * fixed order. Only a complete set reaches the private constructor; otherwise bind throws naming
 * the first missing ID.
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
 * 申请列表子项。
 */
public final class ItemApplyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemAddressLayout;

  public final TextView tvApplyType;

  public final TextView tvGsAddress;

  public final TextView tvGsId;

  public final TextView tvGsName;

  public final TextView tvState;

  public final TextView tvSubmitTime;

  private ItemApplyBinding(LinearLayout rootView, LinearLayout itemAddressLayout,
      TextView tvApplyType, TextView tvGsAddress, TextView tvGsId, TextView tvGsName,
      TextView tvState, TextView tvSubmitTime) {
    this.rootView = rootView;
    this.itemAddressLayout = itemAddressLayout;
    this.tvApplyType = tvApplyType;
    this.tvGsAddress = tvGsAddress;
    this.tvGsId = tvGsId;
    this.tvGsName = tvGsName;
    this.tvState = tvState;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemApplyBinding inflate(LayoutInflater inflater) {
    // Convenience form for a row with no parent yet; the root receives no layout params from the
    // XML.
    return inflate(inflater, null, false);
  }

  public static ItemApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is left to addView, so the row
    // itself is what gets bound, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemApplyBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_address_layout;
      // findViewById returns the first match in a depth-first search that includes rootView
      // itself, so a duplicated ID binds only its first occurrence.
      LinearLayout itemAddressLayout = rootView.findViewById(id);
      if (itemAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_type;
      TextView tvApplyType = rootView.findViewById(id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_gs_address;
      TextView tvGsAddress = rootView.findViewById(id);
      if (tvGsAddress == null) {
        break missingId;
      }

      id = R.id.tv_gs_id;
      TextView tvGsId = rootView.findViewById(id);
      if (tvGsId == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Every local here is non-null, so the fields of a returned binding can be used without null
      // checks.
      return new ItemApplyBinding((LinearLayout) rootView, itemAddressLayout, tvApplyType,
          tvGsAddress, tvGsId, tvGsName, tvState, tvSubmitTime);
    }
    // Only reached by a break, with id naming the missing child; if the first three lookups
    // succeed and the fourth fails, the message names tv_gs_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
