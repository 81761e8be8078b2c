/*
 * Exposes the item_makert_policy_rule_part layout, a LinearLayout root with three TextViews, as
 * the fields tvColumn1, tvColumn2 and tvColumn3. The inflate overloads create the view tree and
 * pass it to bind. bind requires all three children and reports the first missing one by its
 * resource name.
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

public final class ItemMakertPolicyRulePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  /**
   * Called only from bind once every column view has been found, so the fields are always
   * non-null.
   */
  private ItemMakertPolicyRulePartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumn1, @NonNull TextView tvColumn2, @NonNull TextView tvColumn3) {
    this.rootView = rootView;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakertPolicyRulePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakertPolicyRulePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added with addView afterwards,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_makert_policy_rule_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakertPolicyRulePartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Columns are checked in the order 1, 2, 3. If columns 2 and 3 are both absent, the
      // exception names tv_column_2.
      id = R.id.tv_column_1;
      TextView tvColumn1 = rootView.findViewById(id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tv_column_2;
      TextView tvColumn2 = rootView.findViewById(id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tv_column_3;
      TextView tvColumn3 = rootView.findViewById(id);
      if (tvColumn3 == null) {
        break missingId;
      }

      return new ItemMakertPolicyRulePartBinding((LinearLayout) rootView, tvColumn1, tvColumn2,
          tvColumn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
