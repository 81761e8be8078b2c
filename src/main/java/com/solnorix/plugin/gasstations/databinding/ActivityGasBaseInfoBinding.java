/*
 * Binds the views of the plugin's activity_gas_base_info layout to final typed fields: the
 * LinearLayout root plus twenty-four required children. The inflate overloads build the tree from
 * the plugin's layout resource and pass it to bind. bind looks the children up by ID in field
 * order and throws on the first one it cannot find. Unlike the other bindings, this class imports
 * the uCrop library's R under the bare name, so two IDs resolve through that class. The layout and
 * every other ID are written with the plugin's fully qualified R. A finished instance is immutable
 * and holds references only to views inside the inflated tree.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.plugin.gasstation.widget.form.MultiChoiceItem;
import com.yalantis.ucrop.R;

public final class ActivityGasBaseInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from bottom and content, which are child LinearLayouts
   * found by ID rather than the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout content;

  /**
   * etDecreaseReason, etOtherBusinessDistrictStatus and etSales are exposed for callers; this
   * class neither reads nor writes their text.
   */
  @NonNull
  public final EditText etDecreaseReason;

  @NonNull
  public final EditText etOtherBusinessDistrictStatus;

  @NonNull
  public final EditText etSales;

  @NonNull
  public final ImageView ivBusinessPic;

  @NonNull
  public final ImageView ivDistrictPic;

  @NonNull
  public final LinearLayout llBusinessDistrictStatus;

  @NonNull
  public final LinearLayout llBusinessPic;

  @NonNull
  public final LinearLayout llBusinessStatus;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDecreaseReason;

  @NonNull
  public final LinearLayout llDistrictPic;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llOtherBusinessDistrictStatus;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * bind requires the view under multi_choice_cooperate to be a MultiChoiceItem or a subclass of
   * it; any other class fails the assignment with a ClassCastException.
   */
  @NonNull
  public final MultiChoiceItem multiChoiceCooperate;

  @NonNull
  public final TextView tvBusinessDistrictStatus;

  @NonNull
  public final TextView tvBusinessStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSaleLast;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, which passes the root and the twenty-four children
   * in the same order as the fields.
   */
  private ActivityGasBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button btnSubmit, @NonNull LinearLayout content,
      @NonNull EditText etDecreaseReason, @NonNull EditText etOtherBusinessDistrictStatus,
      @NonNull EditText etSales, @NonNull ImageView ivBusinessPic, @NonNull ImageView ivDistrictPic,
      @NonNull LinearLayout llBusinessDistrictStatus, @NonNull LinearLayout llBusinessPic,
      @NonNull LinearLayout llBusinessStatus, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDecreaseReason, @NonNull LinearLayout llDistrictPic,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llOtherBusinessDistrictStatus,
      @NonNull LinearLayout llStartTime, @NonNull MultiChoiceItem multiChoiceCooperate,
      @NonNull TextView tvBusinessDistrictStatus, @NonNull TextView tvBusinessStatus,
      @NonNull TextView tvEndTime, @NonNull TextView tvSaleLast, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.etDecreaseReason = etDecreaseReason;
    this.etOtherBusinessDistrictStatus = etOtherBusinessDistrictStatus;
    this.etSales = etSales;
    this.ivBusinessPic = ivBusinessPic;
    this.ivDistrictPic = ivDistrictPic;
    this.llBusinessDistrictStatus = llBusinessDistrictStatus;
    this.llBusinessPic = llBusinessPic;
    this.llBusinessStatus = llBusinessStatus;
    this.llDate = llDate;
    this.llDecreaseReason = llDecreaseReason;
    this.llDistrictPic = llDistrictPic;
    this.llEndTime = llEndTime;
    this.llOtherBusinessDistrictStatus = llOtherBusinessDistrictStatus;
    this.llStartTime = llStartTime;
    this.multiChoiceCooperate = multiChoiceCooperate;
    this.tvBusinessDistrictStatus = tvBusinessDistrictStatus;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvEndTime = tvEndTime;
    this.tvSaleLast = tvSaleLast;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller gets a detached root and must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified plugin R because the bare R in this class is
    // the uCrop one. parent only supplies layout parameters here, since attachToRoot is always
    // false.
    View root = inflater.inflate(com.solnorix.phantom.plugin.gasstationadmin.R.layout.activity_gas_base_info, parent, false);
    // Attaching is done by hand after inflation, so the same root reaches bind either way. Passing
    // true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasBaseInfoBinding bind(@NonNull View rootView) {
    // "bottom" and "content" come from the uCrop library's resources, the rest from the plugin's own
    int id;
    // Leaving this block by break skips the return, so only a complete set of lookups constructs
    // the binding. Any single null sends control to the exception below, with id still holding the
    // failed lookup.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if both ll_date and tv_end_time are missing, the twelfth lookup (ll_date)
      // breaks and tv_end_time is never checked.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.et_decrease_reason;
      EditText etDecreaseReason = rootView.findViewById(id);
      if (etDecreaseReason == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.et_other_business_district_status;
      EditText etOtherBusinessDistrictStatus = rootView.findViewById(id);
      if (etOtherBusinessDistrictStatus == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.et_sales;
      EditText etSales = rootView.findViewById(id);
      if (etSales == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.iv_business_pic;
      ImageView ivBusinessPic = rootView.findViewById(id);
      if (ivBusinessPic == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.iv_district_pic;
      ImageView ivDistrictPic = rootView.findViewById(id);
      if (ivDistrictPic == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_business_district_status;
      LinearLayout llBusinessDistrictStatus = rootView.findViewById(id);
      if (llBusinessDistrictStatus == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_business_pic;
      LinearLayout llBusinessPic = rootView.findViewById(id);
      if (llBusinessPic == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_business_status;
      LinearLayout llBusinessStatus = rootView.findViewById(id);
      if (llBusinessStatus == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_decrease_reason;
      LinearLayout llDecreaseReason = rootView.findViewById(id);
      if (llDecreaseReason == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_district_pic;
      LinearLayout llDistrictPic = rootView.findViewById(id);
      if (llDistrictPic == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_other_business_district_status;
      LinearLayout llOtherBusinessDistrictStatus = rootView.findViewById(id);
      if (llOtherBusinessDistrictStatus == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.multi_choice_cooperate;
      MultiChoiceItem multiChoiceCooperate = rootView.findViewById(id);
      if (multiChoiceCooperate == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_business_district_status;
      TextView tvBusinessDistrictStatus = rootView.findViewById(id);
      if (tvBusinessDistrictStatus == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_business_status;
      TextView tvBusinessStatus = rootView.findViewById(id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_sale_last;
      TextView tvSaleLast = rootView.findViewById(id);
      if (tvSaleLast == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout; by this point all
      // twenty-four child lookups have succeeded.
      return new ActivityGasBaseInfoBinding((LinearLayout) rootView, bottom, btnSubmit, content,
          etDecreaseReason, etOtherBusinessDistrictStatus, etSales, ivBusinessPic, ivDistrictPic,
          llBusinessDistrictStatus, llBusinessPic, llBusinessStatus, llDate, llDecreaseReason,
          llDistrictPic, llEndTime, llOtherBusinessDistrictStatus, llStartTime, multiChoiceCooperate,
          tvBusinessDistrictStatus, tvBusinessStatus, tvEndTime, tvSaleLast, tvStartTime);
    }
    // Converts the failing ID into its package-qualified name through the Resources of rootView.
    // In the example above, the message ends in id/ll_date instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
