/*
 * Keeps references to the views of an item_current_market_policy row: text views for an activity's
 * name, rule and time, plus an llTime LinearLayout. bind resolves all four children, so after
 * construction every field is non-null and callers can fill or hide the views directly. Either
 * inflate path ends in bind, and a row created some other way can be passed to bind directly.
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

public final class ItemCurrentMarketPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this is a LinearLayout, but like the text views it is found by id
   * rather than being the root itself.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvActivityTime;

  private ItemCurrentMarketPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTime, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityRule, @NonNull TextView tvActivityTime) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvActivityName = tvActivityName;
    this.tvActivityRule = tvActivityRule;
    this.tvActivityTime = tvActivityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentMarketPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentMarketPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view as the row itself; with
    // attachToRoot true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_current_market_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentMarketPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first lookup that returns null, and id then holds that view's id,
    // which the code after the block turns into a resource name for the NullPointerException
    // message. For example, a row without tv_activity_rule reports tv_activity_rule even if
    // tv_activity_time is also missing.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here.
      return new ItemCurrentMarketPolicyBinding((LinearLayout) rootView, llTime, tvActivityName,
          tvActivityRule, tvActivityTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
