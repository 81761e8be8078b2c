/*
 * Wraps R.layout.fragment_gs_base_info, resolving its inputs, question icons, row containers and
 * the UploadPictureCommonView into final fields on a LinearLayout root. inflate builds the tree
 * and hands the root to bind, which looks up twelve children by ID in a fixed order.
 * llPlatformGsContainer is the one field not backed by an ID lookup. bind returns a fully
 * populated instance or throws NullPointerException naming the first absent view. getRoot and
 * llPlatformGsContainer return the same object, so either can be used to reach the top of the
 * hierarchy.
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
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class FragmentGsBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etGasCars, tvGsDepth, tvGsWidth and tvOilGunNum are all typed EditText despite their differing
   * prefixes; only tvHasCeiling is a plain TextView.
   */
  @NonNull
  public final EditText etGasCars;

  @NonNull
  public final ImageView ivQuestionDepth;

  @NonNull
  public final ImageView ivQuestionWidth;

  @NonNull
  public final LinearLayout llGsDepth;

  @NonNull
  public final LinearLayout llGsWidth;

  @NonNull
  public final LinearLayout llHasCeiling;

  @NonNull
  public final LinearLayout llOilGunNum;

  /**
   * This field always references the same LinearLayout as rootView. Changes to its visibility or
   * children therefore affect the whole fragment view.
   */
  @NonNull
  public final LinearLayout llPlatformGsContainer;

  @NonNull
  public final EditText tvGsDepth;

  @NonNull
  public final EditText tvGsWidth;

  @NonNull
  public final TextView tvHasCeiling;

  @NonNull
  public final EditText tvOilGunNum;

  @NonNull
  public final UploadPictureCommonView ucOutsideRoadPic;

  private FragmentGsBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etGasCars,
      @NonNull ImageView ivQuestionDepth, @NonNull ImageView ivQuestionWidth,
      @NonNull LinearLayout llGsDepth, @NonNull LinearLayout llGsWidth,
      @NonNull LinearLayout llHasCeiling, @NonNull LinearLayout llOilGunNum,
      @NonNull LinearLayout llPlatformGsContainer, @NonNull EditText tvGsDepth,
      @NonNull EditText tvGsWidth, @NonNull TextView tvHasCeiling, @NonNull EditText tvOilGunNum,
      @NonNull UploadPictureCommonView ucOutsideRoadPic) {
    this.rootView = rootView;
    this.etGasCars = etGasCars;
    this.ivQuestionDepth = ivQuestionDepth;
    this.ivQuestionWidth = ivQuestionWidth;
    this.llGsDepth = llGsDepth;
    this.llGsWidth = llGsWidth;
    this.llHasCeiling = llHasCeiling;
    this.llOilGunNum = llOilGunNum;
    this.llPlatformGsContainer = llPlatformGsContainer;
    this.tvGsDepth = tvGsDepth;
    this.tvGsWidth = tvGsWidth;
    this.tvHasCeiling = tvHasCeiling;
    this.tvOilGunNum = tvOilGunNum;
    this.ucOutsideRoadPic = ucOutsideRoadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so bind can cast it to LinearLayout.
    // Attachment to parent, if requested, happens next.
    View root = inflater.inflate(R.layout.fragment_gs_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error message can name it. For example, with ll_gs_width
    // missing, the break occurs with id equal to R.id.ll_gs_width, and ll_has_ceiling and later
    // views are never searched.
    missingId: {
      id = R.id.et_gas_cars;
      EditText etGasCars = rootView.findViewById(id);
      if (etGasCars == null) {
        break missingId;
      }

      id = R.id.iv_question_depth;
      ImageView ivQuestionDepth = rootView.findViewById(id);
      if (ivQuestionDepth == null) {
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

      id = R.id.ll_has_ceiling;
      LinearLayout llHasCeiling = rootView.findViewById(id);
      if (llHasCeiling == null) {
        break missingId;
      }

      id = R.id.ll_oil_gun_num;
      LinearLayout llOilGunNum = rootView.findViewById(id);
      if (llOilGunNum == null) {
        break missingId;
      }

      // The container is the root view itself
      LinearLayout llPlatformGsContainer = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails with ClassCastException at the container cast just
      // above. In that case the seven earlier lookups have already succeeded and the remaining
      // five are never reached.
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

      id = R.id.tv_has_ceiling;
      TextView tvHasCeiling = rootView.findViewById(id);
      if (tvHasCeiling == null) {
        break missingId;
      }

      id = R.id.tv_oil_gun_num;
      EditText tvOilGunNum = rootView.findViewById(id);
      if (tvOilGunNum == null) {
        break missingId;
      }

      id = R.id.uc_outside_road_pic;
      UploadPictureCommonView ucOutsideRoadPic = rootView.findViewById(id);
      if (ucOutsideRoadPic == null) {
        break missingId;
      }

      // rootView and llPlatformGsContainer receive the same cast root, so the constructor stores
      // one object in two fields.
      return new FragmentGsBaseInfoBinding((LinearLayout) rootView, etGasCars, ivQuestionDepth,
          ivQuestionWidth, llGsDepth, llGsWidth, llHasCeiling, llOilGunNum, llPlatformGsContainer,
          tvGsDepth, tvGsWidth, tvHasCeiling, tvOilGunNum, ucOutsideRoadPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
