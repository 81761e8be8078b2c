/*
 * Binds a list-item layout with a LinearLayout root and four TextViews, held in final fields after
 * one pass of lookups in bind. Both inflate overloads end in bind, so the missing-view check runs
 * however the binding is created.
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

public final class ItemActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivitySignUpTime;

  @NonNull
  public final TextView tvActivityState;

  @NonNull
  public final TextView tvActivityTime;

  private ItemActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivitySignUpTime,
      @NonNull TextView tvActivityState, @NonNull TextView tvActivityTime) {
    this.rootView = rootView;
    this.tvActivityName = tvActivityName;
    this.tvActivitySignUpTime = tvActivitySignUpTime;
    this.tvActivityState = tvActivityState;
    this.tvActivityTime = tvActivityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with false, parent only shapes the layout
   * params of the inflated root.
   */
  @NonNull
  public static ItemActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A layout missing tv_activity_state stops after two successful lookups with id set to
    // R.id.tv_activity_state, and tv_activity_time is never checked.
    missingId: {
      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_sign_up_time;
      TextView tvActivitySignUpTime = rootView.findViewById(id);
      if (tvActivitySignUpTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_state;
      TextView tvActivityState = rootView.findViewById(id);
      if (tvActivityState == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; all four children are known non-null from the
      // checks above.
      return new ItemActivityApplyBinding((LinearLayout) rootView, tvActivityName,
          tvActivitySignUpTime, tvActivityState, tvActivityTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
