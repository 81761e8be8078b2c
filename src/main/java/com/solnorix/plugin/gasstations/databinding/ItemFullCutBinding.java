/*
 * Binds the LinearLayout of R.layout.item_full_cut to one LinearLayout container and two
 * TextViews. The inflate overloads create the tree and defer to bind. bind finds the three views
 * by id and returns a binding, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemFullCutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than text, so ll_time must be declared on a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvActivityTime;

  private ItemFullCutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTime,
      @NonNull TextView tvActivityRule, @NonNull TextView tvActivityTime) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvActivityRule = tvActivityRule;
    this.tvActivityTime = tvActivityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the item root. A given parent only decides its
    // layout params.
    View root = inflater.inflate(R.layout.item_full_cut, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullCutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks to the throw below, carrying the id that failed.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = (TextView) rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      // If both tv_activity_rule and tv_activity_time were absent, the break above would stop
      // first, and only tv_activity_rule would be reported.
      id = R.id.tv_activity_time;
      TextView tvActivityTime = (TextView) rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      return new ItemFullCutBinding((LinearLayout) rootView, llTime, tvActivityRule,
          tvActivityTime);
    }
    // Resolves the failed id to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
