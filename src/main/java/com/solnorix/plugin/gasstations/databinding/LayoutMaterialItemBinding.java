/*
 * Gives typed access to the twenty-three views of the layout_material_item layout under a
 * LinearLayout root: four EditTexts, a WrapHeightGridView, an ImageView, five LinearLayouts, a
 * RelativeLayout, seven RadioButtons, a RadioGroup and three TextViews. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves every child by id in a fixed order
 * and returns a holder of final fields, or it stops at the first id it cannot find and throws a
 * NullPointerException naming it. All ids but one come from this plugin's R class; the id for
 * tvTitle comes from com.lorvonix.lib.permission.R.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;

public final class LayoutMaterialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCancelReason;

  @NonNull
  public final EditText etKp;

  @NonNull
  public final EditText etKpMobile;

  @NonNull
  public final EditText etReportRemark;

  /**
   * Typed as WrapHeightGridView from the widget package, so the view carrying gv_materiel_pic_list
   * must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final WrapHeightGridView gvMaterielPicList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContainerMaterial;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llReportRemark;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as a RelativeLayout, and bind casts the ll_update view to that type.
   */
  @NonNull
  public final RelativeLayout llUpdate;

  /**
   * Declared as a LinearLayout, not a RadioGroup; only rgUpdate has the RadioGroup type.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RadioButton rbBroken;

  @NonNull
  public final RadioButton rbCancel;

  @NonNull
  public final RadioButton rbMissing;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbNotUpdate;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioButton rbUpdate;

  @NonNull
  public final RadioGroup rgUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUploaded;

  private LayoutMaterialItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCancelReason, @NonNull EditText etKp, @NonNull EditText etKpMobile,
      @NonNull EditText etReportRemark, @NonNull WrapHeightGridView gvMaterielPicList,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContainerMaterial,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llReportRemark,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout llUpdate,
      @NonNull LinearLayout radioGroup, @NonNull RadioButton rbBroken, @NonNull RadioButton rbCancel,
      @NonNull RadioButton rbMissing, @NonNull RadioButton rbNormal,
      @NonNull RadioButton rbNotUpdate, @NonNull RadioButton rbReport,
      @NonNull RadioButton rbUpdate, @NonNull RadioGroup rgUpdate, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUploaded) {
    this.rootView = rootView;
    this.etCancelReason = etCancelReason;
    this.etKp = etKp;
    this.etKpMobile = etKpMobile;
    this.etReportRemark = etReportRemark;
    this.gvMaterielPicList = gvMaterielPicList;
    this.ivArrow = ivArrow;
    this.llContainerMaterial = llContainerMaterial;
    this.llReason = llReason;
    this.llReportRemark = llReportRemark;
    this.llTitle = llTitle;
    this.llUpdate = llUpdate;
    this.radioGroup = radioGroup;
    this.rbBroken = rbBroken;
    this.rbCancel = rbCancel;
    this.rbMissing = rbMissing;
    this.rbNormal = rbNormal;
    this.rbNotUpdate = rbNotUpdate;
    this.rbReport = rbReport;
    this.rbUpdate = rbUpdate;
    this.rgUpdate = rgUpdate;
    this.tvTitle = tvTitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUploaded = tvUploaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the inflated root, which bind needs; the
    // parent only supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_material_item, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before searching, so after a break it holds exactly the id that
    // failed; a view that is found but has the wrong type throws ClassCastException instead.
    missingId: {
      id = R.id.et_cancel_reason;
      EditText etCancelReason = (EditText) rootView.findViewById(id);
      if (etCancelReason == null) {
        break missingId;
      }

      id = R.id.et_kp;
      EditText etKp = (EditText) rootView.findViewById(id);
      if (etKp == null) {
        break missingId;
      }

      id = R.id.et_kp_mobile;
      EditText etKpMobile = (EditText) rootView.findViewById(id);
      if (etKpMobile == null) {
        break missingId;
      }

      id = R.id.et_report_remark;
      EditText etReportRemark = (EditText) rootView.findViewById(id);
      if (etReportRemark == null) {
        break missingId;
      }

      id = R.id.gv_materiel_pic_list;
      WrapHeightGridView gvMaterielPicList = (WrapHeightGridView) rootView.findViewById(id);
      if (gvMaterielPicList == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_container_material;
      LinearLayout llContainerMaterial = (LinearLayout) rootView.findViewById(id);
      if (llContainerMaterial == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = (LinearLayout) rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_report_remark;
      LinearLayout llReportRemark = (LinearLayout) rootView.findViewById(id);
      if (llReportRemark == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_update;
      RelativeLayout llUpdate = (RelativeLayout) rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = (LinearLayout) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Each RadioButton is looked up by its own id anywhere in the tree, so bind does not depend
      // on which parent holds it.
      id = R.id.rb_broken;
      RadioButton rbBroken = (RadioButton) rootView.findViewById(id);
      if (rbBroken == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RadioButton rbCancel = (RadioButton) rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_missing;
      RadioButton rbMissing = (RadioButton) rootView.findViewById(id);
      if (rbMissing == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = (RadioButton) rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_not_update;
      RadioButton rbNotUpdate = (RadioButton) rootView.findViewById(id);
      if (rbNotUpdate == null) {
        break missingId;
      }

      id = R.id.rb_report;
      RadioButton rbReport = (RadioButton) rootView.findViewById(id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rb_update;
      RadioButton rbUpdate = (RadioButton) rootView.findViewById(id);
      if (rbUpdate == null) {
        break missingId;
      }

      id = R.id.rg_update;
      RadioGroup rgUpdate = (RadioGroup) rootView.findViewById(id);
      if (rgUpdate == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from com.lorvonix.lib.permission.R; if no view
      // in the tree carries it, bind throws here after all earlier views were found.
      id = com.lorvonix.lib.permission.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = (TextView) rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_uploaded;
      TextView tvUploaded = (TextView) rootView.findViewById(id);
      if (tvUploaded == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; here the root cast comes after every
      // lookup, so a root that is not a LinearLayout throws ClassCastException only at this point.
      return new LayoutMaterialItemBinding((LinearLayout) rootView, etCancelReason, etKp, etKpMobile,
          etReportRemark, gvMaterielPicList, ivArrow, llContainerMaterial, llReason, llReportRemark,
          llTitle, llUpdate, radioGroup, rbBroken, rbCancel, rbMissing, rbNormal, rbNotUpdate,
          rbReport, rbUpdate, rgUpdate, tvTitle, tvUpdateTitle, tvUploaded);
    }
    // Example: if et_kp is found but et_kp_mobile is not, id holds R.id.et_kp_mobile and the
    // message ends with its package:id/et_kp_mobile name; later views such as rb_broken are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
