/*
 * Wraps the item_decline_amount layout. The inflate methods build its view tree from the layout
 * resource. bind then looks up the one required child, tvActivityRule, under the root and keeps
 * direct references to it and to the root, so callers reach the views through fields instead of
 * repeated lookups.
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

public final class ItemDeclineAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityRule;

  private ItemDeclineAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityRule) {
    this.rootView = rootView;
    this.tvActivityRule = tvActivityRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclineAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclineAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. With false,
    // the inflater returns the layout's own root rather than the parent, which bind needs because
    // it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.item_decline_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeclineAmountBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.tv_activity_rule;
      TextView tvActivityRule = (TextView) rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      return new ItemDeclineAmountBinding((LinearLayout) rootView, tvActivityRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
