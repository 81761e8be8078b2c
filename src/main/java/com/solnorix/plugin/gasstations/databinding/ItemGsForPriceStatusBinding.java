/*
 * Holds direct references to the views of one inflated row layout, so callers can reach the image,
 * container and text views without looking them up again. Either inflate builds the view tree and
 * passes it to bind, or a caller hands an existing tree straight to bind. bind looks up all seven
 * children by id and builds the binding only when every one is found. Every reference is final and
 * is set once in the private constructor, so a binding always matches the tree it was built from.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemGsForPriceStatusBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLableCount;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ItemGsForPriceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotify, @NonNull RelativeLayout rlInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvCount, @NonNull TextView tvLabelAddress, @NonNull TextView tvLableCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.rlInfo = rlInfo;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLableCount = tvLableCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGsForPriceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsForPriceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view to it. The view is added in the separate step below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_gs_for_price_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsForPriceStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both tv_address and tv_count
    // are absent, only tv_address is named in the error.
    missingId: {
      id = R.id.iv_notify;
      ImageView ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_label_address;
      TextView tvLabelAddress = rootView.findViewById(id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tv_lable_count;
      TextView tvLableCount = rootView.findViewById(id);
      if (tvLableCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGsForPriceStatusBinding((RelativeLayout) rootView, ivNotify, rlInfo,
          tvAddress, tvCount, tvLabelAddress, tvLableCount, tvName);
    }
    // id still holds the lookup that returned null. So a missing tv_name yields the message
    // followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
