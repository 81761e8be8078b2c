/*
 * Wraps the item_dynamic_content_choose layout, a LinearLayout root with an et_input view and a
 * tv_input_label view, both typed as TextView. inflate builds the tree and hands it to bind, which
 * finds both ids. It returns a binding holding them, or throws naming the first id not found.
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

public final class ItemDynamicContentChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final TextView tvInputLabel;

  private ItemDynamicContentChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etInput, @NonNull TextView tvInputLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvInputLabel = tvInputLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicContentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicContentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_dynamic_content_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicContentChooseBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      // Typed as TextView although it shares the et_input id with ItemDynamicContentBinding. Since
      // EditText extends TextView, this cast succeeds whether the layout puts a TextView or an
      // EditText there.
      TextView etInput = (TextView) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_input_label;
      TextView tvInputLabel = (TextView) rootView.findViewById(id);
      if (tvInputLabel == null) {
        break missingId;
      }

      return new ItemDynamicContentChooseBinding((LinearLayout) rootView, etInput, tvInputLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
