/*
 * Inflates or wraps the activity_apply_head_img_details layout and gathers its eighteen child
 * views into typed final fields, so callers reach them without their own findViewById calls. Both
 * inflate overloads end in bind, which is the single path that looks up each view by ID, checks it
 * and hands the results to the private constructor. The instance holds no mutable state; it only
 * keeps references into the view tree it was built from. Any view that cannot be found stops
 * binding with a NullPointerException that names the first missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.girduploadimage.GridUploadImageView;

/**
 * Holds one reference per view in the layout, and every one of them is non-null once an instance
 * exists, because bind throws before construction if any lookup fails.
 */
public final class ActivityApplyHeadImgDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and bind casts the passed-in view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final GridUploadImageView gridUploadImageView;

  @NonNull
  public final ImageView igVideo;

  @NonNull
  public final ImageView imHomePage;

  @NonNull
  public final ImageView imScenery;

  @NonNull
  public final ImageView imSign;

  @NonNull
  public final ImageView ivHomeDelete;

  @NonNull
  public final ImageView ivSceneryDelete;

  @NonNull
  public final ImageView ivSignDelete;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final View lineApplyType;

  @NonNull
  public final View lineContent;

  @NonNull
  public final LinearLayout llApplyType;

  @NonNull
  public final LinearLayout llGasStation;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only caller, and it passes only views that have already passed their
   * null check.
   */
  private ActivityApplyHeadImgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull GridUploadImageView gridUploadImageView,
      @NonNull ImageView igVideo, @NonNull ImageView imHomePage, @NonNull ImageView imScenery,
      @NonNull ImageView imSign, @NonNull ImageView ivHomeDelete,
      @NonNull ImageView ivSceneryDelete, @NonNull ImageView ivSignDelete,
      @NonNull ImageView ivVideoDelete, @NonNull View lineApplyType, @NonNull View lineContent,
      @NonNull LinearLayout llApplyType, @NonNull LinearLayout llGasStation,
      @NonNull TextView tvApplyType, @NonNull TextView tvGasStation, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gridUploadImageView = gridUploadImageView;
    this.igVideo = igVideo;
    this.imHomePage = imHomePage;
    this.imScenery = imScenery;
    this.imSign = imSign;
    this.ivHomeDelete = ivHomeDelete;
    this.ivSceneryDelete = ivSceneryDelete;
    this.ivSignDelete = ivSignDelete;
    this.ivVideoDelete = ivVideoDelete;
    this.lineApplyType = lineApplyType;
    this.lineContent = lineContent;
    this.llApplyType = llApplyType;
    this.llGasStation = llGasStation;
    this.tvApplyType = tvApplyType;
    this.tvGasStation = tvGasStation;
    this.tvStatus = tvStatus;
  }

  /**
   * Gives back the same view that was handed to bind, which is the freshly inflated view when an
   * inflate overload built this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the caller must add getRoot() to a
   * window or container itself.
   */
  @NonNull
  public static ActivityApplyHeadImgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyHeadImgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it, and false defers the actual attach to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_apply_head_img_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyHeadImgDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that failed; the local String below may share the label's name because
    // labels and variables are kept apart by the language.
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so the error names
      // the first missing view; for example, if btn_submit is found but grid_upload_image_view is
      // not, the message carries that second ID.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.grid_upload_image_view;
      GridUploadImageView gridUploadImageView = rootView.findViewById(id);
      if (gridUploadImageView == null) {
        break missingId;
      }

      id = R.id.ig_video;
      ImageView igVideo = rootView.findViewById(id);
      if (igVideo == null) {
        break missingId;
      }

      id = R.id.im_home_page;
      ImageView imHomePage = rootView.findViewById(id);
      if (imHomePage == null) {
        break missingId;
      }

      id = R.id.im_scenery;
      ImageView imScenery = rootView.findViewById(id);
      if (imScenery == null) {
        break missingId;
      }

      id = R.id.im_sign;
      ImageView imSign = rootView.findViewById(id);
      if (imSign == null) {
        break missingId;
      }

      id = R.id.iv_home_delete;
      ImageView ivHomeDelete = rootView.findViewById(id);
      if (ivHomeDelete == null) {
        break missingId;
      }

      id = R.id.iv_scenery_delete;
      ImageView ivSceneryDelete = rootView.findViewById(id);
      if (ivSceneryDelete == null) {
        break missingId;
      }

      id = R.id.iv_sign_delete;
      ImageView ivSignDelete = rootView.findViewById(id);
      if (ivSignDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = rootView.findViewById(id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.line_apply_type;
      View lineApplyType = rootView.findViewById(id);
      if (lineApplyType == null) {
        break missingId;
      }

      id = R.id.line_content;
      View lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.ll_apply_type;
      LinearLayout llApplyType = rootView.findViewById(id);
      if (llApplyType == null) {
        break missingId;
      }

      id = R.id.ll_gas_station;
      LinearLayout llGasStation = rootView.findViewById(id);
      if (llGasStation == null) {
        break missingId;
      }

      id = R.id.tv_apply_type;
      TextView tvApplyType = rootView.findViewById(id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // the child lookups have succeeded.
      return new ActivityApplyHeadImgDetailsBinding((LinearLayout) rootView, btnSubmit,
          gridUploadImageView, igVideo, imHomePage, imScenery, imSign, ivHomeDelete,
          ivSceneryDelete, ivSignDelete, ivVideoDelete, lineApplyType, lineContent, llApplyType,
          llGasStation, tvApplyType, tvGasStation, tvStatus);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // reads as a readable view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
