/*
 * Wraps the item_duty_field_apply_item layout, a RelativeLayout root with a CheckBox and a
 * TextView. inflate creates the tree and delegates to bind, which fetches cb_gas then tv_gs_bd. It
 * returns a binding holding both plus the root, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemDutyFieldApplyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbGas;

  @NonNull
  public final TextView tvGsBd;

  private ItemDutyFieldApplyItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbGas,
      @NonNull TextView tvGsBd) {
    this.rootView = rootView;
    this.cbGas = cbGas;
    this.tvGsBd = tvGsBd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutyFieldApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutyFieldApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_duty_field_apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutyFieldApplyItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id holds
    // the id whose lookup came back null, e.g. R.id.tv_gs_bd when the CheckBox exists but the
    // TextView does not.
    missingId: {
      id = R.id.cb_gas;
      CheckBox cbGas = (CheckBox) rootView.findViewById(id);
      if (cbGas == null) {
        break missingId;
      }

      id = R.id.tv_gs_bd;
      TextView tvGsBd = (TextView) rootView.findViewById(id);
      if (tvGsBd == null) {
        break missingId;
      }

      return new ItemDutyFieldApplyItemBinding((RelativeLayout) rootView, cbGas, tvGsBd);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
