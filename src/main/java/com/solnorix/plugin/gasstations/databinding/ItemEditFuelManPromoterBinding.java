/*
 * Wraps the LinearLayout inflated from R.layout.item_edit_fuel_man_promoter and keeps direct
 * references to its two EditText inputs and two TextView labels. Both inflate overloads build the
 * view tree and end in bind. bind can also be called alone on a view that is already inflated.
 * Each view is looked up by id only once, in bind, so reading the public fields later costs no
 * search of the tree.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemEditFuelManPromoterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  private ItemEditFuelManPromoterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edName, @NonNull EditText edPhone, @NonNull TextView tvNameLabel,
      @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.edName = edName;
    this.edPhone = edPhone;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditFuelManPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditFuelManPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent then only supplies layout
    // params for the root, and the value passed on to bind stays the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_edit_fuel_man_promoter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditFuelManPromoterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_name;
      EditText edName = (EditText) rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = (EditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = (TextView) rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = (TextView) rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root cast happens last, after every
      // id has been checked.
      return new ItemEditFuelManPromoterBinding((LinearLayout) rootView, edName, edPhone,
          tvNameLabel, tvPhoneLabel);
    }
    // id still holds the id whose lookup returned null. For example, if only ed_phone is absent,
    // id is R.id.ed_phone and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
