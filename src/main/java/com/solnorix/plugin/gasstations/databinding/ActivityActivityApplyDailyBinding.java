/*
 * Gives typed, non-null handles to the views of the activity_activity_apply_daily layout, so
 * callers need no repeated findViewById calls or casts. An instance comes from inflate, which
 * builds the layout and then delegates to bind, or from bind directly on a view tree that already
 * exists. bind looks up every required id under the root. It either constructs the object with all
 * references or throws naming the first id it could not find. The root must be a LinearLayout,
 * because it is cast to one and returned by getRoot.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;

/**
 * Holds one reference per required view. Every field is assigned once in the private constructor,
 * so each instance carries a complete, fixed set of views.
 */
public final class ActivityActivityApplyDailyBinding implements ViewBinding {
  /**
   * The layout root itself: the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llActivityStatus;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llGsChoose;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * SingleChoiceItem is a project widget class; a view with this id of any other class makes its
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SingleChoiceItem singleChoiceOilType;

  @NonNull
  public final SingleChoiceItem singleChoiceParticipateType;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGsChoose;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final TextView tvUnApproveTips;

  /**
   * Private, so instances exist only through bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityActivityApplyDailyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llActivityStatus, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llGsChoose, @NonNull LinearLayout llStartTime,
      @NonNull SingleChoiceItem singleChoiceOilType,
      @NonNull SingleChoiceItem singleChoiceParticipateType, @NonNull TextView tvActivityDesc,
      @NonNull TextView tvActivityName, @NonNull TextView tvEndTime, @NonNull TextView tvGsChoose,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatusName, @NonNull TextView tvStatusTips,
      @NonNull TextView tvUnApproveTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llActivityStatus = llActivityStatus;
    this.llEndTime = llEndTime;
    this.llGsChoose = llGsChoose;
    this.llStartTime = llStartTime;
    this.singleChoiceOilType = singleChoiceOilType;
    this.singleChoiceParticipateType = singleChoiceParticipateType;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityName = tvActivityName;
    this.tvEndTime = tvEndTime;
    this.tvGsChoose = tvGsChoose;
    this.tvStartTime = tvStartTime;
    this.tvStatusName = tvStatusName;
    this.tvStatusTips = tvStatusTips;
    this.tvUnApproveTips = tvUnApproveTips;
  }

  /**
   * Returns the object that was handed to bind, not a wrapper around it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   */
  @NonNull
  public static ActivityActivityApplyDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityActivityApplyDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attach stays false.
    // That way root is the inflated layout itself, not parent, which is what the inflater would
    // return if it attached.
    View root = inflater.inflate(R.layout.activity_activity_apply_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, but the lookups search only root and its descendants, so
    // other children of parent cannot satisfy them.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all fifteen ids. It checks the
   * ids in a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityActivityApplyDailyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception
    // below, while normal completion returns from inside the block.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_activity_status;
      LinearLayout llActivityStatus = rootView.findViewById(id);
      if (llActivityStatus == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_gs_choose;
      LinearLayout llGsChoose = rootView.findViewById(id);
      if (llGsChoose == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.single_choice_oil_type;
      SingleChoiceItem singleChoiceOilType = rootView.findViewById(id);
      if (singleChoiceOilType == null) {
        break missingId;
      }

      id = R.id.single_choice_participate_type;
      SingleChoiceItem singleChoiceParticipateType = rootView.findViewById(id);
      if (singleChoiceParticipateType == null) {
        break missingId;
      }

      id = R.id.tv_activity_desc;
      TextView tvActivityDesc = rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gs_choose;
      TextView tvGsChoose = rootView.findViewById(id);
      if (tvGsChoose == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = rootView.findViewById(id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_un_approve_tips;
      TextView tvUnApproveTips = rootView.findViewById(id);
      if (tvUnApproveTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // every lookup succeeds, so a missing view is reported before a wrong root class.
      return new ActivityActivityApplyDailyBinding((LinearLayout) rootView, btnSubmit,
          llActivityStatus, llEndTime, llGsChoose, llStartTime, singleChoiceOilType,
          singleChoiceParticipateType, tvActivityDesc, tvActivityName, tvEndTime, tvGsChoose,
          tvStartTime, tvStatusName, tvStatusTips, tvUnApproveTips);
    }
    // getResourceName turns the integer id into its full package:type/entry name; for example, a
    // missing tv_status_tips is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
