/*
 * Turns the item_report_list layout into a typed holder: a RelativeLayout root with thirteen
 * children. These are eleven text views, one LinearLayout container and one plain View. inflate
 * builds the tree and hands it to bind, which looks up every child by id in a fixed order. It then
 * passes them all to the private constructor, so a holder exists only when every child was found.
 * The first id that fails the lookup aborts binding with a NullPointerException naming that id.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemReportListBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout; bind casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelCreateTime;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelStartTime;

  /**
   * bind stores the lookup result in a LinearLayout variable, so a view with this id of another
   * type causes a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Declared as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after all thirteen lookups succeed.
   */
  private ItemReportListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelCreateTime, @NonNull TextView labelEndTime,
      @NonNull TextView labelName, @NonNull TextView labelStartTime,
      @NonNull LinearLayout layoutReason, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvCreateTime, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvReportType, @NonNull TextView tvStartTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.labelCreateTime = labelCreateTime;
    this.labelEndTime = labelEndTime;
    this.labelName = labelName;
    this.labelStartTime = labelStartTime;
    this.layoutReason = layoutReason;
    this.tvAuditStatus = tvAuditStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvReportType = tvReportType;
    this.tvStartTime = tvStartTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. That way the returned view is this layout's
    // root, not the parent, and the parent still provides layout params.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run labels first, then the container, then the text views, then the line. Only the
    // first failure is reported. For example, if both tv_name and tv_reason are absent, the
    // message names tv_name alone.
    missingId: {
      // findViewById searches the root and its descendants, so these children may be nested at any
      // depth.
      id = R.id.label_create_time;
      TextView labelCreateTime = rootView.findViewById(id);
      if (labelCreateTime == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      TextView labelEndTime = rootView.findViewById(id);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = rootView.findViewById(id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = rootView.findViewById(id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_report_type;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemReportListBinding((RelativeLayout) rootView, labelCreateTime, labelEndTime,
          labelName, labelStartTime, layoutReason, tvAuditStatus, tvCreateTime, tvEndTime, tvName,
          tvReason, tvReportType, tvStartTime, viewLine);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
