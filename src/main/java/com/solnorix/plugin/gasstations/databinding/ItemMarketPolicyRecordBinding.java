/*
 * Gives typed access to the six TextViews of the item_market_policy_record layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also take a root inflated
 * elsewhere. bind finds each child by id in a fixed order. It either returns an instance holding
 * all six views or throws naming the first id it did not find, so a built instance never holds a
 * null view. Instances keep only these final references and no other state.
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

public final class ItemMarketPolicyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityGmv;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityRate;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvAllGmv;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ItemMarketPolicyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityGmv, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityRate, @NonNull TextView tvActivityRule,
      @NonNull TextView tvActivityTime, @NonNull TextView tvAllGmv) {
    this.rootView = rootView;
    this.tvActivityGmv = tvActivityGmv;
    this.tvActivityName = tvActivityName;
    this.tvActivityRate = tvActivityRate;
    this.tvActivityRule = tvActivityRule;
    this.tvActivityTime = tvActivityTime;
    this.tvAllGmv = tvAllGmv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketPolicyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root, and with no parent the root's layout params
    // are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPolicyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; the parent is still passed so it can build the root's layout params.
    View root = inflater.inflate(R.layout.item_market_policy_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketPolicyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Success returns from inside the block, so the lines after it run only after a break.
    missingId: {
      id = R.id.tv_activity_gmv;
      TextView tvActivityGmv = rootView.findViewById(id);
      if (tvActivityGmv == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_rate;
      TextView tvActivityRate = rootView.findViewById(id);
      if (tvActivityRate == null) {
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

      id = R.id.tv_all_gmv;
      TextView tvAllGmv = rootView.findViewById(id);
      if (tvAllGmv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMarketPolicyRecordBinding((LinearLayout) rootView, tvActivityGmv,
          tvActivityName, tvActivityRate, tvActivityRule, tvActivityTime, tvAllGmv);
    }
    // getResourceName turns the int id into a readable resource name for the message, so a missing
    // tv_all_gmv shows up by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
