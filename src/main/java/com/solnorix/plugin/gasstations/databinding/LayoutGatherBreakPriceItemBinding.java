/*
 * Binds the layout_gather_break_price_item row, exposing its LinearLayout root and two EditText
 * fields, etDiscount and etTotal. Both inflate overloads lead to bind, which finds each child
 * under the root and fails with a NullPointerException naming the first id it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutGatherBreakPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etTotal;

  private LayoutGatherBreakPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscount, @NonNull EditText etTotal) {
    this.rootView = rootView;
    this.etDiscount = etDiscount;
    this.etTotal = etTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatherBreakPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatherBreakPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, never to attach. addView below
    // attaches the root only when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gather_break_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatherBreakPriceItemBinding bind(@NonNull View rootView) {
    // The block is left on the first missing view while id still holds that view's id. For
    // example, if et_discount exists but et_total does not, the message reports et_total.
    int id;
    missingId: {
      id = R.id.et_discount;
      EditText etDiscount = (EditText) rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = (EditText) rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      // Both children must be EditText and the root a LinearLayout, or the casts throw
      // ClassCastException.
      return new LayoutGatherBreakPriceItemBinding((LinearLayout) rootView, etDiscount, etTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
