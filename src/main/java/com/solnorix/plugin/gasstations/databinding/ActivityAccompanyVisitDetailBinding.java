/*
 * Holds direct references to every view with an id in the activity_accompany_visit_detail layout,
 * so callers read them as fields instead of searching the view tree each time. Control runs from
 * inflate to bind to the private constructor. inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each required view
 * by id, stops and throws at the first one that is absent, and otherwise passes all of them to the
 * constructor. The resulting object never changes after construction: every field is final and set
 * once, and getRoot returns the tree's top-level LinearLayout.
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
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class ActivityAccompanyVisitDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container groups such as this one are held as LinearLayout. If the layout gives this id to a
   * different view type, bind's lookup fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout layoutVisitStage;

  @NonNull
  public final LinearLayout llIntention;

  @NonNull
  public final LinearLayout llPurpose;

  @NonNull
  public final LinearLayout llPurposeListContainer;

  @NonNull
  public final LinearLayout llRenewal;

  @NonNull
  public final LinearLayout llRenewalReason;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSignReason;

  @NonNull
  public final LinearLayout llVisitLabel;

  /**
   * Each field's type follows the view found at that id. Fields are public and final, so callers
   * may change a view's state but can never swap the reference.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccompanyEndTime;

  @NonNull
  public final TextView tvAccompanyPurpose;

  @NonNull
  public final TextView tvAccompanyStartTime;

  @NonNull
  public final TextView tvAccompanySubmitTime;

  @NonNull
  public final TextView tvAccompanyVisitContent;

  @NonNull
  public final TextView tvAccompanyVisitSuggestion;

  @NonNull
  public final TextView tvAccompanyVisitor;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCooperationIntention;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvIntention;

  @NonNull
  public final TextView tvIsAvailableAccompanyVisit;

  @NonNull
  public final TextView tvIsAvailableAccompanyVisitTip;

  @NonNull
  public final TextView tvIsAvailableVisit;

  @NonNull
  public final TextView tvIsKp;

  @NonNull
  public final TextView tvKpDuty;

  @NonNull
  public final TextView tvRenewalReason;

  @NonNull
  public final TextView tvRenewalReasonTitle;

  @NonNull
  public final TextView tvSignReasonTitle;

  @NonNull
  public final TextView tvVisitContent;

  @NonNull
  public final TextView tvVisitEndTime;

  @NonNull
  public final TextView tvVisitLabel;

  @NonNull
  public final TextView tvVisitStage;

  @NonNull
  public final TextView tvVisitStartTime;

  @NonNull
  public final TextView tvVisitSubmitTime;

  @NonNull
  public final TextView tvWillRenewal;

  @NonNull
  public final TextView tvWillSign;

  @NonNull
  public final TextView tvWillSignReason;

  /**
   * Typed as UploadPictureCommonView, so the lookup in bind casts to that class, and the layout
   * must place that exact class or a subclass at uc_img_view.
   */
  @NonNull
  public final UploadPictureCommonView ucImgView;

  /**
   * Only bind calls this, after checking that no argument is null. Many parameters share a type,
   * so the argument order in bind must match this parameter list exactly; a swap would compile
   * silently and wire the wrong view to a field.
   */
  private ActivityAccompanyVisitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVisitStage, @NonNull LinearLayout llIntention,
      @NonNull LinearLayout llPurpose, @NonNull LinearLayout llPurposeListContainer,
      @NonNull LinearLayout llRenewal, @NonNull LinearLayout llRenewalReason,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llSignReason,
      @NonNull LinearLayout llVisitLabel, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAccompanyEndTime, @NonNull TextView tvAccompanyPurpose,
      @NonNull TextView tvAccompanyStartTime, @NonNull TextView tvAccompanySubmitTime,
      @NonNull TextView tvAccompanyVisitContent, @NonNull TextView tvAccompanyVisitSuggestion,
      @NonNull TextView tvAccompanyVisitor, @NonNull TextView tvAddress,
      @NonNull TextView tvCooperationIntention, @NonNull TextView tvGasStation,
      @NonNull TextView tvIntention, @NonNull TextView tvIsAvailableAccompanyVisit,
      @NonNull TextView tvIsAvailableAccompanyVisitTip, @NonNull TextView tvIsAvailableVisit,
      @NonNull TextView tvIsKp, @NonNull TextView tvKpDuty, @NonNull TextView tvRenewalReason,
      @NonNull TextView tvRenewalReasonTitle, @NonNull TextView tvSignReasonTitle,
      @NonNull TextView tvVisitContent, @NonNull TextView tvVisitEndTime,
      @NonNull TextView tvVisitLabel, @NonNull TextView tvVisitStage,
      @NonNull TextView tvVisitStartTime, @NonNull TextView tvVisitSubmitTime,
      @NonNull TextView tvWillRenewal, @NonNull TextView tvWillSign,
      @NonNull TextView tvWillSignReason, @NonNull UploadPictureCommonView ucImgView) {
    // Only plain assignments happen here; no view is configured, so any text, visibility or
    // listener setup belongs to the caller.
    this.rootView = rootView;
    this.layoutVisitStage = layoutVisitStage;
    this.llIntention = llIntention;
    this.llPurpose = llPurpose;
    this.llPurposeListContainer = llPurposeListContainer;
    this.llRenewal = llRenewal;
    this.llRenewalReason = llRenewalReason;
    this.llSign = llSign;
    this.llSignReason = llSignReason;
    this.llVisitLabel = llVisitLabel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccompanyEndTime = tvAccompanyEndTime;
    this.tvAccompanyPurpose = tvAccompanyPurpose;
    this.tvAccompanyStartTime = tvAccompanyStartTime;
    this.tvAccompanySubmitTime = tvAccompanySubmitTime;
    this.tvAccompanyVisitContent = tvAccompanyVisitContent;
    this.tvAccompanyVisitSuggestion = tvAccompanyVisitSuggestion;
    this.tvAccompanyVisitor = tvAccompanyVisitor;
    this.tvAddress = tvAddress;
    this.tvCooperationIntention = tvCooperationIntention;
    this.tvGasStation = tvGasStation;
    this.tvIntention = tvIntention;
    this.tvIsAvailableAccompanyVisit = tvIsAvailableAccompanyVisit;
    this.tvIsAvailableAccompanyVisitTip = tvIsAvailableAccompanyVisitTip;
    this.tvIsAvailableVisit = tvIsAvailableVisit;
    this.tvIsKp = tvIsKp;
    this.tvKpDuty = tvKpDuty;
    this.tvRenewalReason = tvRenewalReason;
    this.tvRenewalReasonTitle = tvRenewalReasonTitle;
    this.tvSignReasonTitle = tvSignReasonTitle;
    this.tvVisitContent = tvVisitContent;
    this.tvVisitEndTime = tvVisitEndTime;
    this.tvVisitLabel = tvVisitLabel;
    this.tvVisitStage = tvVisitStage;
    this.tvVisitStartTime = tvVisitStartTime;
    this.tvVisitSubmitTime = tvVisitSubmitTime;
    this.tvWillRenewal = tvWillRenewal;
    this.tvWillSign = tvWillSign;
    this.tvWillSignReason = tvWillSignReason;
    this.ucImgView = ucImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance every time: the view that was passed to bind, cast to
    // LinearLayout.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container, and the tree is left detached for the caller to add, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityAccompanyVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * false, a non-null parent is still passed to the inflater so the root receives layout params
   * suited to that container.
   */
  @NonNull
  public static ActivityAccompanyVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout's own root rather than
    // the parent, which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_accompany_visit_detail, parent, false);
    // Attaching by hand after inflating has the same effect as letting the inflater attach, but it
    // keeps root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if an id is missing, the exception is thrown while the
    // tree is already inside parent.
    return bind(root);
  }

  /**
   * Works for any view whose subtree holds all the ids below, including a root produced elsewhere.
   * The root itself must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAccompanyVisitDetailBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that after a break it names the view that was
    // absent.
    int id;
    // The labeled block works as an early exit. Every failed lookup breaks to the code after the
    // block, and reaching the return inside it means every lookup succeeded.
    missingId: {
      // The id is always set before its lookup, never after, so a break leaves it pointing at the
      // lookup that failed.
      id = R.id.layout_visit_stage;
      // findViewById searches the root and its descendants and returns null when no view has that
      // id. If two views share an id, the first one found is used.
      LinearLayout layoutVisitStage = rootView.findViewById(R.id.layout_visit_stage);
      // Lookups run in a fixed order and the first null ends the scan, so when several views are
      // missing, only the earliest in this list is reported.
      if (layoutVisitStage == null) {
        break missingId;
      }

      id = R.id.ll_intention;
      LinearLayout llIntention = rootView.findViewById(R.id.ll_intention);
      if (llIntention == null) {
        break missingId;
      }

      id = R.id.ll_purpose;
      LinearLayout llPurpose = rootView.findViewById(R.id.ll_purpose);
      if (llPurpose == null) {
        break missingId;
      }

      // Required like every other id here. This class has no optional lookup, so a layout that
      // omits this container makes bind throw rather than leave the field null.
      id = R.id.ll_purpose_list_container;
      LinearLayout llPurposeListContainer = rootView.findViewById(R.id.ll_purpose_list_container);
      if (llPurposeListContainer == null) {
        break missingId;
      }

      id = R.id.ll_renewal;
      LinearLayout llRenewal = rootView.findViewById(R.id.ll_renewal);
      if (llRenewal == null) {
        break missingId;
      }

      id = R.id.ll_renewal_reason;
      LinearLayout llRenewalReason = rootView.findViewById(R.id.ll_renewal_reason);
      if (llRenewalReason == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(R.id.ll_sign);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_sign_reason;
      LinearLayout llSignReason = rootView.findViewById(R.id.ll_sign_reason);
      if (llSignReason == null) {
        break missingId;
      }

      id = R.id.ll_visit_label;
      LinearLayout llVisitLabel = rootView.findViewById(R.id.ll_visit_label);
      if (llVisitLabel == null) {
        break missingId;
      }

      // tv1 and tv2 are required like every other view in this list, so removing either from the
      // layout makes bind throw.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_accompany_end_time;
      TextView tvAccompanyEndTime = rootView.findViewById(R.id.tv_accompany_end_time);
      if (tvAccompanyEndTime == null) {
        break missingId;
      }

      id = R.id.tv_accompany_purpose;
      TextView tvAccompanyPurpose = rootView.findViewById(R.id.tv_accompany_purpose);
      if (tvAccompanyPurpose == null) {
        break missingId;
      }

      id = R.id.tv_accompany_start_time;
      TextView tvAccompanyStartTime = rootView.findViewById(R.id.tv_accompany_start_time);
      if (tvAccompanyStartTime == null) {
        break missingId;
      }

      id = R.id.tv_accompany_submit_time;
      TextView tvAccompanySubmitTime = rootView.findViewById(R.id.tv_accompany_submit_time);
      if (tvAccompanySubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_accompany_visit_content;
      TextView tvAccompanyVisitContent = rootView.findViewById(R.id.tv_accompany_visit_content);
      if (tvAccompanyVisitContent == null) {
        break missingId;
      }

      id = R.id.tv_accompany_visit_suggestion;
      TextView tvAccompanyVisitSuggestion = rootView.findViewById(R.id.tv_accompany_visit_suggestion);
      if (tvAccompanyVisitSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_accompany_visitor;
      TextView tvAccompanyVisitor = rootView.findViewById(R.id.tv_accompany_visitor);
      if (tvAccompanyVisitor == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_intention;
      TextView tvCooperationIntention = rootView.findViewById(R.id.tv_cooperation_intention);
      if (tvCooperationIntention == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = rootView.findViewById(R.id.tv_gas_station);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_intention;
      TextView tvIntention = rootView.findViewById(R.id.tv_intention);
      if (tvIntention == null) {
        break missingId;
      }

      id = R.id.tv_is_available_accompany_visit;
      TextView tvIsAvailableAccompanyVisit = rootView.findViewById(R.id.tv_is_available_accompany_visit);
      if (tvIsAvailableAccompanyVisit == null) {
        break missingId;
      }

      id = R.id.tv_is_available_accompany_visit_tip;
      TextView tvIsAvailableAccompanyVisitTip = rootView.findViewById(R.id.tv_is_available_accompany_visit_tip);
      if (tvIsAvailableAccompanyVisitTip == null) {
        break missingId;
      }

      id = R.id.tv_is_available_visit;
      TextView tvIsAvailableVisit = rootView.findViewById(R.id.tv_is_available_visit);
      if (tvIsAvailableVisit == null) {
        break missingId;
      }

      id = R.id.tv_is_kp;
      TextView tvIsKp = rootView.findViewById(R.id.tv_is_kp);
      if (tvIsKp == null) {
        break missingId;
      }

      id = R.id.tv_kp_duty;
      TextView tvKpDuty = rootView.findViewById(R.id.tv_kp_duty);
      if (tvKpDuty == null) {
        break missingId;
      }

      id = R.id.tv_renewal_reason;
      TextView tvRenewalReason = rootView.findViewById(R.id.tv_renewal_reason);
      if (tvRenewalReason == null) {
        break missingId;
      }

      id = R.id.tv_renewal_reason_title;
      TextView tvRenewalReasonTitle = rootView.findViewById(R.id.tv_renewal_reason_title);
      if (tvRenewalReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_reason_title;
      TextView tvSignReasonTitle = rootView.findViewById(R.id.tv_sign_reason_title);
      if (tvSignReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_content;
      TextView tvVisitContent = rootView.findViewById(R.id.tv_visit_content);
      if (tvVisitContent == null) {
        break missingId;
      }

      id = R.id.tv_visit_end_time;
      TextView tvVisitEndTime = rootView.findViewById(R.id.tv_visit_end_time);
      if (tvVisitEndTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_label;
      TextView tvVisitLabel = rootView.findViewById(R.id.tv_visit_label);
      if (tvVisitLabel == null) {
        break missingId;
      }

      id = R.id.tv_visit_stage;
      TextView tvVisitStage = rootView.findViewById(R.id.tv_visit_stage);
      if (tvVisitStage == null) {
        break missingId;
      }

      id = R.id.tv_visit_start_time;
      TextView tvVisitStartTime = rootView.findViewById(R.id.tv_visit_start_time);
      if (tvVisitStartTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_submit_time;
      TextView tvVisitSubmitTime = rootView.findViewById(R.id.tv_visit_submit_time);
      if (tvVisitSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_will_renewal;
      TextView tvWillRenewal = rootView.findViewById(R.id.tv_will_renewal);
      if (tvWillRenewal == null) {
        break missingId;
      }

      id = R.id.tv_will_sign;
      TextView tvWillSign = rootView.findViewById(R.id.tv_will_sign);
      if (tvWillSign == null) {
        break missingId;
      }

      id = R.id.tv_will_sign_reason;
      TextView tvWillSignReason = rootView.findViewById(R.id.tv_will_sign_reason);
      if (tvWillSignReason == null) {
        break missingId;
      }

      // The last required view; only passing this check reaches the constructor call below.
      id = R.id.uc_img_view;
      UploadPictureCommonView ucImgView = rootView.findViewById(R.id.uc_img_view);
      if (ucImgView == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a LinearLayout. The other arguments are the
      // locals found above, each already known to be non-null.
      return new ActivityAccompanyVisitDetailBinding((LinearLayout) rootView, layoutVisitStage,
          llIntention, llPurpose, llPurposeListContainer, llRenewal, llRenewalReason, llSign,
          llSignReason, llVisitLabel, tv1, tv2, tvAccompanyEndTime, tvAccompanyPurpose,
          tvAccompanyStartTime, tvAccompanySubmitTime, tvAccompanyVisitContent,
          tvAccompanyVisitSuggestion, tvAccompanyVisitor, tvAddress, tvCooperationIntention,
          tvGasStation, tvIntention, tvIsAvailableAccompanyVisit, tvIsAvailableAccompanyVisitTip,
          tvIsAvailableVisit, tvIsKp, tvKpDuty, tvRenewalReason, tvRenewalReasonTitle,
          tvSignReasonTitle, tvVisitContent, tvVisitEndTime, tvVisitLabel, tvVisitStage,
          tvVisitStartTime, tvVisitSubmitTime, tvWillRenewal, tvWillSign, tvWillSignReason,
          ucImgView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing ll_purpose yields a name ending in id/ll_purpose and a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
