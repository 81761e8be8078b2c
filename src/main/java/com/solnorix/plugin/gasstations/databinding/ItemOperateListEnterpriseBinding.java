/*
 * Gives typed access to the two images and five text views of the item_operate_list_enterprise
 * layout. It has the same fields as the item_operate_list binding except the three refunded text
 * views. The two classes share no supertype besides ViewBinding. inflate builds the tree and
 * passes it to bind, which resolves each child and constructs an instance only when none is
 * missing.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemOperateListEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGasStatus;

  @NonNull
  public final ImageView imNew;

  @NonNull
  public final TextView tvAllOrderCount;

  @NonNull
  public final TextView tvGvm;

  @NonNull
  public final TextView tvOrderPerAmount;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvStationName;

  /**
   * Reached only from bind, so every argument is already known to be non-null.
   */
  private ItemOperateListEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imGasStatus, @NonNull ImageView imNew, @NonNull TextView tvAllOrderCount,
      @NonNull TextView tvGvm, @NonNull TextView tvOrderPerAmount, @NonNull TextView tvProfit,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.imGasStatus = imGasStatus;
    this.imNew = imNew;
    this.tvAllOrderCount = tvAllOrderCount;
    this.tvGvm = tvGvm;
    this.tvOrderPerAmount = tvOrderPerAmount;
    this.tvProfit = tvProfit;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateListEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateListEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below. This way bind
    // receives the row root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_operate_list_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateListEnterpriseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Seven lookups in fixed order; the first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.im_gas_status;
      ImageView imGasStatus = rootView.findViewById(id);
      if (imGasStatus == null) {
        break missingId;
      }

      id = R.id.im_new;
      ImageView imNew = rootView.findViewById(id);
      if (imNew == null) {
        break missingId;
      }

      id = R.id.tv_all_order_count;
      TextView tvAllOrderCount = rootView.findViewById(id);
      if (tvAllOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_gvm;
      TextView tvGvm = rootView.findViewById(id);
      if (tvGvm == null) {
        break missingId;
      }

      id = R.id.tv_order_per_amount;
      TextView tvOrderPerAmount = rootView.findViewById(id);
      if (tvOrderPerAmount == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all seven children exist.
      return new ItemOperateListEnterpriseBinding((LinearLayout) rootView, imGasStatus, imNew,
          tvAllOrderCount, tvGvm, tvOrderPerAmount, tvProfit, tvStationName);
    }
    // getResourceName supplies the failing ID's name, not its integer, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
