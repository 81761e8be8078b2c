/*
 * Wraps the item_duty_field_apply_gs_item layout, whose RelativeLayout root carries a close
 * ImageView and two TextViews. inflate builds the tree and passes its root to bind, which finds
 * the children by id and stops at the first one missing, reporting it by resource name. Otherwise
 * it returns a binding whose llGas field and getRoot both hold the root.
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

public final class ItemDutyFieldApplyGsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llGas;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvGsBd;

  private ItemDutyFieldApplyGsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llGas, @NonNull TextView tvGas,
      @NonNull TextView tvGsBd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGas = llGas;
    this.tvGas = tvGas;
    this.tvGsBd = tvGsBd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutyFieldApplyGsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutyFieldApplyGsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params while returning the
    // inflated root itself. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.item_duty_field_apply_gs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutyFieldApplyGsItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llGas is the root view itself.
      RelativeLayout llGas = (RelativeLayout) rootView;

      // No lookup is made for llGas, so it can never cause the throw, and id still holds
      // R.id.iv_close until this line replaces it.
      id = R.id.tv_gas;
      TextView tvGas = (TextView) rootView.findViewById(id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tv_gs_bd;
      TextView tvGsBd = (TextView) rootView.findViewById(id);
      if (tvGsBd == null) {
        break missingId;
      }

      // rootView is cast twice, for the root field and as llGas. Both casts need a RelativeLayout
      // root or they throw ClassCastException.
      return new ItemDutyFieldApplyGsItemBinding((RelativeLayout) rootView, ivClose, llGas, tvGas,
          tvGsBd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
