/*
 * Exposes the views of the item_label_wait_follow_gs_list layout as typed final fields, so callers
 * never do their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id. It stops at the first one that is absent and throws
 * with that view's resource name; otherwise it passes every view to the private constructor. The
 * root LinearLayout also fills the layoutLabel field, so layoutLabel and getRoot() are the same
 * object.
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

public final class ItemLabelWaitFollowGsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailSwitch;

  @NonNull
  public final LinearLayout layoutDetailContainer;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutLabelContainer;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutStatusLeft;

  @NonNull
  public final TextView tvDailySales;

  @NonNull
  public final TextView tvLabelCountDownTime;

  @NonNull
  public final TextView tvLabelCountDownTimeLabel;

  @NonNull
  public final TextView tvLabelFeedBack;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvLabelStatusLeft;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * is never null for the life of the binding.
   */
  private ItemLabelWaitFollowGsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailSwitch, @NonNull LinearLayout layoutDetailContainer,
      @NonNull LinearLayout layoutLabel, @NonNull LinearLayout layoutLabelContainer,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutStatusLeft,
      @NonNull TextView tvDailySales, @NonNull TextView tvLabelCountDownTime,
      @NonNull TextView tvLabelCountDownTimeLabel, @NonNull TextView tvLabelFeedBack,
      @NonNull TextView tvLabelName, @NonNull TextView tvLabelStatus,
      @NonNull TextView tvLabelStatusLeft) {
    this.rootView = rootView;
    this.ivDetailSwitch = ivDetailSwitch;
    this.layoutDetailContainer = layoutDetailContainer;
    this.layoutLabel = layoutLabel;
    this.layoutLabelContainer = layoutLabelContainer;
    this.layoutStatus = layoutStatus;
    this.layoutStatusLeft = layoutStatusLeft;
    this.tvDailySales = tvDailySales;
    this.tvLabelCountDownTime = tvLabelCountDownTime;
    this.tvLabelCountDownTimeLabel = tvLabelCountDownTimeLabel;
    this.tvLabelFeedBack = tvLabelFeedBack;
    this.tvLabelName = tvLabelName;
    this.tvLabelStatus = tvLabelStatus;
    this.tvLabelStatusLeft = tvLabelStatusLeft;
  }

  /**
   * Satisfies ViewBinding by returning the outermost LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout parameters
   * against, so they are dropped and the root stays detached.
   */
  @NonNull
  public static ItemLabelWaitFollowGsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout parameters; the
   * inflater is always told not to attach. Attaching happens afterwards through addView, so when
   * attachToParent is true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemLabelWaitFollowGsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_wait_follow_gs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelWaitFollowGsListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a check breaks out of the labeled block, id
    // still names the missing view, and the error message after the block depends on that.
    int id;
    missingId: {
      // The checks run in this fixed order and stop at the first absence. If both iv_detail_switch
      // and tv_label_name are missing, only iv_detail_switch is reported.
      id = R.id.iv_detail_switch;
      ImageView ivDetailSwitch = rootView.findViewById(id);
      if (ivDetailSwitch == null) {
        break missingId;
      }

      id = R.id.layout_detail_container;
      LinearLayout layoutDetailContainer = rootView.findViewById(id);
      if (layoutDetailContainer == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is this container. id is not updated, and
      // the cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout layoutLabel = (LinearLayout) rootView;

      id = R.id.layout_label_container;
      LinearLayout layoutLabelContainer = rootView.findViewById(id);
      if (layoutLabelContainer == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_status_left;
      LinearLayout layoutStatusLeft = rootView.findViewById(id);
      if (layoutStatusLeft == null) {
        break missingId;
      }

      id = R.id.tv_daily_sales;
      TextView tvDailySales = rootView.findViewById(id);
      if (tvDailySales == null) {
        break missingId;
      }

      id = R.id.tv_label_count_down_time;
      TextView tvLabelCountDownTime = rootView.findViewById(id);
      if (tvLabelCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_label_count_down_time_label;
      TextView tvLabelCountDownTimeLabel = rootView.findViewById(id);
      if (tvLabelCountDownTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_feed_back;
      TextView tvLabelFeedBack = rootView.findViewById(id);
      if (tvLabelFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_status;
      TextView tvLabelStatus = rootView.findViewById(id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_status_left;
      TextView tvLabelStatusLeft = rootView.findViewById(id);
      if (tvLabelStatusLeft == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The root is cast again for the
      // private rootView field.
      return new ItemLabelWaitFollowGsListBinding((LinearLayout) rootView, ivDetailSwitch,
          layoutDetailContainer, layoutLabel, layoutLabelContainer, layoutStatus, layoutStatusLeft,
          tvDailySales, tvLabelCountDownTime, tvLabelCountDownTimeLabel, tvLabelFeedBack,
          tvLabelName, tvLabelStatus, tvLabelStatusLeft);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message names
    // the layout child instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
