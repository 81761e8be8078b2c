/*
 * Binds item_wait_follow_price, whose three TextViews are inflated directly into a parent the
 * caller supplies, not under a root of their own. The parent therefore becomes the root: inflate
 * adds the layout's views to it and then binds against it. getRoot returns that parent.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemWaitFollowPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvOilCode;

  @NonNull
  public final TextView tvOilPrice;

  @NonNull
  public final TextView tvTargetPrice;

  private ItemWaitFollowPriceBinding(@NonNull View rootView, @NonNull TextView tvOilCode,
      @NonNull TextView tvOilPrice, @NonNull TextView tvTargetPrice) {
    this.rootView = rootView;
    this.tvOilCode = tvOilCode;
    this.tvOilPrice = tvOilPrice;
    this.tvTargetPrice = tvTargetPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitFollowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required. It is checked explicitly because the annotation alone does not stop
    // a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent,
    // so nothing needs adding afterwards.
    inflater.inflate(R.layout.item_wait_follow_price, parent);
    // bind receives parent rather than the inflate result because the views now live under parent.
    return bind(parent);
  }

  @NonNull
  public static ItemWaitFollowPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_oil_code;
      TextView tvOilCode = rootView.findViewById(id);
      if (tvOilCode == null) {
        break missingId;
      }

      id = R.id.tv_oil_price;
      TextView tvOilPrice = rootView.findViewById(id);
      if (tvOilPrice == null) {
        break missingId;
      }

      id = R.id.tv_target_price;
      TextView tvTargetPrice = rootView.findViewById(id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      return new ItemWaitFollowPriceBinding((View) rootView, tvOilCode, tvOilPrice, tvTargetPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
