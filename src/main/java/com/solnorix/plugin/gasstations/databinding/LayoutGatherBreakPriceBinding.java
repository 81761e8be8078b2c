/*
 * Binds the layout_gather_break_price view tree and keeps its LinearLayout root, the ivAddMore
 * ImageView and the rvContent WrapHeightListView in fields that are set once. Callers either
 * inflate the layout, which always ends in bind, or pass an already inflated root straight to
 * bind. bind throws before any binding object is built if a child is absent, so a returned
 * instance never holds a null view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class LayoutGatherBreakPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final WrapHeightListView rvContent;

  private LayoutGatherBreakPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddMore, @NonNull WrapHeightListView rvContent) {
    this.rootView = rootView;
    this.ivAddMore = ivAddMore;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatherBreakPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatherBreakPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching is done by hand
    // below, so a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_gather_break_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatherBreakPriceBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the thrown message names exactly the view that
    // failed. For example, if iv_add_more is found but rv_content is not, the message ends with
    // the resource name of rv_content.
    int id;
    missingId: {
      id = R.id.iv_add_more;
      ImageView ivAddMore = (ImageView) rootView.findViewById(id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.rv_content;
      WrapHeightListView rvContent = (WrapHeightListView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutGatherBreakPriceBinding((LinearLayout) rootView, ivAddMore, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
