/*
 * Wraps the item_dynamic_title layout, a LinearLayout root with two TextViews, tv_add_line and
 * tv_title. inflate builds the tree and calls bind, which finds both children. It returns a
 * binding holding them, or throws a NullPointerException naming the first id not found.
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

public final class ItemDynamicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddLine;

  @NonNull
  public final TextView tvTitle;

  private ItemDynamicTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddLine = tvAddLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not the parent, so bind gets the view it
    // casts. addView handles attaching.
    View root = inflater.inflate(R.layout.item_dynamic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTitleBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.tv_add_line;
      TextView tvAddLine = (TextView) rootView.findViewById(id);
      if (tvAddLine == null) {
        break missingId;
      }

      // This id comes from com.lorvonix.lib.permission.R rather than the plugin's own R. The layout
      // must therefore give its title view that library's tv_title id, and any error message will
      // name the id as resolved there.
      id = com.lorvonix.lib.permission.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDynamicTitleBinding((LinearLayout) rootView, tvAddLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
