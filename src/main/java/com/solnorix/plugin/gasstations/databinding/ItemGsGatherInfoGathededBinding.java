/*
 * Binds the rows of a gathered-info layout to typed fields: one label, ten LinearLayout
 * containers, ten TextViews and one UploadPictureCommonView. Control always ends in bind. The two
 * inflate overloads build the tree and forward it, and callers holding a tree already inflated
 * elsewhere call bind directly. bind resolves each id in turn, and either returns a fully
 * populated binding or throws naming the first absent view. Nothing is shared between instances.
 * Each binding only holds final references into its own tree, and the root is reachable through
 * getRoot.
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

public final class ItemGsGatherInfoGathededBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, which is the type bind requests for this id.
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
   * Only bind reaches this constructor, after all twenty-one lookups have returned non-null views.
   * Callers can therefore read any field without a null check.
   */
  private ItemGsGatherInfoGathededBinding(@NonNull LinearLayout rootView,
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
    // Returns the same LinearLayout that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemGsGatherInfoGathededBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach. The root is
    // created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsGatherInfoGathededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The inflater only uses parent
    // to create layout params, and attaching is done by addView below. A true attachToParent with
    // a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_gs_gather_info_gatheded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemGsGatherInfoGathededBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twenty-one lookups run top to bottom and the first null ends the search. Views after it
    // are never looked up, so the error reports one id even if several are absent.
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
      // findViewById returns the type the assignment asks for. A view with this id but a different
      // class fails here with ClassCastException, not with the missing-view error below.
      UploadPictureCommonView uploadImageView = rootView.findViewById(id);
      if (uploadImageView == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemGsGatherInfoGathededBinding((LinearLayout) rootView, ivPhotoLabel,
          llCompeteContainer, llGsDepth, llGsOilContainer, llGsWidth, llLaneGap, llLaneNum,
          llOilGunNum, llOtherActivity, llPlatformGsContainer, tvGatherTime, tvGsDepth, tvGsName,
          tvGsNameEdit, tvGsNameLabel, tvGsWidth, tvLaneGap, tvLaneNum, tvOilGunNum,
          tvOtherActivity, uploadImageView);
    }
    // id was last set just before the failing lookup. For example, if only ll_lane_num is absent,
    // the search breaks there and the message names ll_lane_num by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
