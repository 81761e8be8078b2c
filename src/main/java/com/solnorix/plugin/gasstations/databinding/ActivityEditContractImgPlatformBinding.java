/*
 * Wraps the views of the activity_edit_contract_img_platform layout in one object, so callers
 * reach twenty-one child views through typed final fields instead of repeated lookups. inflate
 * adds the layout's content straight into a caller-supplied parent and then hands that parent to
 * bind, so the parent becomes the root. bind looks up every child by resource id in a fixed order.
 * It either builds the instance from all of them or throws, naming the first id it could not find.
 * Once built, the object holds no mutable state, and each field points at the same view for its
 * whole lifetime.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class ActivityEditContractImgPlatformBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a specific layout class because inflate passes the caller's
   * parent container itself as the root, so the actual type depends on the caller.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is final and set once in the constructor, and bind never passes null, so
   * code using the binding can dereference any of them without checks.
   */
  @NonNull
  public final EditText editPreSaveAmount;

  @NonNull
  public final FrameLayout layoutGasPriceInfo;

  @NonNull
  public final LinearLayout layoutPlatformDate;

  @NonNull
  public final LinearLayout layoutPlatformEndDate;

  @NonNull
  public final LinearLayout layoutPlatformExtends;

  @NonNull
  public final LinearLayout llPaperContract;

  @NonNull
  public final LinearLayout llPlatformLayout;

  @NonNull
  public final LinearLayout preStoreAmountLayout;

  @NonNull
  public final RadioButton rbPlatformAutoRenewalNo;

  @NonNull
  public final RadioButton rbPlatformAutoRenewalYes;

  @NonNull
  public final RadioButton rbStandardContractNo;

  @NonNull
  public final RadioButton rbStandardContractYes;

  @NonNull
  public final RadioGroup rgPlatformAutoRenewal;

  @NonNull
  public final RadioGroup rgStandardContract;

  @NonNull
  public final EditText tvContactsMobile;

  @NonNull
  public final EditText tvContactsName;

  @NonNull
  public final TextView tvContractTips;

  @NonNull
  public final TextView tvPlatformDate;

  @NonNull
  public final TextView tvPlatformEndDate;

  @NonNull
  public final TextView tvStartContract;

  /**
   * bind assigns findViewById's generic result straight to this declared type, so a view with this
   * id but a different class fails with a ClassCastException rather than the missing-id error; the
   * same holds for every typed field here.
   */
  @NonNull
  public final UploadPictureCommonView ucContractImgView;

  /**
   * Private, so the only way to get an instance is through bind, which ensures each argument was
   * found under the root.
   */
  private ActivityEditContractImgPlatformBinding(@NonNull View rootView,
      @NonNull EditText editPreSaveAmount, @NonNull FrameLayout layoutGasPriceInfo,
      @NonNull LinearLayout layoutPlatformDate, @NonNull LinearLayout layoutPlatformEndDate,
      @NonNull LinearLayout layoutPlatformExtends, @NonNull LinearLayout llPaperContract,
      @NonNull LinearLayout llPlatformLayout, @NonNull LinearLayout preStoreAmountLayout,
      @NonNull RadioButton rbPlatformAutoRenewalNo, @NonNull RadioButton rbPlatformAutoRenewalYes,
      @NonNull RadioButton rbStandardContractNo, @NonNull RadioButton rbStandardContractYes,
      @NonNull RadioGroup rgPlatformAutoRenewal, @NonNull RadioGroup rgStandardContract,
      @NonNull EditText tvContactsMobile, @NonNull EditText tvContactsName,
      @NonNull TextView tvContractTips, @NonNull TextView tvPlatformDate,
      @NonNull TextView tvPlatformEndDate, @NonNull TextView tvStartContract,
      @NonNull UploadPictureCommonView ucContractImgView) {
    this.rootView = rootView;
    this.editPreSaveAmount = editPreSaveAmount;
    this.layoutGasPriceInfo = layoutGasPriceInfo;
    this.layoutPlatformDate = layoutPlatformDate;
    this.layoutPlatformEndDate = layoutPlatformEndDate;
    this.layoutPlatformExtends = layoutPlatformExtends;
    this.llPaperContract = llPaperContract;
    this.llPlatformLayout = llPlatformLayout;
    this.preStoreAmountLayout = preStoreAmountLayout;
    this.rbPlatformAutoRenewalNo = rbPlatformAutoRenewalNo;
    this.rbPlatformAutoRenewalYes = rbPlatformAutoRenewalYes;
    this.rbStandardContractNo = rbStandardContractNo;
    this.rbStandardContractYes = rbStandardContractYes;
    this.rgPlatformAutoRenewal = rgPlatformAutoRenewal;
    this.rgStandardContract = rgStandardContract;
    this.tvContactsMobile = tvContactsMobile;
    this.tvContactsName = tvContactsName;
    this.tvContractTips = tvContractTips;
    this.tvPlatformDate = tvPlatformDate;
    this.tvPlatformEndDate = tvPlatformEndDate;
    this.tvStartContract = tvStartContract;
    this.ucContractImgView = ucContractImgView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike a three-argument inflate, this form always attaches: the content goes into parent and
   * bind then searches parent for the child views.
   */
  @NonNull
  public static ActivityEditContractImgPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here
    // explicitly, with the argument name as the message, before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null root the inflater attaches the content to
    // parent and returns parent, so binding parent gives the same result.
    inflater.inflate(R.layout.activity_edit_contract_img_platform, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityEditContractImgPlatformBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null and can be turned into a readable name below.
    int id;
    // Each break leaves the block and skips the constructor call. Lookups run in the order
    // written, so when several views are missing only the first one in this order is reported. For
    // example, if edit_pre_save_amount is found but layout_gas_price_info is not, id is left at
    // layout_gas_price_info and the later lookups never run.
    missingId: {
      id = R.id.edit_pre_save_amount;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id, which is the only case that breaks out.
      EditText editPreSaveAmount = rootView.findViewById(id);
      if (editPreSaveAmount == null) {
        break missingId;
      }

      id = R.id.layout_gas_price_info;
      FrameLayout layoutGasPriceInfo = rootView.findViewById(id);
      if (layoutGasPriceInfo == null) {
        break missingId;
      }

      id = R.id.layout_platform_date;
      LinearLayout layoutPlatformDate = rootView.findViewById(id);
      if (layoutPlatformDate == null) {
        break missingId;
      }

      id = R.id.layout_platform_end_date;
      LinearLayout layoutPlatformEndDate = rootView.findViewById(id);
      if (layoutPlatformEndDate == null) {
        break missingId;
      }

      id = R.id.layout_platform_extends;
      LinearLayout layoutPlatformExtends = rootView.findViewById(id);
      if (layoutPlatformExtends == null) {
        break missingId;
      }

      id = R.id.ll_paper_contract;
      LinearLayout llPaperContract = rootView.findViewById(id);
      if (llPaperContract == null) {
        break missingId;
      }

      id = R.id.ll_platform_layout;
      LinearLayout llPlatformLayout = rootView.findViewById(id);
      if (llPlatformLayout == null) {
        break missingId;
      }

      id = R.id.pre_store_amount_layout;
      LinearLayout preStoreAmountLayout = rootView.findViewById(id);
      if (preStoreAmountLayout == null) {
        break missingId;
      }

      // The radio buttons are looked up independently of their RadioGroup; bind does not check
      // that they sit inside it.
      id = R.id.rb_platform_auto_renewal_no;
      RadioButton rbPlatformAutoRenewalNo = rootView.findViewById(id);
      if (rbPlatformAutoRenewalNo == null) {
        break missingId;
      }

      id = R.id.rb_platform_auto_renewal_yes;
      RadioButton rbPlatformAutoRenewalYes = rootView.findViewById(id);
      if (rbPlatformAutoRenewalYes == null) {
        break missingId;
      }

      id = R.id.rb_standard_contract_no;
      RadioButton rbStandardContractNo = rootView.findViewById(id);
      if (rbStandardContractNo == null) {
        break missingId;
      }

      id = R.id.rb_standard_contract_yes;
      RadioButton rbStandardContractYes = rootView.findViewById(id);
      if (rbStandardContractYes == null) {
        break missingId;
      }

      id = R.id.rg_platform_auto_renewal;
      RadioGroup rgPlatformAutoRenewal = rootView.findViewById(id);
      if (rgPlatformAutoRenewal == null) {
        break missingId;
      }

      id = R.id.rg_standard_contract;
      RadioGroup rgStandardContract = rootView.findViewById(id);
      if (rgStandardContract == null) {
        break missingId;
      }

      id = R.id.tv_contacts_mobile;
      EditText tvContactsMobile = rootView.findViewById(id);
      if (tvContactsMobile == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      EditText tvContactsName = rootView.findViewById(id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contract_tips;
      TextView tvContractTips = rootView.findViewById(id);
      if (tvContractTips == null) {
        break missingId;
      }

      id = R.id.tv_platform_date;
      TextView tvPlatformDate = rootView.findViewById(id);
      if (tvPlatformDate == null) {
        break missingId;
      }

      id = R.id.tv_platform_end_date;
      TextView tvPlatformEndDate = rootView.findViewById(id);
      if (tvPlatformEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_contract;
      TextView tvStartContract = rootView.findViewById(id);
      if (tvStartContract == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.uc_contract_img_view;
      UploadPictureCommonView ucContractImgView = rootView.findViewById(id);
      if (ucContractImgView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the EditText or TextView ones, would still compile but would wire fields to the wrong
      // views.
      return new ActivityEditContractImgPlatformBinding(rootView, editPreSaveAmount,
          layoutGasPriceInfo, layoutPlatformDate, layoutPlatformEndDate, layoutPlatformExtends,
          llPaperContract, llPlatformLayout, preStoreAmountLayout, rbPlatformAutoRenewalNo,
          rbPlatformAutoRenewalYes, rbStandardContractNo, rbStandardContractYes,
          rgPlatformAutoRenewal, rgStandardContract, tvContactsMobile, tvContactsName,
          tvContractTips, tvPlatformDate, tvPlatformEndDate, tvStartContract, ucContractImgView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout entry is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type will also see a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
