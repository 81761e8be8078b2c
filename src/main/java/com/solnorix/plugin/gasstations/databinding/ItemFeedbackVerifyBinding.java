/*
 * Binds the LinearLayout inflated from R.layout.item_feedback_verify to twenty-two child views:
 * one Button, six LinearLayout containers and fifteen TextViews. The inflate overloads build the
 * tree and pass its root to bind. bind finds each view by id in a fixed order and hands them all,
 * with the root, to the private constructor. A binding is returned only when every lookup
 * succeeds. Otherwise bind throws a NullPointerException that names the first id it could not
 * find. Because every field is public and final, callers read and change these same views for the
 * lifetime of the binding.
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

public final class ItemFeedbackVerifyBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout. getRoot returns it, and it
   * is the view a parent receives when attachToParent is true.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view with id btn_verify must be a Button or a subclass. Any other
   * class fails the cast in bind.
   */
  @NonNull
  public final Button btnVerify;

  /**
   * The six LinearLayout fields are containers rather than text views. The casts in bind require
   * their ids to sit on LinearLayout instances in the layout.
   */
  @NonNull
  public final LinearLayout layoutVerifyTime;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final LinearLayout llDealContent;

  @NonNull
  public final LinearLayout llNewContent;

  @NonNull
  public final LinearLayout llOldContent;

  @NonNull
  public final LinearLayout llRemindTime;

  /**
   * The remaining fields are TextViews. bind looks them up in the same order as they are declared
   * here, which is alphabetical by id.
   */
  @NonNull
  public final TextView tvDealDetail;

  @NonNull
  public final TextView tvGsAddress;

  @NonNull
  public final TextView tvGsDriverFeedbackContent;

  @NonNull
  public final TextView tvGsFeedbackContent;

  @NonNull
  public final TextView tvGsFeedbackRemark;

  @NonNull
  public final TextView tvGsId;

  @NonNull
  public final TextView tvGsInitAuditDate;

  @NonNull
  public final TextView tvGsInitAuditQuestion;

  @NonNull
  public final TextView tvGsInitAuditRemark;

  @NonNull
  public final TextView tvGsName;

  @NonNull
  public final TextView tvGsQuestionType;

  @NonNull
  public final TextView tvGsReceiveTime;

  @NonNull
  public final TextView tvGsRemindTime;

  @NonNull
  public final TextView tvGsSubmitDate;

  @NonNull
  public final TextView tvVerifyTime;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ItemFeedbackVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull LinearLayout layoutVerifyTime, @NonNull LinearLayout llDeal,
      @NonNull LinearLayout llDealContent, @NonNull LinearLayout llNewContent,
      @NonNull LinearLayout llOldContent, @NonNull LinearLayout llRemindTime,
      @NonNull TextView tvDealDetail, @NonNull TextView tvGsAddress,
      @NonNull TextView tvGsDriverFeedbackContent, @NonNull TextView tvGsFeedbackContent,
      @NonNull TextView tvGsFeedbackRemark, @NonNull TextView tvGsId,
      @NonNull TextView tvGsInitAuditDate, @NonNull TextView tvGsInitAuditQuestion,
      @NonNull TextView tvGsInitAuditRemark, @NonNull TextView tvGsName,
      @NonNull TextView tvGsQuestionType, @NonNull TextView tvGsReceiveTime,
      @NonNull TextView tvGsRemindTime, @NonNull TextView tvGsSubmitDate,
      @NonNull TextView tvVerifyTime) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.layoutVerifyTime = layoutVerifyTime;
    this.llDeal = llDeal;
    this.llDealContent = llDealContent;
    this.llNewContent = llNewContent;
    this.llOldContent = llOldContent;
    this.llRemindTime = llRemindTime;
    this.tvDealDetail = tvDealDetail;
    this.tvGsAddress = tvGsAddress;
    this.tvGsDriverFeedbackContent = tvGsDriverFeedbackContent;
    this.tvGsFeedbackContent = tvGsFeedbackContent;
    this.tvGsFeedbackRemark = tvGsFeedbackRemark;
    this.tvGsId = tvGsId;
    this.tvGsInitAuditDate = tvGsInitAuditDate;
    this.tvGsInitAuditQuestion = tvGsInitAuditQuestion;
    this.tvGsInitAuditRemark = tvGsInitAuditRemark;
    this.tvGsName = tvGsName;
    this.tvGsQuestionType = tvGsQuestionType;
    this.tvGsReceiveTime = tvGsReceiveTime;
    this.tvGsRemindTime = tvGsRemindTime;
    this.tvGsSubmitDate = tvGsSubmitDate;
    this.tvVerifyTime = tvVerifyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance every call, fixed when bind created the binding.
    return rootView;
  }

  @NonNull
  public static ItemFeedbackVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the item root. When parent is non-null it
    // is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_feedback_verify, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById searches the root and all of its descendants. A null at any step breaks out
    // with id still set to the id that was just tried.
    missingId: {
      // The Button is checked first. If btn_verify and tv_gs_name were both absent, only
      // btn_verify would be reported.
      id = R.id.btn_verify;
      Button btnVerify = (Button) rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.layout_verify_time;
      LinearLayout layoutVerifyTime = (LinearLayout) rootView.findViewById(id);
      if (layoutVerifyTime == null) {
        break missingId;
      }

      // ll_deal and ll_deal_content are separate ids, and each must resolve to its own view for
      // bind to succeed.
      id = R.id.ll_deal;
      LinearLayout llDeal = (LinearLayout) rootView.findViewById(id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.ll_deal_content;
      LinearLayout llDealContent = (LinearLayout) rootView.findViewById(id);
      if (llDealContent == null) {
        break missingId;
      }

      id = R.id.ll_new_content;
      LinearLayout llNewContent = (LinearLayout) rootView.findViewById(id);
      if (llNewContent == null) {
        break missingId;
      }

      id = R.id.ll_old_content;
      LinearLayout llOldContent = (LinearLayout) rootView.findViewById(id);
      if (llOldContent == null) {
        break missingId;
      }

      id = R.id.ll_remind_time;
      LinearLayout llRemindTime = (LinearLayout) rootView.findViewById(id);
      if (llRemindTime == null) {
        break missingId;
      }

      // From here on every lookup is cast to TextView. A view with one of these ids but an
      // unrelated class throws a ClassCastException rather than the missing-view error.
      id = R.id.tv_deal_detail;
      TextView tvDealDetail = (TextView) rootView.findViewById(id);
      if (tvDealDetail == null) {
        break missingId;
      }

      id = R.id.tv_gs_address;
      TextView tvGsAddress = (TextView) rootView.findViewById(id);
      if (tvGsAddress == null) {
        break missingId;
      }

      id = R.id.tv_gs_driver_feedback_content;
      TextView tvGsDriverFeedbackContent = (TextView) rootView.findViewById(id);
      if (tvGsDriverFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_gs_feedback_content;
      TextView tvGsFeedbackContent = (TextView) rootView.findViewById(id);
      if (tvGsFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_gs_feedback_remark;
      TextView tvGsFeedbackRemark = (TextView) rootView.findViewById(id);
      if (tvGsFeedbackRemark == null) {
        break missingId;
      }

      id = R.id.tv_gs_id;
      TextView tvGsId = (TextView) rootView.findViewById(id);
      if (tvGsId == null) {
        break missingId;
      }

      id = R.id.tv_gs_init_audit_date;
      TextView tvGsInitAuditDate = (TextView) rootView.findViewById(id);
      if (tvGsInitAuditDate == null) {
        break missingId;
      }

      id = R.id.tv_gs_init_audit_question;
      TextView tvGsInitAuditQuestion = (TextView) rootView.findViewById(id);
      if (tvGsInitAuditQuestion == null) {
        break missingId;
      }

      id = R.id.tv_gs_init_audit_remark;
      TextView tvGsInitAuditRemark = (TextView) rootView.findViewById(id);
      if (tvGsInitAuditRemark == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = (TextView) rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_gs_question_type;
      TextView tvGsQuestionType = (TextView) rootView.findViewById(id);
      if (tvGsQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_gs_receive_time;
      TextView tvGsReceiveTime = (TextView) rootView.findViewById(id);
      if (tvGsReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_gs_remind_time;
      TextView tvGsRemindTime = (TextView) rootView.findViewById(id);
      if (tvGsRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_gs_submit_date;
      TextView tvGsSubmitDate = (TextView) rootView.findViewById(id);
      if (tvGsSubmitDate == null) {
        break missingId;
      }

      // The last of twenty-two lookups. Reaching it means the twenty-one before it all found their
      // views.
      id = R.id.tv_verify_time;
      TextView tvVerifyTime = (TextView) rootView.findViewById(id);
      if (tvVerifyTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Because many have the same
      // type, swapping two TextView arguments would still compile but would bind the wrong views.
      return new ItemFeedbackVerifyBinding((LinearLayout) rootView, btnVerify, layoutVerifyTime,
          llDeal, llDealContent, llNewContent, llOldContent, llRemindTime, tvDealDetail,
          tvGsAddress, tvGsDriverFeedbackContent, tvGsFeedbackContent, tvGsFeedbackRemark, tvGsId,
          tvGsInitAuditDate, tvGsInitAuditQuestion, tvGsInitAuditRemark, tvGsName,
          tvGsQuestionType, tvGsReceiveTime, tvGsRemindTime, tvGsSubmitDate, tvVerifyTime);
    }
    // id is the value from the lookup that failed. getResourceName yields its package-qualified
    // name, for example one ending in id/ll_deal, which is added to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
