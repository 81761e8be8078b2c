/*
 * Turns the item_road_info_records layout into a typed holder: a RelativeLayout root with five
 * text views. inflate builds the view tree and passes its root to bind. bind finds tv_gs_address,
 * tv_gs_audit_status, tv_gs_create_time, tv_gs_id and tv_gs_name in that order. Only when all five
 * exist does it construct the holder; otherwise it throws for the first absent one.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemRoadInfoRecordsBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the root to this type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGsAddress;

  @NonNull
  public final TextView tvGsAuditStatus;

  @NonNull
  public final TextView tvGsCreateTime;

  @NonNull
  public final TextView tvGsId;

  @NonNull
  public final TextView tvGsName;

  /**
   * Private, so every instance comes from bind with five non-null text views.
   */
  private ItemRoadInfoRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGsAddress, @NonNull TextView tvGsAuditStatus,
      @NonNull TextView tvGsCreateTime, @NonNull TextView tvGsId, @NonNull TextView tvGsName) {
    this.rootView = rootView;
    this.tvGsAddress = tvGsAddress;
    this.tvGsAuditStatus = tvGsAuditStatus;
    this.tvGsCreateTime = tvGsCreateTime;
    this.tvGsId = tvGsId;
    this.tvGsName = tvGsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static ItemRoadInfoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemRoadInfoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which bind
    // requires. A given parent still sets the layout params.
    View root = inflater.inflate(R.layout.item_road_info_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadInfoRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out past the return, leaving id on the view that failed.
    missingId: {
      // findViewById searches the whole subtree, so the five views may be nested under
      // intermediate layouts.
      id = R.id.tv_gs_address;
      TextView tvGsAddress = rootView.findViewById(id);
      if (tvGsAddress == null) {
        break missingId;
      }

      id = R.id.tv_gs_audit_status;
      TextView tvGsAuditStatus = rootView.findViewById(id);
      if (tvGsAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_gs_create_time;
      TextView tvGsCreateTime = rootView.findViewById(id);
      if (tvGsCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_gs_id;
      TextView tvGsId = rootView.findViewById(id);
      if (tvGsId == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRoadInfoRecordsBinding((RelativeLayout) rootView, tvGsAddress, tvGsAuditStatus,
          tvGsCreateTime, tvGsId, tvGsName);
    }
    // For example, a missing tv_gs_id produces a message ending in id/tv_gs_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
