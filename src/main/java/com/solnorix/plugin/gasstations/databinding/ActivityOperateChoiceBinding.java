/*
 * Binds the three text views of the activity_operate_choice layout, whose root is a LinearLayout,
 * to final fields. Callers either go through inflate, which builds the layout and hands its root
 * to bind, or pass an existing root straight to bind. Either way bind resolves every view once,
 * and an instance exists only if all three were found.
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

public final class ActivityOperateChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperateBusinessItem;

  @NonNull
  public final TextView tvOperateCustumItem;

  @NonNull
  public final TextView tvOperateOtherHotItem;

  private ActivityOperateChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperateBusinessItem, @NonNull TextView tvOperateCustumItem,
      @NonNull TextView tvOperateOtherHotItem) {
    this.rootView = rootView;
    this.tvOperateBusinessItem = tvOperateBusinessItem;
    this.tvOperateCustumItem = tvOperateCustumItem;
    this.tvOperateOtherHotItem = tvOperateOtherHotItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only to resolve layout params.
    // Attaching happens below so that bind sees the same root in both cases. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_operate_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found. For example, if only tv_operate_custum_item is absent, the
    // first lookup passes and the second breaks with that ID.
    missingId: {
      id = R.id.tv_operate_business_item;
      TextView tvOperateBusinessItem = rootView.findViewById(id);
      if (tvOperateBusinessItem == null) {
        break missingId;
      }

      id = R.id.tv_operate_custum_item;
      TextView tvOperateCustumItem = rootView.findViewById(id);
      if (tvOperateCustumItem == null) {
        break missingId;
      }

      id = R.id.tv_operate_other_hot_item;
      TextView tvOperateOtherHotItem = rootView.findViewById(id);
      if (tvOperateOtherHotItem == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityOperateChoiceBinding((LinearLayout) rootView, tvOperateBusinessItem,
          tvOperateCustumItem, tvOperateOtherHotItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
