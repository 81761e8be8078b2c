/*
 * Binds item_care_label, whose root is a single TextView with no looked-up children, so the
 * binding holds only that root.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * 加油站关注标签。
 */
public final class ItemCareLabelBinding implements ViewBinding {
  private final TextView rootView;

  private ItemCareLabelBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemCareLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCareLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attaching is done afterwards by addView, so the returned binding wraps the label itself,
    // not the parent.
    View root = inflater.inflate(R.layout.item_care_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCareLabelBinding bind(View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a TextView
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCareLabelBinding((TextView) rootView);
  }
}
