/*
 * Exposes the item_map_gas_info layout, a LinearLayout root with three TextViews, as tvGasName,
 * tvPrice and tvSalePrice. Both inflate overloads end in bind. bind resolves the three ids in that
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemMapGasInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGasName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ItemMapGasInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGasName,
      @NonNull TextView tvPrice, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.tvGasName = tvGasName;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapGasInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapGasInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested. The addView below does the
    // attaching, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_gas_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapGasInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_gas_name;
      TextView tvGasName = rootView.findViewById(id);
      if (tvGasName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout's outermost view is not a
      // LinearLayout.
      return new ItemMapGasInfoBinding((LinearLayout) rootView, tvGasName, tvPrice, tvSalePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
