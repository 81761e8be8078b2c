/*
 * Binds the activity_add_accompany_visit layout, built from plain views and project widgets such
 * as CountEditView, CoLevelChoiceItem, MultiChoiceItem, SingleChoiceItem and
 * UploadPictureCommonView. inflate creates the view tree under an optional parent and passes its
 * root to bind. bind resolves seventeen ids in a fixed order beneath that root and returns an
 * instance only when all are found. Each field is final and non-null, so holders of an instance
 * never need null checks. A single missing id aborts the whole binding with a NullPointerException
 * that names that id.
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
import com.solnorix.plugin.gasstation.widget.CountEditView;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.form.CoLevelChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.MultiChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;

/**
 * The fields mirror the seventeen ids that bind resolves, plus the root; the private constructor
 * only stores them.
 */
public final class ActivityAddAccompanyVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The two CountEditView fields share a class but come from distinct ids. Swapping
   * ce_visit_content and ce_visit_suggestion in the layout would swap these references with no
   * error.
   */
  @NonNull
  public final CountEditView ceVisitContent;

  @NonNull
  public final CountEditView ceVisitSuggestion;

  @NonNull
  public final CoLevelChoiceItem coLevelChoiceItem;

  @NonNull
  public final LinearLayout llAccompanyVisitor;

  @NonNull
  public final LinearLayout llCooperationIntention;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Like the CountEditView pair, the two MultiChoiceItem fields are told apart only by their ids,
   * not by type.
   */
  @NonNull
  public final MultiChoiceItem multiChoiceSignReason;

  @NonNull
  public final MultiChoiceItem multiChoiceUnSignReason;

  @NonNull
  public final SingleChoiceItem singleChoicePurpose;

  @NonNull
  public final SingleChoiceItem singleChoiceSignIntention;

  @NonNull
  public final TextView tvAccompanyVisitor;

  @NonNull
  public final TextView tvCooperationIntention;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final UploadPictureCommonView ucImgView;

  /**
   * Parameter order must match the argument order in bind. Several neighbors share a type, so a
   * misordered call would still compile but wire the wrong views.
   */
  private ActivityAddAccompanyVisitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CountEditView ceVisitContent, @NonNull CountEditView ceVisitSuggestion,
      @NonNull CoLevelChoiceItem coLevelChoiceItem, @NonNull LinearLayout llAccompanyVisitor,
      @NonNull LinearLayout llCooperationIntention, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull MultiChoiceItem multiChoiceSignReason,
      @NonNull MultiChoiceItem multiChoiceUnSignReason, @NonNull SingleChoiceItem singleChoicePurpose,
      @NonNull SingleChoiceItem singleChoiceSignIntention, @NonNull TextView tvAccompanyVisitor,
      @NonNull TextView tvCooperationIntention, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull UploadPictureCommonView ucImgView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ceVisitContent = ceVisitContent;
    this.ceVisitSuggestion = ceVisitSuggestion;
    this.coLevelChoiceItem = coLevelChoiceItem;
    this.llAccompanyVisitor = llAccompanyVisitor;
    this.llCooperationIntention = llCooperationIntention;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.multiChoiceSignReason = multiChoiceSignReason;
    this.multiChoiceUnSignReason = multiChoiceUnSignReason;
    this.singleChoicePurpose = singleChoicePurpose;
    this.singleChoiceSignIntention = singleChoiceSignIntention;
    this.tvAccompanyVisitor = tvAccompanyVisitor;
    this.tvCooperationIntention = tvCooperationIntention;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.ucImgView = ucImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   */
  @NonNull
  public static ActivityAddAccompanyVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccompanyVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view equal to the layout root,
    // which bind needs. addView then attaches it on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_accompany_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, yet searches only root's own subtree.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout holding all seventeen ids. A missing id throws
   * NullPointerException, and a root of another class throws ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityAddAccompanyVisitBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block early and skips the return, landing on the name lookup and throw
    // below.
    missingId: {
      // For example, if both tv_end_time and uc_img_view are absent, the search stops at
      // tv_end_time and only that name appears in the message.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ce_visit_content;
      CountEditView ceVisitContent = rootView.findViewById(id);
      if (ceVisitContent == null) {
        break missingId;
      }

      id = R.id.ce_visit_suggestion;
      CountEditView ceVisitSuggestion = rootView.findViewById(id);
      if (ceVisitSuggestion == null) {
        break missingId;
      }

      id = R.id.co_level_choice_item;
      CoLevelChoiceItem coLevelChoiceItem = rootView.findViewById(id);
      if (coLevelChoiceItem == null) {
        break missingId;
      }

      id = R.id.ll_accompany_visitor;
      LinearLayout llAccompanyVisitor = rootView.findViewById(id);
      if (llAccompanyVisitor == null) {
        break missingId;
      }

      id = R.id.ll_cooperation_intention;
      LinearLayout llCooperationIntention = rootView.findViewById(id);
      if (llCooperationIntention == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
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

      id = R.id.tv_accompany_visitor;
      TextView tvAccompanyVisitor = rootView.findViewById(id);
      if (tvAccompanyVisitor == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_intention;
      TextView tvCooperationIntention = rootView.findViewById(id);
      if (tvCooperationIntention == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.uc_img_view;
      UploadPictureCommonView ucImgView = rootView.findViewById(id);
      if (ucImgView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all constructor arguments satisfy
      // their @NonNull annotations.
      return new ActivityAddAccompanyVisitBinding((LinearLayout) rootView, btnSubmit, ceVisitContent,
          ceVisitSuggestion, coLevelChoiceItem, llAccompanyVisitor, llCooperationIntention,
          llEndTime, llStartTime, multiChoiceSignReason, multiChoiceUnSignReason,
          singleChoicePurpose, singleChoiceSignIntention, tvAccompanyVisitor,
          tvCooperationIntention, tvEndTime, tvStartTime, ucImgView);
    }
    // Converts the value left in id to its resource name, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
