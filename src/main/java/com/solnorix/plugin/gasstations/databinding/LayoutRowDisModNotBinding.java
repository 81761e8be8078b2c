/*
 * Binds the layout_row_dis_mod_not layout, whose LinearLayout root holds two text views,
 * lrdmnTvLeft and lrdmnTvRight. Callers either inflate it, optionally attaching it to a parent, or
 * pass an existing tree to bind. Both routes end in bind, which resolves the two ids in order and
 * throws if either is missing.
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

public final class LayoutRowDisModNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lrdmnTvLeft;

  @NonNull
  public final TextView lrdmnTvRight;

  private LayoutRowDisModNotBinding(@NonNull LinearLayout rootView, @NonNull TextView lrdmnTvLeft,
      @NonNull TextView lrdmnTvRight) {
    this.rootView = rootView;
    this.lrdmnTvLeft = lrdmnTvLeft;
    this.lrdmnTvRight = lrdmnTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowDisModNotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so its own layout_
    // size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowDisModNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_dis_mod_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowDisModNotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lrdmn_tv_left;
      TextView lrdmnTvLeft = rootView.findViewById(id);
      if (lrdmnTvLeft == null) {
        break missingId;
      }

      id = R.id.lrdmn_tv_right;
      TextView lrdmnTvRight = rootView.findViewById(id);
      if (lrdmnTvRight == null) {
        break missingId;
      }

      return new LayoutRowDisModNotBinding((LinearLayout) rootView, lrdmnTvLeft, lrdmnTvRight);
    }
    // getResourceName gives the full package:id/entry form. For example, if lrdmn_tv_right is
    // absent, id still holds R.id.lrdmn_tv_right, so the message ends in id/lrdmn_tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
