/*
 * Holds references to the views of the activity_apply_center layout: a LinearLayout root with a
 * GridView and a TextView. inflate creates the tree and delegates to bind, which checks
 * gv_apply_item and then tv_hint, throwing with the name of the first one missing.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityApplyCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvApplyItem;

  @NonNull
  public final TextView tvHint;

  private ActivityApplyCenterBinding(@NonNull LinearLayout rootView, @NonNull GridView gvApplyItem,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.gvApplyItem = gvApplyItem;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so inflate returns the layout root, which bind needs; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_apply_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gv_apply_item;
      GridView gvApplyItem = rootView.findViewById(id);
      if (gvApplyItem == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs a LinearLayout root.
      return new ActivityApplyCenterBinding((LinearLayout) rootView, gvApplyItem, tvHint);
    }
    // For example, if tv_hint is absent, id still equals R.id.tv_hint and the message ends with
    // its resource name in package:id/tv_hint form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
