/*
 * Binds item_dashboard_list, a FrameLayout entry with an icon, a name, two tip text views and an
 * unread-count text view. inflate creates the entry, and bind looks up the five children by id,
 * stopping at the first missing one with a NullPointerException that names it. The binding keeps
 * the root and children in final fields, so one lookup pass serves every later access.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemDashboardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found by the id tip_tv_view, separate from tvTip, which is found by tv_tip; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView tipTvView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemDashboardListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tipTvView, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tipTvView = tipTvView;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the FrameLayout as the returned root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tip_tv_view;
      TextView tipTvView = rootView.findViewById(id);
      if (tipTvView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids above, and the layout must
      // declare it under exactly this name for the lookup to find the view.
      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new ItemDashboardListBinding((FrameLayout) rootView, ivIcon, tipTvView, tvName, tvTip,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
