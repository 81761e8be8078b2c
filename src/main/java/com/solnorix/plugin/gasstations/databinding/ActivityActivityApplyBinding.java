/*
 * Gives typed access to the views of the activity_activity_apply layout, ranging from a submit
 * button and a price-cut text field to SingleChoiceItem widgets and status text. inflate builds
 * the tree and passes its root to bind. bind fetches each id in turn, throws on the first one not
 * found, and otherwise creates the object through the private constructor. Fields are final and
 * public, while the root stays private behind getRoot.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;

public final class ActivityActivityApplyBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etGsPriceCut;

  @NonNull
  public final LinearLayout layoutPredictNewPlatformSubsidyAmount;

  @NonNull
  public final LinearLayout layoutPredictOldPlatformSubsidyAmount;

  /**
   * Held as a plain View because no narrower type is needed, so any view class at this id passes
   * the lookup, unlike the typed fields whose lookups cast.
   */
  @NonNull
  public final View linePredictNewPlatformSubsidyAmount;

  @NonNull
  public final View linePredictOldPlatformSubsidyAmount;

  @NonNull
  public final LinearLayout llActivityStatus;

  @NonNull
  public final LinearLayout llGsChoose;

  /**
   * The layout must place SingleChoiceItem or a subclass at this id, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SingleChoiceItem singleChoiceOilType;

  @NonNull
  public final SingleChoiceItem singleChoiceSubsidyType;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvGsChoose;

  @NonNull
  public final TextView tvPredictNewPlatformSubsidyAmount;

  @NonNull
  public final TextView tvPredictOldPlatformSubsidyAmount;

  @NonNull
  public final TextView tvPredictPlatformSubsidyLimit;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final TextView tvUnApproveTips;

  /**
   * Called only from bind, after every lookup has been checked. The parameter order mirrors the
   * fields and several neighbours share a type, so any reordering must be done in both places.
   */
  private ActivityActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etGsPriceCut, @NonNull LinearLayout layoutPredictNewPlatformSubsidyAmount,
      @NonNull LinearLayout layoutPredictOldPlatformSubsidyAmount,
      @NonNull View linePredictNewPlatformSubsidyAmount,
      @NonNull View linePredictOldPlatformSubsidyAmount, @NonNull LinearLayout llActivityStatus,
      @NonNull LinearLayout llGsChoose, @NonNull SingleChoiceItem singleChoiceOilType,
      @NonNull SingleChoiceItem singleChoiceSubsidyType, @NonNull TextView tvActivityDesc,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityTime, @NonNull TextView tvGsChoose,
      @NonNull TextView tvPredictNewPlatformSubsidyAmount,
      @NonNull TextView tvPredictOldPlatformSubsidyAmount,
      @NonNull TextView tvPredictPlatformSubsidyLimit, @NonNull TextView tvStatusName,
      @NonNull TextView tvStatusTips, @NonNull TextView tvUnApproveTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etGsPriceCut = etGsPriceCut;
    this.layoutPredictNewPlatformSubsidyAmount = layoutPredictNewPlatformSubsidyAmount;
    this.layoutPredictOldPlatformSubsidyAmount = layoutPredictOldPlatformSubsidyAmount;
    this.linePredictNewPlatformSubsidyAmount = linePredictNewPlatformSubsidyAmount;
    this.linePredictOldPlatformSubsidyAmount = linePredictOldPlatformSubsidyAmount;
    this.llActivityStatus = llActivityStatus;
    this.llGsChoose = llGsChoose;
    this.singleChoiceOilType = singleChoiceOilType;
    this.singleChoiceSubsidyType = singleChoiceSubsidyType;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
    this.tvGsChoose = tvGsChoose;
    this.tvPredictNewPlatformSubsidyAmount = tvPredictNewPlatformSubsidyAmount;
    this.tvPredictOldPlatformSubsidyAmount = tvPredictOldPlatformSubsidyAmount;
    this.tvPredictPlatformSubsidyLimit = tvPredictPlatformSubsidyLimit;
    this.tvStatusName = tvStatusName;
    this.tvStatusTips = tvStatusTips;
    this.tvUnApproveTips = tvUnApproveTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was given to bind; no lookup is done here.
    return rootView;
  }

  @NonNull
  public static ActivityActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * A non-null parent also supplies layout params for the root during inflation.
   */
  @NonNull
  public static ActivityActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the layout's own top view, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so on failure the tree is still inside parent when the
    // exception leaves.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty ids below; the view itself must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityActivityApplyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Leaving this block by break means a lookup failed; reaching the return inside it means all
    // twenty views were found.
    missingId: {
      // Assigning the id before the lookup keeps the two in step: if btn_submit is absent, id
      // still equals R.id.btn_submit when the block exits.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_gs_price_cut;
      EditText etGsPriceCut = rootView.findViewById(R.id.et_gs_price_cut);
      if (etGsPriceCut == null) {
        break missingId;
      }

      id = R.id.layout_predict_new_platform_subsidy_amount;
      LinearLayout layoutPredictNewPlatformSubsidyAmount = rootView.findViewById(R.id.layout_predict_new_platform_subsidy_amount);
      if (layoutPredictNewPlatformSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.layout_predict_old_platform_subsidy_amount;
      LinearLayout layoutPredictOldPlatformSubsidyAmount = rootView.findViewById(R.id.layout_predict_old_platform_subsidy_amount);
      if (layoutPredictOldPlatformSubsidyAmount == null) {
        break missingId;
      }

      // Because this target is typed View, only a missing id can stop this lookup; nothing here
      // can fail on type.
      id = R.id.line_predict_new_platform_subsidy_amount;
      View linePredictNewPlatformSubsidyAmount = rootView.findViewById(R.id.line_predict_new_platform_subsidy_amount);
      if (linePredictNewPlatformSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.line_predict_old_platform_subsidy_amount;
      View linePredictOldPlatformSubsidyAmount = rootView.findViewById(R.id.line_predict_old_platform_subsidy_amount);
      if (linePredictOldPlatformSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.ll_activity_status;
      LinearLayout llActivityStatus = rootView.findViewById(R.id.ll_activity_status);
      if (llActivityStatus == null) {
        break missingId;
      }

      id = R.id.ll_gs_choose;
      LinearLayout llGsChoose = rootView.findViewById(R.id.ll_gs_choose);
      if (llGsChoose == null) {
        break missingId;
      }

      id = R.id.single_choice_oil_type;
      SingleChoiceItem singleChoiceOilType = rootView.findViewById(R.id.single_choice_oil_type);
      if (singleChoiceOilType == null) {
        break missingId;
      }

      id = R.id.single_choice_subsidy_type;
      SingleChoiceItem singleChoiceSubsidyType = rootView.findViewById(R.id.single_choice_subsidy_type);
      if (singleChoiceSubsidyType == null) {
        break missingId;
      }

      id = R.id.tv_activity_desc;
      TextView tvActivityDesc = rootView.findViewById(R.id.tv_activity_desc);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(R.id.tv_activity_name);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(R.id.tv_activity_time);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_gs_choose;
      TextView tvGsChoose = rootView.findViewById(R.id.tv_gs_choose);
      if (tvGsChoose == null) {
        break missingId;
      }

      id = R.id.tv_predict_new_platform_subsidy_amount;
      TextView tvPredictNewPlatformSubsidyAmount = rootView.findViewById(R.id.tv_predict_new_platform_subsidy_amount);
      if (tvPredictNewPlatformSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.tv_predict_old_platform_subsidy_amount;
      TextView tvPredictOldPlatformSubsidyAmount = rootView.findViewById(R.id.tv_predict_old_platform_subsidy_amount);
      if (tvPredictOldPlatformSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.tv_predict_platform_subsidy_limit;
      TextView tvPredictPlatformSubsidyLimit = rootView.findViewById(R.id.tv_predict_platform_subsidy_limit);
      if (tvPredictPlatformSubsidyLimit == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = rootView.findViewById(R.id.tv_status_name);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = rootView.findViewById(R.id.tv_status_tips);
      if (tvStatusTips == null) {
        break missingId;
      }

      // The last lookup. Scan order decides which view is reported when several are absent, since
      // only the first null is seen.
      id = R.id.tv_un_approve_tips;
      TextView tvUnApproveTips = rootView.findViewById(R.id.tv_un_approve_tips);
      if (tvUnApproveTips == null) {
        break missingId;
      }

      // The root cast is the last point of failure: a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityActivityApplyBinding((LinearLayout) rootView, btnSubmit, etGsPriceCut,
          layoutPredictNewPlatformSubsidyAmount, layoutPredictOldPlatformSubsidyAmount,
          linePredictNewPlatformSubsidyAmount, linePredictOldPlatformSubsidyAmount, llActivityStatus,
          llGsChoose, singleChoiceOilType, singleChoiceSubsidyType, tvActivityDesc, tvActivityName,
          tvActivityTime, tvGsChoose, tvPredictNewPlatformSubsidyAmount,
          tvPredictOldPlatformSubsidyAmount, tvPredictPlatformSubsidyLimit, tvStatusName,
          tvStatusTips, tvUnApproveTips);
    }
    // getResourceName gives the full resource name, for example one ending in id/tv_status_tips if
    // that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once means callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
