/*
 * Wraps the views of the activity_add_report_detail layout so callers get typed, non-null
 * references instead of repeated findViewById calls. The two inflate overloads build the view tree
 * and pass it to bind. bind looks up eight required views by id in a fixed order. It constructs
 * the binding only if all of them exist and otherwise throws with the resource name of the first
 * missing id. Instances hold references only and share no state, so a new binding comes from each
 * inflate or bind call.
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

public final class ActivityAddReportDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final RelativeLayout rlTimeEndLayout;

  @NonNull
  public final RelativeLayout rlTimeStartLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvReportTypeText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null because bind
   * reaches this call only after all lookups succeed.
   */
  private ActivityAddReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNameLayout, @NonNull RelativeLayout rlTimeEndLayout,
      @NonNull RelativeLayout rlTimeStartLayout, @NonNull TextView tvEndTime,
      @NonNull TextView tvNameText, @NonNull TextView tvReportTypeText,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rlNameLayout = rlNameLayout;
    this.rlTimeEndLayout = rlTimeEndLayout;
    this.rlTimeStartLayout = rlTimeStartLayout;
    this.tvEndTime = tvEndTime;
    this.tvNameText = tvNameText;
    this.tvReportTypeText = tvReportTypeText;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent, so the root gets no layout params from one and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given, so the parent only supplies
    // layout params, and adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_report_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReportDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and id is reassigned before every
      // lookup so that it names the view being checked when a break happens.
      id = R.id.rl_name_layout;
      RelativeLayout rlNameLayout = rootView.findViewById(id);
      if (rlNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_time_end_layout;
      RelativeLayout rlTimeEndLayout = rootView.findViewById(id);
      if (rlTimeEndLayout == null) {
        break missingId;
      }

      id = R.id.rl_time_start_layout;
      RelativeLayout rlTimeStartLayout = rootView.findViewById(id);
      if (rlTimeStartLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = rootView.findViewById(id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_report_type_text;
      TextView tvReportTypeText = rootView.findViewById(id);
      if (tvReportTypeText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityAddReportDetailBinding((LinearLayout) rootView, rlNameLayout,
          rlTimeEndLayout, rlTimeStartLayout, tvEndTime, tvNameText, tvReportTypeText,
          tvStartTime, tvSubmit);
    }
    // Example: if rl_name_layout is found but rl_time_end_layout is not, id still holds
    // R.id.rl_time_end_layout. The later lookups never run, and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
