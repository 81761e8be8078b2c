/*
 * Turns the item_road_apply_log layout into a typed holder. It has a LinearLayout root, a plain
 * View named iv and four text views. inflate builds the tree and hands it to bind. bind looks up
 * iv, then the four text views in order, and builds the holder through the private constructor
 * only when all five are present.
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

public final class ItemRoadApplyLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View rather than a specific widget, so any view type with id iv satisfies bind.
   */
  @NonNull
  public final View iv;

  /**
   * Text views are stored through TextView variables in bind, so a non-TextView with this id
   * causes a ClassCastException.
   */
  @NonNull
  public final TextView tvOperateType;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ItemRoadApplyLogBinding(@NonNull LinearLayout rootView, @NonNull View iv,
      @NonNull TextView tvOperateType, @NonNull TextView tvOperatorName,
      @NonNull TextView tvReason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvOperateType = tvOperateType;
    this.tvOperatorName = tvOperatorName;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no container layout params.
   */
  @NonNull
  public static ItemRoadApplyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced for addView.
   */
  @NonNull
  public static ItemRoadApplyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_road_apply_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadApplyLogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks here and skips the return; id keeps the failed id for the message
    // below.
    missingId: {
      // iv is checked first, so a layout missing both iv and tv_time reports only iv.
      id = R.id.iv;
      View iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_operate_type;
      TextView tvOperateType = rootView.findViewById(id);
      if (tvOperateType == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRoadApplyLogBinding((LinearLayout) rootView, iv, tvOperateType, tvOperatorName,
          tvReason, tvTime);
    }
    // The package:id/entry name identifies which of the five views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
