/*
 * Gives typed access to the six text views of the item_point_refund layout. Three of them,
 * achievement, commission and driver, share their IDs with item_point. Original order number,
 * refund order number and refund time take the place of item_point's order number and time.
 * inflate creates the tree and bind resolves it, throwing with the first missing child's name
 * instead of building a partial binding.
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

public final class ItemPointRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvOriginalOrderNo;

  @NonNull
  public final TextView tvRefundOrderNo;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Private; bind supplies the arguments only after checking each for null.
   */
  private ItemPointRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAchievement,
      @NonNull TextView tvCommission, @NonNull TextView tvDriver,
      @NonNull TextView tvOriginalOrderNo, @NonNull TextView tvRefundOrderNo,
      @NonNull TextView tvRefundTime) {
    this.rootView = rootView;
    this.tvAchievement = tvAchievement;
    this.tvCommission = tvCommission;
    this.tvDriver = tvDriver;
    this.tvOriginalOrderNo = tvOriginalOrderNo;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root, not parent, is what bind receives. When parent is
    // given, it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_point_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRefundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Six lookups; a null from any of them skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_original_order_no;
      TextView tvOriginalOrderNo = rootView.findViewById(id);
      if (tvOriginalOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_no;
      TextView tvRefundOrderNo = rootView.findViewById(id);
      if (tvRefundOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemPointRefundBinding((LinearLayout) rootView, tvAchievement, tvCommission,
          tvDriver, tvOriginalOrderNo, tvRefundOrderNo, tvRefundTime);
    }
    // Resolves the failing ID, left in id by the break, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
