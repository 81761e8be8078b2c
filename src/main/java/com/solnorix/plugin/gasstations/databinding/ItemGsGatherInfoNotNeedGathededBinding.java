/*
 * Binds the not-need-gathered info layout to typed fields with the same set of ids and view types
 * as the gathered row: ten LinearLayout containers, ten TextViews, a label and one
 * UploadPictureCommonView. Only the layout it inflates differs. Data flows one way, from inflate
 * through bind into the private constructor, and bind is the single place where ids are resolved
 * and checked. A successful bind gives a binding with every reference set. A failed one throws
 * before any binding object exists, so callers never see a partly filled instance.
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

public final class ItemGsGatherInfoNotNeedGathededBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; bind looks it up with that type.
   */
  @NonNull
  public final TextView ivPhotoLabel;

  @NonNull
  public final LinearLayout llCompeteContainer;

  @NonNull
  public final LinearLayout llGsDepth;

  @NonNull
  public final LinearLayout llGsOilContainer;

  @NonNull
  public final LinearLayout llGsWidth;

  @NonNull
  public final LinearLayout llLaneGap;

  @NonNull
  public final LinearLayout llLaneNum;

  @NonNull
  public final LinearLayout llOilGunNum;

  @NonNull
  public final LinearLayout llOtherActivity;

  @NonNull
  public final LinearLayout llPlatformGsContainer;

  @NonNull
  public final TextView tvGatherTime;

  @NonNull
  public final TextView tvGsDepth;

  @NonNull
  public final TextView tvGsName;

  @NonNull
  public final TextView tvGsNameEdit;

  @NonNull
  public final TextView tvGsNameLabel;

  @NonNull
  public final TextView tvGsWidth;

  @NonNull
  public final TextView tvLaneGap;

  @NonNull
  public final TextView tvLaneNum;

  @NonNull
  public final TextView tvOilGunNum;

  @NonNull
  public final TextView tvOtherActivity;

  @NonNull
  public final UploadPictureCommonView uploadImageView;

  /**
   * Reached only from bind once every lookup has succeeded, so all twenty-one public fields are
   * non-null for the life of the binding.
   */
  private ItemGsGatherInfoNotNeedGathededBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivPhotoLabel, @NonNull LinearLayout llCompeteContainer,
      @NonNull LinearLayout llGsDepth, @NonNull LinearLayout llGsOilContainer,
      @NonNull LinearLayout llGsWidth, @NonNull LinearLayout llLaneGap,
      @NonNull LinearLayout llLaneNum, @NonNull LinearLayout llOilGunNum,
      @NonNull LinearLayout llOtherActivity, @NonNull LinearLayout llPlatformGsContainer,
      @NonNull TextView tvGatherTime, @NonNull TextView tvGsDepth, @NonNull TextView tvGsName,
      @NonNull TextView tvGsNameEdit, @NonNull TextView tvGsNameLabel, @NonNull TextView tvGsWidth,
      @NonNull TextView tvLaneGap, @NonNull TextView tvLaneNum, @NonNull TextView tvOilGunNum,
      @NonNull TextView tvOtherActivity, @NonNull UploadPictureCommonView uploadImageView) {
    this.rootView = rootView;
    this.ivPhotoLabel = ivPhotoLabel;
    this.llCompeteContainer = llCompeteContainer;
    this.llGsDepth = llGsDepth;
    this.llGsOilContainer = llGsOilContainer;
    this.llGsWidth = llGsWidth;
    this.llLaneGap = llLaneGap;
    this.llLaneNum = llLaneNum;
    this.llOilGunNum = llOilGunNum;
    this.llOtherActivity = llOtherActivity;
    this.llPlatformGsContainer = llPlatformGsContainer;
    this.tvGatherTime = tvGatherTime;
    this.tvGsDepth = tvGsDepth;
    this.tvGsName = tvGsName;
    this.tvGsNameEdit = tvGsNameEdit;
    this.tvGsNameLabel = tvGsNameLabel;
    this.tvGsWidth = tvGsWidth;
    this.tvLaneGap = tvLaneGap;
    this.tvLaneNum = tvLaneNum;
    this.tvOilGunNum = tvOilGunNum;
    this.tvOtherActivity = tvOtherActivity;
    this.uploadImageView = uploadImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, so the binding and whatever container holds this view
    // share the same object.
    return rootView;
  }

  @NonNull
  public static ItemGsGatherInfoNotNeedGathededBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attach false. The view is returned detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsGatherInfoNotNeedGathededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. parent only shapes
    // the layout params here, and the explicit addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gs_gather_info_not_need_gatheded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsGatherInfoNotNeedGathededBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is resolved in the order written, and the first null jumps past the return. Later
    // lookups are skipped, so only one missing id is ever reported.
    missingId: {
      id = R.id.iv_photo_label;
      TextView ivPhotoLabel = rootView.findViewById(id);
      if (ivPhotoLabel == null) {
        break missingId;
      }

      id = R.id.ll_compete_container;
      LinearLayout llCompeteContainer = rootView.findViewById(id);
      if (llCompeteContainer == null) {
        break missingId;
      }

      id = R.id.ll_gs_depth;
      LinearLayout llGsDepth = rootView.findViewById(id);
      if (llGsDepth == null) {
        break missingId;
      }

      id = R.id.ll_gs_oil_container;
      LinearLayout llGsOilContainer = rootView.findViewById(id);
      if (llGsOilContainer == null) {
        break missingId;
      }

      id = R.id.ll_gs_width;
      LinearLayout llGsWidth = rootView.findViewById(id);
      if (llGsWidth == null) {
        break missingId;
      }

      id = R.id.ll_lane_gap;
      LinearLayout llLaneGap = rootView.findViewById(id);
      if (llLaneGap == null) {
        break missingId;
      }

      id = R.id.ll_lane_num;
      LinearLayout llLaneNum = rootView.findViewById(id);
      if (llLaneNum == null) {
        break missingId;
      }

      id = R.id.ll_oil_gun_num;
      LinearLayout llOilGunNum = rootView.findViewById(id);
      if (llOilGunNum == null) {
        break missingId;
      }

      id = R.id.ll_other_activity;
      LinearLayout llOtherActivity = rootView.findViewById(id);
      if (llOtherActivity == null) {
        break missingId;
      }

      id = R.id.ll_platform_gs_container;
      LinearLayout llPlatformGsContainer = rootView.findViewById(id);
      if (llPlatformGsContainer == null) {
        break missingId;
      }

      id = R.id.tv_gather_time;
      TextView tvGatherTime = rootView.findViewById(id);
      if (tvGatherTime == null) {
        break missingId;
      }

      id = R.id.tv_gs_depth;
      TextView tvGsDepth = rootView.findViewById(id);
      if (tvGsDepth == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_gs_name_edit;
      TextView tvGsNameEdit = rootView.findViewById(id);
      if (tvGsNameEdit == null) {
        break missingId;
      }

      id = R.id.tv_gs_name_label;
      TextView tvGsNameLabel = rootView.findViewById(id);
      if (tvGsNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_gs_width;
      TextView tvGsWidth = rootView.findViewById(id);
      if (tvGsWidth == null) {
        break missingId;
      }

      id = R.id.tv_lane_gap;
      TextView tvLaneGap = rootView.findViewById(id);
      if (tvLaneGap == null) {
        break missingId;
      }

      id = R.id.tv_lane_num;
      TextView tvLaneNum = rootView.findViewById(id);
      if (tvLaneNum == null) {
        break missingId;
      }

      id = R.id.tv_oil_gun_num;
      TextView tvOilGunNum = rootView.findViewById(id);
      if (tvOilGunNum == null) {
        break missingId;
      }

      id = R.id.tv_other_activity;
      TextView tvOtherActivity = rootView.findViewById(id);
      if (tvOtherActivity == null) {
        break missingId;
      }

      id = R.id.upload_image_view;
      // A view with this id whose class is not UploadPictureCommonView throws ClassCastException
      // at this assignment instead of breaking out with the id.
      UploadPictureCommonView uploadImageView = rootView.findViewById(id);
      if (uploadImageView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a tree with any other root type fails here, after
      // all child lookups have passed.
      return new ItemGsGatherInfoNotNeedGathededBinding((LinearLayout) rootView, ivPhotoLabel,
          llCompeteContainer, llGsDepth, llGsOilContainer, llGsWidth, llLaneGap, llLaneNum,
          llOilGunNum, llOtherActivity, llPlatformGsContainer, tvGatherTime, tvGsDepth, tvGsName,
          tvGsNameEdit, tvGsNameLabel, tvGsWidth, tvLaneGap, tvLaneNum, tvOilGunNum,
          tvOtherActivity, uploadImageView);
    }
    // id holds the failing lookup's value. If tv_gs_width alone is absent, the block breaks right
    // after assigning it, and the message carries tv_gs_width's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
