/*
 * Wraps the item_simple_adapter_text layout, whose root is a single TextView. bind does no id
 * lookup: it casts the root and uses it both as the root and as tvContentInfo, so the two fields
 * are the same object.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemSimpleAdapterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final TextView tvContentInfo;

  private ItemSimpleAdapterTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvContentInfo) {
    this.rootView = rootView;
    this.tvContentInfo = tvContentInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView root itself, which bind then casts, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_simple_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleAdapterTextBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, this check is what gives a null root a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView tvContentInfo = (TextView) rootView;

    return new ItemSimpleAdapterTextBinding((TextView) rootView, tvContentInfo);
  }
}
