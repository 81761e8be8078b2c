/*
 * Turns the activity_add_visit layout into one object that holds thirty required views. These
 * include custom form widgets (a count edit view, a level choice item, multi- and single-choice
 * items, and a wrapping linear layout) next to plain containers, text views, a button and a scroll
 * view. inflate produces the tree and delegates to bind. bind looks up every id in a fixed
 * sequence and builds the binding only when none is missing. The first absent id is reported by
 * its resource name in a NullPointerException. Because only bind calls the constructor, every
 * public field of a returned instance is non-null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.CountEditView;
import com.solnorix.plugin.gasstation.widget.WarpLinearLayout;
import com.solnorix.plugin.gasstation.widget.form.CoLevelChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.MultiChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;

public final class ActivityAddVisitBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind requires the inflated root itself to be that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CountEditView ceVisitContent;

  @NonNull
  public final CoLevelChoiceItem coLevelChoiceItem;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCareLabels;

  /**
   * Declared as a RelativeLayout even though the other ll-prefixed fields are LinearLayouts. Code
   * that reads it must use the RelativeLayout type, and changing the layout element's class means
   * changing this type too.
   */
  @NonNull
  public final RelativeLayout llChoiceContact;

  @NonNull
  public final LinearLayout llCooperationIntention;

  @NonNull
  public final LinearLayout llGasBaseInfoMaintain;

  @NonNull
  public final LinearLayout llGasStateInfo;

  @NonNull
  public final LinearLayout llGasStation;

  @NonNull
  public final LinearLayout llIsKp;

  @NonNull
  public final LinearLayout llKpDuty;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final MultiChoiceItem multiChoiceOfflineReason;

  @NonNull
  public final MultiChoiceItem multiChoiceRunProblem;

  @NonNull
  public final MultiChoiceItem multiChoiceSignReason;

  @NonNull
  public final MultiChoiceItem multiChoiceUnSignReason;

  /**
   * Refers to the ScrollView found under the scroll_view id, not to the root, which bind casts to
   * LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SingleChoiceItem singleChoicePurpose;

  @NonNull
  public final SingleChoiceItem singleChoiceSignIntention;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseInfoMaintain;

  /**
   * The field and the id share this spelling, so renaming the id in the layout leaves
   * R.id.tv_contect_name_and_phone undefined in bind until this name is changed to match.
   */
  @NonNull
  public final TextView tvContectNameAndPhone;

  @NonNull
  public final TextView tvCooperationIntention;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvIsKp;

  @NonNull
  public final TextView tvKpDuty;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Its type comes from the plugin's own widget package, so the lookup in bind casts to that class
   * and any other view class under the id fails at the cast.
   */
  @NonNull
  public final WarpLinearLayout wllCareLabels;

  /**
   * Receives the views in the same order bind looks them up, and it is private so that no instance
   * can exist with a null field.
   */
  private ActivityAddVisitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CountEditView ceVisitContent, @NonNull CoLevelChoiceItem coLevelChoiceItem,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCareLabels,
      @NonNull RelativeLayout llChoiceContact, @NonNull LinearLayout llCooperationIntention,
      @NonNull LinearLayout llGasBaseInfoMaintain, @NonNull LinearLayout llGasStateInfo,
      @NonNull LinearLayout llGasStation, @NonNull LinearLayout llIsKp,
      @NonNull LinearLayout llKpDuty, @NonNull LinearLayout llStartTime,
      @NonNull MultiChoiceItem multiChoiceOfflineReason,
      @NonNull MultiChoiceItem multiChoiceRunProblem,
      @NonNull MultiChoiceItem multiChoiceSignReason,
      @NonNull MultiChoiceItem multiChoiceUnSignReason, @NonNull ScrollView scrollView,
      @NonNull SingleChoiceItem singleChoicePurpose,
      @NonNull SingleChoiceItem singleChoiceSignIntention, @NonNull TextView tvAddress,
      @NonNull TextView tvBaseInfoMaintain, @NonNull TextView tvContectNameAndPhone,
      @NonNull TextView tvCooperationIntention, @NonNull TextView tvGasStation,
      @NonNull TextView tvIsKp, @NonNull TextView tvKpDuty, @NonNull TextView tvStartTime,
      @NonNull WarpLinearLayout wllCareLabels) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ceVisitContent = ceVisitContent;
    this.coLevelChoiceItem = coLevelChoiceItem;
    this.llAddress = llAddress;
    this.llCareLabels = llCareLabels;
    this.llChoiceContact = llChoiceContact;
    this.llCooperationIntention = llCooperationIntention;
    this.llGasBaseInfoMaintain = llGasBaseInfoMaintain;
    this.llGasStateInfo = llGasStateInfo;
    this.llGasStation = llGasStation;
    this.llIsKp = llIsKp;
    this.llKpDuty = llKpDuty;
    this.llStartTime = llStartTime;
    this.multiChoiceOfflineReason = multiChoiceOfflineReason;
    this.multiChoiceRunProblem = multiChoiceRunProblem;
    this.multiChoiceSignReason = multiChoiceSignReason;
    this.multiChoiceUnSignReason = multiChoiceUnSignReason;
    this.scrollView = scrollView;
    this.singleChoicePurpose = singleChoicePurpose;
    this.singleChoiceSignIntention = singleChoiceSignIntention;
    this.tvAddress = tvAddress;
    this.tvBaseInfoMaintain = tvBaseInfoMaintain;
    this.tvContectNameAndPhone = tvContectNameAndPhone;
    this.tvCooperationIntention = tvCooperationIntention;
    this.tvGasStation = tvGasStation;
    this.tvIsKp = tvIsKp;
    this.tvKpDuty = tvKpDuty;
    this.tvStartTime = tvStartTime;
    this.wllCareLabels = wllCareLabels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, so a caller that attaches it elsewhere moves
    // the one view tree these fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, which yields an
    // unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent contributes only layout params, and
    // attachment is decided in the next step.
    View root = inflater.inflate(R.layout.activity_add_visit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    missingId: {
      // Each of the thirty lookups reassigns id first, so the value left in id after a break is
      // the one that failed. The ids are checked in field order, which sets which missing view
      // gets reported when several are absent.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ce_visit_content;
      // Like every lookup here, the generic findViewById result is cast at the assignment, so a
      // view of another class under this id throws ClassCastException rather than reaching the
      // missing-id report.
      CountEditView ceVisitContent = rootView.findViewById(id);
      if (ceVisitContent == null) {
        break missingId;
      }

      id = R.id.co_level_choice_item;
      CoLevelChoiceItem coLevelChoiceItem = rootView.findViewById(id);
      if (coLevelChoiceItem == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_care_labels;
      LinearLayout llCareLabels = rootView.findViewById(id);
      if (llCareLabels == null) {
        break missingId;
      }

      id = R.id.ll_choice_contact;
      RelativeLayout llChoiceContact = rootView.findViewById(id);
      if (llChoiceContact == null) {
        break missingId;
      }

      id = R.id.ll_cooperation_intention;
      LinearLayout llCooperationIntention = rootView.findViewById(id);
      if (llCooperationIntention == null) {
        break missingId;
      }

      id = R.id.ll_gas_base_info_maintain;
      LinearLayout llGasBaseInfoMaintain = rootView.findViewById(id);
      if (llGasBaseInfoMaintain == null) {
        break missingId;
      }

      id = R.id.ll_gas_state_info;
      LinearLayout llGasStateInfo = rootView.findViewById(id);
      if (llGasStateInfo == null) {
        break missingId;
      }

      id = R.id.ll_gas_station;
      LinearLayout llGasStation = rootView.findViewById(id);
      if (llGasStation == null) {
        break missingId;
      }

      id = R.id.ll_is_kp;
      LinearLayout llIsKp = rootView.findViewById(id);
      if (llIsKp == null) {
        break missingId;
      }

      id = R.id.ll_kp_duty;
      LinearLayout llKpDuty = rootView.findViewById(id);
      if (llKpDuty == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      // The four MultiChoiceItem lookups run consecutively; if, say, multi_choice_run_problem is
      // absent, the break happens with id set to it and the sign and un-sign reason lookups never
      // run.
      id = R.id.multi_choice_offline_reason;
      MultiChoiceItem multiChoiceOfflineReason = rootView.findViewById(id);
      if (multiChoiceOfflineReason == null) {
        break missingId;
      }

      id = R.id.multi_choice_run_problem;
      MultiChoiceItem multiChoiceRunProblem = rootView.findViewById(id);
      if (multiChoiceRunProblem == null) {
        break missingId;
      }

      id = R.id.multi_choice_sign_reason;
      MultiChoiceItem multiChoiceSignReason = rootView.findViewById(id);
      if (multiChoiceSignReason == null) {
        break missingId;
      }

      id = R.id.multi_choice_un_sign_reason;
      MultiChoiceItem multiChoiceUnSignReason = rootView.findViewById(id);
      if (multiChoiceUnSignReason == null) {
        break missingId;
      }

      // findViewById also matches the root itself, but the root is cast to LinearLayout later, so
      // this id must belong to a descendant for both checks to pass.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.single_choice_purpose;
      SingleChoiceItem singleChoicePurpose = rootView.findViewById(id);
      if (singleChoicePurpose == null) {
        break missingId;
      }

      id = R.id.single_choice_sign_intention;
      SingleChoiceItem singleChoiceSignIntention = rootView.findViewById(id);
      if (singleChoiceSignIntention == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_base_info_maintain;
      TextView tvBaseInfoMaintain = rootView.findViewById(id);
      if (tvBaseInfoMaintain == null) {
        break missingId;
      }

      id = R.id.tv_contect_name_and_phone;
      TextView tvContectNameAndPhone = rootView.findViewById(id);
      if (tvContectNameAndPhone == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_intention;
      TextView tvCooperationIntention = rootView.findViewById(id);
      if (tvCooperationIntention == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_is_kp;
      TextView tvIsKp = rootView.findViewById(id);
      if (tvIsKp == null) {
        break missingId;
      }

      id = R.id.tv_kp_duty;
      TextView tvKpDuty = rootView.findViewById(id);
      if (tvKpDuty == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.wll_care_labels;
      // This is the last lookup, so reaching the return below means all thirty views were found
      // and none of the arguments is null.
      WarpLinearLayout wllCareLabels = rootView.findViewById(id);
      if (wllCareLabels == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order one for one; adding a view means
      // adding a field, a constructor parameter, a lookup and an argument here.
      return new ActivityAddVisitBinding((LinearLayout) rootView, btnSubmit, ceVisitContent,
          coLevelChoiceItem, llAddress, llCareLabels, llChoiceContact, llCooperationIntention,
          llGasBaseInfoMaintain, llGasStateInfo, llGasStation, llIsKp, llKpDuty, llStartTime,
          multiChoiceOfflineReason, multiChoiceRunProblem, multiChoiceSignReason,
          multiChoiceUnSignReason, scrollView, singleChoicePurpose, singleChoiceSignIntention,
          tvAddress, tvBaseInfoMaintain, tvContectNameAndPhone, tvCooperationIntention,
          tvGasStation, tvIsKp, tvKpDuty, tvStartTime, wllCareLabels);
    }
    // Reached only through a break. getResourceName renders id as package:type/entry, so a missing
    // wll_care_labels appears under that entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message names the missing view, so
    // callers that catch it see which id the inflated layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
