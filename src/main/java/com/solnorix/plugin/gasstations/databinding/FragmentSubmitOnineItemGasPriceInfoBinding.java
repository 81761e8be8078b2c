/*
 * Binds a LinearLayout-rooted layout to two TextViews plus a reference to the root itself. inflate
 * builds the tree and passes it to bind. bind finds the two text views, or fails with the first
 * missing ID.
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

public final class FragmentSubmitOnineItemGasPriceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than from a
   * lookup. It is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout llLngServiceFee;

  @NonNull
  public final TextView tvPriceItemContent;

  @NonNull
  public final TextView tvPriceItemTitle;

  private FragmentSubmitOnineItemGasPriceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLngServiceFee, @NonNull TextView tvPriceItemContent,
      @NonNull TextView tvPriceItemTitle) {
    this.rootView = rootView;
    this.llLngServiceFee = llLngServiceFee;
    this.tvPriceItemContent = tvPriceItemContent;
    this.tvPriceItemTitle = tvPriceItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOnineItemGasPriceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOnineItemGasPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_onine_item_gas_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOnineItemGasPriceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById here: the root itself fills this field, so this step cannot fail. That is
      // why only the two TextView lookups below can reach the exception.
      LinearLayout llLngServiceFee = (LinearLayout) rootView;

      id = R.id.tv_price_item_content;
      TextView tvPriceItemContent = rootView.findViewById(id);
      if (tvPriceItemContent == null) {
        break missingId;
      }

      id = R.id.tv_price_item_title;
      TextView tvPriceItemTitle = rootView.findViewById(id);
      if (tvPriceItemTitle == null) {
        break missingId;
      }

      // Both arguments come from the same root. A root that is not a LinearLayout has already
      // failed at the earlier cast, before any TextView lookup.
      return new FragmentSubmitOnineItemGasPriceInfoBinding((LinearLayout) rootView,
          llLngServiceFee, tvPriceItemContent, tvPriceItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
