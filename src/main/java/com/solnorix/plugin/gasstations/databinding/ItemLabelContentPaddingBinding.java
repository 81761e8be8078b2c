/*
 * Binds item_label_content_padding, a layout with no child ids to resolve, so the binding holds
 * only its root View. inflate creates the view, and bind just wraps it.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemLabelContentPaddingBinding implements ViewBinding {
  /**
   * Kept as a plain View; bind applies no cast, so it accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  private ItemLabelContentPaddingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelContentPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelContentPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_content_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelContentPaddingBinding bind(@NonNull View rootView) {
    // With no required children, a null root is the only case bind rejects, and it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLabelContentPaddingBinding(rootView);
  }
}
