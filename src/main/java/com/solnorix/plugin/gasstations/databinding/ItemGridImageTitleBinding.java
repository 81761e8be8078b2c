/*
 * Wraps the grid image title item, whose whole layout is a single TextView. With no children to
 * find, bind only checks for null and casts the root, and inflate reaches it by the same path as
 * the other row types.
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

public final class ItemGridImageTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGridImageTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned as is; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_grid_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageTitleBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException naming rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting requires the view to be a TextView, otherwise ClassCastException is thrown.
    return new ItemGridImageTitleBinding((TextView) rootView);
  }
}
