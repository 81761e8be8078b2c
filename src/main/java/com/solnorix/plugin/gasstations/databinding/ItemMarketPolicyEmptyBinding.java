/*
 * Exposes the item_market_policy_empty layout, a LinearLayout root with a single required
 * TextView, tv_rule_type_name, as final fields. inflate creates the tree and passes it to bind.
 * bind either returns the binding or throws a NullPointerException naming the missing id.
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

public final class ItemMarketPolicyEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRuleTypeName;

  private ItemMarketPolicyEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRuleTypeName) {
    this.rootView = rootView;
    this.tvRuleTypeName = tvRuleTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout parameters are dropped and the root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_policy_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketPolicyEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path after the block can only ever report
      // tv_rule_type_name.
      id = R.id.tv_rule_type_name;
      TextView tvRuleTypeName = rootView.findViewById(id);
      if (tvRuleTypeName == null) {
        break missingId;
      }

      return new ItemMarketPolicyEmptyBinding((LinearLayout) rootView, tvRuleTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
