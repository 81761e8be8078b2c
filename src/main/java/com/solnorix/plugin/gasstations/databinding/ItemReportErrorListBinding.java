/*
 * Turns the item_report_error_list layout into a typed holder: a LinearLayout root with five text
 * views. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id and builds the holder through the private constructor. As a result, every instance
 * holds all five views, none of them null.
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

public final class ItemReportErrorListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvReportStation;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ItemReportErrorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvEndTime,
      @NonNull TextView tvItemName, @NonNull TextView tvReportStation,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvAuditStatus = tvAuditStatus;
    this.tvEndTime = tvEndTime;
    this.tvItemName = tvItemName;
    this.tvReportStation = tvReportStation;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row: with no parent the root gets no container layout params and is added
   * nowhere.
   */
  @NonNull
  public static ItemReportErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * row.
   */
  @NonNull
  public static ItemReportErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. It also makes inflate
    // return the row's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_report_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportErrorListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still holds the id that
    // was not found.
    missingId: {
      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_report_station;
      TextView tvReportStation = rootView.findViewById(id);
      if (tvReportStation == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportErrorListBinding((LinearLayout) rootView, tvAuditStatus, tvEndTime,
          tvItemName, tvReportStation, tvStartTime);
    }
    // The name comes back in package:id/entry form, so a missing tv_end_time gives a message
    // ending in id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
