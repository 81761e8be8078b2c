/*
 * Wraps the item_dynamic_content layout, a LinearLayout root holding an EditText input and its
 * TextView label. inflate turns the resource into views and calls bind, which locates et_input and
 * tv_input_label. It returns a binding with both, or throws a NullPointerException that names the
 * missing id.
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

public final class ItemDynamicContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvInputLabel;

  private ItemDynamicContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvInputLabel) {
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
  public static ItemDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root even when a parent is given. The parent only
    // supplies layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.item_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicContentBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      // The cast requires an EditText here, whereas ItemDynamicContentChooseBinding binds the same
      // et_input id as a plain TextView.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_input_label;
      TextView tvInputLabel = (TextView) rootView.findViewById(id);
      if (tvInputLabel == null) {
        break missingId;
      }

      return new ItemDynamicContentBinding((LinearLayout) rootView, etInput, tvInputLabel);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
