/*
 * Binds layout_station_extra_info, a LinearLayout form with rows for depth, width, lane gap, lane
 * count and oil gun count, plus three question-mark ImageViews and input fields. inflate creates
 * the tree from the resource and passes it to bind. bind resolves thirteen children by id in a
 * fixed order and stops at the first missing one with a NullPointerException carrying its resource
 * name. The root is exposed twice, as the private rootView behind getRoot and as the public
 * llPlatformGsContainer, and both refer to the same LinearLayout object.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutStationExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestionDepth;

  @NonNull
  public final ImageView ivQuestionLane;

  @NonNull
  public final ImageView ivQuestionWidth;

  @NonNull
  public final LinearLayout llGsDepth;

  @NonNull
  public final LinearLayout llGsWidth;

  @NonNull
  public final LinearLayout llLaneGap;

  @NonNull
  public final LinearLayout llLaneNum;

  @NonNull
  public final LinearLayout llOilGunNum;

  /**
   * Same object as rootView, so changes through this field, such as visibility or padding, apply
   * to the whole layout.
   */
  @NonNull
  public final LinearLayout llPlatformGsContainer;

  @NonNull
  public final EditText tvGsDepth;

  @NonNull
  public final EditText tvGsWidth;

  /**
   * Unlike its neighbouring tv fields, this one is a TextView rather than an EditText, so it is
   * not typed for text entry.
   */
  @NonNull
  public final TextView tvLaneGap;

  @NonNull
  public final EditText tvLaneNum;

  @NonNull
  public final EditText tvOilGunNum;

  private LayoutStationExtraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestionDepth, @NonNull ImageView ivQuestionLane,
      @NonNull ImageView ivQuestionWidth, @NonNull LinearLayout llGsDepth,
      @NonNull LinearLayout llGsWidth, @NonNull LinearLayout llLaneGap,
      @NonNull LinearLayout llLaneNum, @NonNull LinearLayout llOilGunNum,
      @NonNull LinearLayout llPlatformGsContainer, @NonNull EditText tvGsDepth,
      @NonNull EditText tvGsWidth, @NonNull TextView tvLaneGap, @NonNull EditText tvLaneNum,
      @NonNull EditText tvOilGunNum) {
    this.rootView = rootView;
    this.ivQuestionDepth = ivQuestionDepth;
    this.ivQuestionLane = ivQuestionLane;
    this.ivQuestionWidth = ivQuestionWidth;
    this.llGsDepth = llGsDepth;
    this.llGsWidth = llGsWidth;
    this.llLaneGap = llLaneGap;
    this.llLaneNum = llLaneNum;
    this.llOilGunNum = llOilGunNum;
    this.llPlatformGsContainer = llPlatformGsContainer;
    this.tvGsDepth = tvGsDepth;
    this.tvGsWidth = tvGsWidth;
    this.tvLaneGap = tvLaneGap;
    this.tvLaneNum = tvLaneNum;
    this.tvOilGunNum = tvOilGunNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_station_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationExtraInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each lookup sets id before calling findViewById so the failure path can name the view. For
      // example, if the three images and ll_gs_depth exist but ll_gs_width does not, the block
      // exits with id equal to R.id.ll_gs_width.
      id = R.id.iv_question_depth;
      ImageView ivQuestionDepth = rootView.findViewById(id);
      if (ivQuestionDepth == null) {
        break missingId;
      }

      id = R.id.iv_question_lane;
      ImageView ivQuestionLane = rootView.findViewById(id);
      if (ivQuestionLane == null) {
        break missingId;
      }

      id = R.id.iv_question_width;
      ImageView ivQuestionWidth = rootView.findViewById(id);
      if (ivQuestionWidth == null) {
        break missingId;
      }

      id = R.id.ll_gs_depth;
      LinearLayout llGsDepth = rootView.findViewById(id);
      if (llGsDepth == null) {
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

      // No lookup is needed because the container is the root, cast directly. id keeps
      // R.id.ll_oil_gun_num, but no break can occur before the next assignment. A
      // ClassCastException here comes before the remaining lookups run.
      LinearLayout llPlatformGsContainer = (LinearLayout) rootView;

      id = R.id.tv_gs_depth;
      EditText tvGsDepth = rootView.findViewById(id);
      if (tvGsDepth == null) {
        break missingId;
      }

      id = R.id.tv_gs_width;
      EditText tvGsWidth = rootView.findViewById(id);
      if (tvGsWidth == null) {
        break missingId;
      }

      id = R.id.tv_lane_gap;
      // Typed by assignment as TextView, so an EditText at this id still binds, while any
      // non-TextView class throws ClassCastException.
      TextView tvLaneGap = rootView.findViewById(id);
      if (tvLaneGap == null) {
        break missingId;
      }

      id = R.id.tv_lane_num;
      EditText tvLaneNum = rootView.findViewById(id);
      if (tvLaneNum == null) {
        break missingId;
      }

      id = R.id.tv_oil_gun_num;
      EditText tvOilGunNum = rootView.findViewById(id);
      if (tvOilGunNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null, so every public field of the result
      // is set.
      return new LayoutStationExtraInfoBinding((LinearLayout) rootView, ivQuestionDepth,
          ivQuestionLane, ivQuestionWidth, llGsDepth, llGsWidth, llLaneGap, llLaneNum, llOilGunNum,
          llPlatformGsContainer, tvGsDepth, tvGsWidth, tvLaneGap, tvLaneNum, tvOilGunNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
