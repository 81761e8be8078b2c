/*
 * Caches the three text views of an item_competitive_driver row (driver count, index and price)
 * under its root LinearLayout. inflate creates the row, optionally attaches it to parent, and
 * hands it to bind. bind alone can wrap a row that is already inflated.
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

public final class ItemCompetitiveDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDriverCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPrice;

  private ItemCompetitiveDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDriverCount, @NonNull TextView tvIndex, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvDriverCount = tvDriverCount;
    this.tvIndex = tvIndex;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitiveDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitiveDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout parameters derived from parent
    // without adding it. addView then attaches it only when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.item_competitive_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitiveDriverBinding bind(@NonNull View rootView) {
    int id;
    // If tv_index is missing, the break leaves id equal to R.id.tv_index, and the exception reads
    // "Missing required view with ID: " followed by that resource's full name.
    missingId: {
      id = R.id.tv_driver_count;
      TextView tvDriverCount = rootView.findViewById(id);
      if (tvDriverCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three lookups succeeded.
      return new ItemCompetitiveDriverBinding((LinearLayout) rootView, tvDriverCount, tvIndex, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
