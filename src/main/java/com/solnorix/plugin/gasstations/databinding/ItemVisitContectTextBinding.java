/*
 * Holds typed references to the three views of the item_visit_contect_text layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. Callers
 * can also give an existing root straight to bind. bind looks up each view by ID and fails at once
 * if one is absent, so every public field is non-null once an instance exists.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemVisitContectTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvVisitContect;

  @NonNull
  public final TextView tvVisitContectPhone;

  private ItemVisitContectTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tvVisitContect, @NonNull TextView tvVisitContectPhone) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvVisitContect = tvVisitContect;
    this.tvVisitContectPhone = tvVisitContectPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitContectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitContectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_visit_contect_text, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitContectTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_visit_contect;
      TextView tvVisitContect = rootView.findViewById(id);
      if (tvVisitContect == null) {
        break missingId;
      }

      id = R.id.tv_visit_contect_phone;
      TextView tvVisitContectPhone = rootView.findViewById(id);
      if (tvVisitContectPhone == null) {
        break missingId;
      }

      return new ItemVisitContectTextBinding((LinearLayout) rootView, ivCopy, tvVisitContect,
          tvVisitContectPhone);
    }
    // Expands the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
