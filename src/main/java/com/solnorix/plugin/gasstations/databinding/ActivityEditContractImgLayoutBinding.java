/*
 * Binds the views of R.layout.activity_edit_contract_img_layout to final typed fields. These cover
 * image views, row layouts, radio buttons and groups, text views, UploadPictureCommonView
 * instances and plain views. Either inflate overload inflates the layout and passes the root to
 * bind, which resolves every id in a fixed order and constructs the binding only once all of them
 * are found. A single absent id ends the lookup early and becomes a NullPointerException carrying
 * that id's resource name, so a partly filled binding is never returned. Fields are assigned once
 * in the private constructor and never change afterwards.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solnorix.plugin.gasstation.widget.FlowRadioGroup;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class ActivityEditContractImgLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view. bind casts the root it is given to LinearLayout, so this
   * is the same object the caller passed in, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image views for the four igv_idcard ids. Each is looked up by its own id and none is optional,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView igvIdcardBack;

  @NonNull
  public final ImageView igvIdcardBackClose;

  @NonNull
  public final ImageView igvIdcardFirst;

  @NonNull
  public final ImageView igvIdcardFirstClose;

  /**
   * Each container is declared as LinearLayout, and findViewById's generic return is cast to that
   * type on assignment in bind. If the layout uses a different class for one of these ids, bind
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutBusinessLicenseDate;

  @NonNull
  public final LinearLayout layoutBusinessXlzDate;

  @NonNull
  public final LinearLayout layoutChemicalLicenseDate;

  @NonNull
  public final LinearLayout layoutIdcardDate;

  @NonNull
  public final LinearLayout layoutOpenUserDate;

  /**
   * Three LinearLayout fields with the ll prefix. bind looks them up right after the five layout_
   * containers and before any radio control.
   */
  @NonNull
  public final LinearLayout llAddValueLayout;

  @NonNull
  public final LinearLayout llCustomerType;

  @NonNull
  public final LinearLayout llSupplementAgreement;

  /**
   * The eight radio buttons are bound individually, independent of any group that holds them in
   * the layout, so callers can reach each one directly.
   */
  @NonNull
  public final RadioButton rbBoth;

  @NonNull
  public final RadioButton rbBusinessXlzTypeOfficial;

  @NonNull
  public final RadioButton rbBusinessXlzTypeTemp;

  @NonNull
  public final RadioButton rbContract3;

  @NonNull
  public final RadioButton rbCustomerTypeOne;

  @NonNull
  public final RadioButton rbCustomerTypeTwo;

  @NonNull
  public final RadioButton rbEnterprise;

  @NonNull
  public final RadioButton rbPlatform;

  /**
   * A plain RadioGroup, whereas the field below is the FlowRadioGroup type, so the two groups do
   * not share a declared type.
   */
  @NonNull
  public final RadioGroup rgBusinessXlzType;

  /**
   * Declared as FlowRadioGroup, so the view under rg_type_selecter must be that class or a
   * subclass. A plain RadioGroup under this id makes bind fail with a ClassCastException rather
   * than the missing-view NullPointerException.
   */
  @NonNull
  public final FlowRadioGroup rgTypeSelecter;

  /**
   * Two RelativeLayout rows for rl_customer_type_1 and rl_customer_type_2, kept apart from
   * llCustomerType, which bind resolves as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlCustomerType1;

  @NonNull
  public final RelativeLayout rlCustomerType2;

  /**
   * Sixteen text views, bound in alphabetical id order. bind checks them after the layouts, radio
   * controls and relative layouts, so a missing text view is reported only when everything before
   * it has resolved.
   */
  @NonNull
  public final TextView tvAddValue;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseDate;

  @NonNull
  public final TextView tvBusinessLicenseDateTitle;

  @NonNull
  public final TextView tvBusinessXlz;

  @NonNull
  public final TextView tvBusinessXlzDate;

  @NonNull
  public final TextView tvBusinessXlzDateTitle;

  @NonNull
  public final TextView tvChemicalLicenseDate;

  @NonNull
  public final TextView tvChemicalLicenseDateTitle;

  @NonNull
  public final TextView tvChemicalLicenseTitle;

  @NonNull
  public final TextView tvHaveCert;

  @NonNull
  public final TextView tvIdcardDate;

  @NonNull
  public final TextView tvIdcardDateTitle;

  @NonNull
  public final TextView tvOpenUserDate;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvStatus;

  /**
   * Seven UploadPictureCommonView instances. The binding only stores these references and calls
   * nothing on them.
   */
  @NonNull
  public final UploadPictureCommonView ucAddTaxImgView;

  @NonNull
  public final UploadPictureCommonView ucBusinessLicense;

  @NonNull
  public final UploadPictureCommonView ucBusinessXlz;

  @NonNull
  public final UploadPictureCommonView ucChemicalLicense;

  @NonNull
  public final UploadPictureCommonView ucOpenUser;

  @NonNull
  public final UploadPictureCommonView ucSupplementAgreement;

  @NonNull
  public final UploadPictureCommonView ucUploadOther;

  /**
   * Plain View fields for the view_line ids. Because they are typed as View, any widget class
   * under these ids satisfies bind.
   */
  @NonNull
  public final View viewLineBusinessLicenseDate;

  @NonNull
  public final View viewLineBusinessXlzDate;

  @NonNull
  public final View viewLineChemicalLicenseDate;

  @NonNull
  public final View viewLineOpenUserDate;

  @NonNull
  public final View viewLineStatus;

  @NonNull
  public final View viewLineSupplementAgreement;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * constructor itself does no checks and just stores each reference.
   */
  private ActivityEditContractImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igvIdcardBack, @NonNull ImageView igvIdcardBackClose,
      @NonNull ImageView igvIdcardFirst, @NonNull ImageView igvIdcardFirstClose,
      @NonNull LinearLayout layoutBusinessLicenseDate, @NonNull LinearLayout layoutBusinessXlzDate,
      @NonNull LinearLayout layoutChemicalLicenseDate, @NonNull LinearLayout layoutIdcardDate,
      @NonNull LinearLayout layoutOpenUserDate, @NonNull LinearLayout llAddValueLayout,
      @NonNull LinearLayout llCustomerType, @NonNull LinearLayout llSupplementAgreement,
      @NonNull RadioButton rbBoth, @NonNull RadioButton rbBusinessXlzTypeOfficial,
      @NonNull RadioButton rbBusinessXlzTypeTemp, @NonNull RadioButton rbContract3,
      @NonNull RadioButton rbCustomerTypeOne, @NonNull RadioButton rbCustomerTypeTwo,
      @NonNull RadioButton rbEnterprise, @NonNull RadioButton rbPlatform,
      @NonNull RadioGroup rgBusinessXlzType, @NonNull FlowRadioGroup rgTypeSelecter,
      @NonNull RelativeLayout rlCustomerType1, @NonNull RelativeLayout rlCustomerType2,
      @NonNull TextView tvAddValue, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvBusinessLicenseDate, @NonNull TextView tvBusinessLicenseDateTitle,
      @NonNull TextView tvBusinessXlz, @NonNull TextView tvBusinessXlzDate,
      @NonNull TextView tvBusinessXlzDateTitle, @NonNull TextView tvChemicalLicenseDate,
      @NonNull TextView tvChemicalLicenseDateTitle, @NonNull TextView tvChemicalLicenseTitle,
      @NonNull TextView tvHaveCert, @NonNull TextView tvIdcardDate,
      @NonNull TextView tvIdcardDateTitle, @NonNull TextView tvOpenUserDate,
      @NonNull TextView tvSavePic, @NonNull TextView tvStatus,
      @NonNull UploadPictureCommonView ucAddTaxImgView,
      @NonNull UploadPictureCommonView ucBusinessLicense,
      @NonNull UploadPictureCommonView ucBusinessXlz, @NonNull UploadPictureCommonView ucChemicalLicense,
      @NonNull UploadPictureCommonView ucOpenUser,
      @NonNull UploadPictureCommonView ucSupplementAgreement,
      @NonNull UploadPictureCommonView ucUploadOther,
      @NonNull View viewLineBusinessLicenseDate, @NonNull View viewLineBusinessXlzDate,
      @NonNull View viewLineChemicalLicenseDate, @NonNull View viewLineOpenUserDate,
      @NonNull View viewLineStatus, @NonNull View viewLineSupplementAgreement) {
    // Assignments follow the parameter order, which matches the argument order in bind's return.
    // Adding a view means updating the field, the parameter, the assignment and that call
    // together.
    this.rootView = rootView;
    this.igvIdcardBack = igvIdcardBack;
    this.igvIdcardBackClose = igvIdcardBackClose;
    this.igvIdcardFirst = igvIdcardFirst;
    this.igvIdcardFirstClose = igvIdcardFirstClose;
    this.layoutBusinessLicenseDate = layoutBusinessLicenseDate;
    this.layoutBusinessXlzDate = layoutBusinessXlzDate;
    this.layoutChemicalLicenseDate = layoutChemicalLicenseDate;
    this.layoutIdcardDate = layoutIdcardDate;
    this.layoutOpenUserDate = layoutOpenUserDate;
    this.llAddValueLayout = llAddValueLayout;
    this.llCustomerType = llCustomerType;
    this.llSupplementAgreement = llSupplementAgreement;
    this.rbBoth = rbBoth;
    this.rbBusinessXlzTypeOfficial = rbBusinessXlzTypeOfficial;
    this.rbBusinessXlzTypeTemp = rbBusinessXlzTypeTemp;
    this.rbContract3 = rbContract3;
    this.rbCustomerTypeOne = rbCustomerTypeOne;
    this.rbCustomerTypeTwo = rbCustomerTypeTwo;
    this.rbEnterprise = rbEnterprise;
    this.rbPlatform = rbPlatform;
    this.rgBusinessXlzType = rgBusinessXlzType;
    this.rgTypeSelecter = rgTypeSelecter;
    this.rlCustomerType1 = rlCustomerType1;
    this.rlCustomerType2 = rlCustomerType2;
    this.tvAddValue = tvAddValue;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseDate = tvBusinessLicenseDate;
    this.tvBusinessLicenseDateTitle = tvBusinessLicenseDateTitle;
    this.tvBusinessXlz = tvBusinessXlz;
    this.tvBusinessXlzDate = tvBusinessXlzDate;
    this.tvBusinessXlzDateTitle = tvBusinessXlzDateTitle;
    this.tvChemicalLicenseDate = tvChemicalLicenseDate;
    this.tvChemicalLicenseDateTitle = tvChemicalLicenseDateTitle;
    this.tvChemicalLicenseTitle = tvChemicalLicenseTitle;
    this.tvHaveCert = tvHaveCert;
    this.tvIdcardDate = tvIdcardDate;
    this.tvIdcardDateTitle = tvIdcardDateTitle;
    this.tvOpenUserDate = tvOpenUserDate;
    this.tvSavePic = tvSavePic;
    this.tvStatus = tvStatus;
    this.ucAddTaxImgView = ucAddTaxImgView;
    this.ucBusinessLicense = ucBusinessLicense;
    this.ucBusinessXlz = ucBusinessXlz;
    this.ucChemicalLicense = ucChemicalLicense;
    this.ucOpenUser = ucOpenUser;
    this.ucSupplementAgreement = ucSupplementAgreement;
    this.ucUploadOther = ucUploadOther;
    this.viewLineBusinessLicenseDate = viewLineBusinessLicenseDate;
    this.viewLineBusinessXlzDate = viewLineBusinessXlzDate;
    this.viewLineChemicalLicenseDate = viewLineChemicalLicenseDate;
    this.viewLineOpenUserDate = viewLineOpenUserDate;
    this.viewLineStatus = viewLineStatus;
    this.viewLineSupplementAgreement = viewLineSupplementAgreement;
  }

  /**
   * Returns the root cast in bind. When inflate is used, this is the freshly inflated layout,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * layout parameters. The caller must add the root to a container if one is needed.
   */
  @NonNull
  public static ActivityEditContractImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContractImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout parameters for the root, but always with
    // attach set to false. Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_edit_contract_img_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a failed lookup leaves the inflated root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere. It must be a LinearLayout that holds
   * every listed id; findViewById searches the root and its descendants and returns the first
   * match for each id.
   */
  @NonNull
  public static ActivityEditContractImgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, igv first and view_line last, so this
      // order decides which id an incomplete layout reports. For example, if both tv_status and
      // uc_open_user are absent, the error names tv_status because it is checked first.
      id = R.id.igv_idcard_back;
      ImageView igvIdcardBack = rootView.findViewById(id);
      if (igvIdcardBack == null) {
        break missingId;
      }

      id = R.id.igv_idcard_back_close;
      ImageView igvIdcardBackClose = rootView.findViewById(id);
      if (igvIdcardBackClose == null) {
        break missingId;
      }

      id = R.id.igv_idcard_first;
      ImageView igvIdcardFirst = rootView.findViewById(id);
      if (igvIdcardFirst == null) {
        break missingId;
      }

      id = R.id.igv_idcard_first_close;
      ImageView igvIdcardFirstClose = rootView.findViewById(id);
      if (igvIdcardFirstClose == null) {
        break missingId;
      }

      id = R.id.layout_business_license_date;
      LinearLayout layoutBusinessLicenseDate = rootView.findViewById(id);
      if (layoutBusinessLicenseDate == null) {
        break missingId;
      }

      id = R.id.layout_business_xlz_date;
      LinearLayout layoutBusinessXlzDate = rootView.findViewById(id);
      if (layoutBusinessXlzDate == null) {
        break missingId;
      }

      id = R.id.layout_chemical_license_date;
      LinearLayout layoutChemicalLicenseDate = rootView.findViewById(id);
      if (layoutChemicalLicenseDate == null) {
        break missingId;
      }

      id = R.id.layout_idcard_date;
      LinearLayout layoutIdcardDate = rootView.findViewById(id);
      if (layoutIdcardDate == null) {
        break missingId;
      }

      id = R.id.layout_open_user_date;
      LinearLayout layoutOpenUserDate = rootView.findViewById(id);
      if (layoutOpenUserDate == null) {
        break missingId;
      }

      id = R.id.ll_add_value_layout;
      LinearLayout llAddValueLayout = rootView.findViewById(id);
      if (llAddValueLayout == null) {
        break missingId;
      }

      id = R.id.ll_customer_type;
      LinearLayout llCustomerType = rootView.findViewById(id);
      if (llCustomerType == null) {
        break missingId;
      }

      id = R.id.ll_supplement_agreement;
      LinearLayout llSupplementAgreement = rootView.findViewById(id);
      if (llSupplementAgreement == null) {
        break missingId;
      }

      id = R.id.rb_both;
      RadioButton rbBoth = rootView.findViewById(id);
      if (rbBoth == null) {
        break missingId;
      }

      id = R.id.rb_business_xlz_type_official;
      RadioButton rbBusinessXlzTypeOfficial = rootView.findViewById(id);
      if (rbBusinessXlzTypeOfficial == null) {
        break missingId;
      }

      id = R.id.rb_business_xlz_type_temp;
      RadioButton rbBusinessXlzTypeTemp = rootView.findViewById(id);
      if (rbBusinessXlzTypeTemp == null) {
        break missingId;
      }

      id = R.id.rb_contract_3;
      RadioButton rbContract3 = rootView.findViewById(id);
      if (rbContract3 == null) {
        break missingId;
      }

      id = R.id.rb_customer_type_one;
      RadioButton rbCustomerTypeOne = rootView.findViewById(id);
      if (rbCustomerTypeOne == null) {
        break missingId;
      }

      id = R.id.rb_customer_type_two;
      RadioButton rbCustomerTypeTwo = rootView.findViewById(id);
      if (rbCustomerTypeTwo == null) {
        break missingId;
      }

      id = R.id.rb_enterprise;
      RadioButton rbEnterprise = rootView.findViewById(id);
      if (rbEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_platform;
      RadioButton rbPlatform = rootView.findViewById(id);
      if (rbPlatform == null) {
        break missingId;
      }

      // The two groups are fetched after all eight radio buttons, so a missing group is reported
      // only when every button has resolved.
      id = R.id.rg_business_xlz_type;
      RadioGroup rgBusinessXlzType = rootView.findViewById(id);
      if (rgBusinessXlzType == null) {
        break missingId;
      }

      id = R.id.rg_type_selecter;
      FlowRadioGroup rgTypeSelecter = rootView.findViewById(id);
      if (rgTypeSelecter == null) {
        break missingId;
      }

      id = R.id.rl_customer_type_1;
      RelativeLayout rlCustomerType1 = rootView.findViewById(id);
      if (rlCustomerType1 == null) {
        break missingId;
      }

      id = R.id.rl_customer_type_2;
      RelativeLayout rlCustomerType2 = rootView.findViewById(id);
      if (rlCustomerType2 == null) {
        break missingId;
      }

      // The text view block starts here and ends with tv_status. All sixteen must resolve before
      // any upload view is looked up.
      id = R.id.tv_add_value;
      TextView tvAddValue = rootView.findViewById(id);
      if (tvAddValue == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = rootView.findViewById(id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_business_license_date;
      TextView tvBusinessLicenseDate = rootView.findViewById(id);
      if (tvBusinessLicenseDate == null) {
        break missingId;
      }

      id = R.id.tv_business_license_date_title;
      TextView tvBusinessLicenseDateTitle = rootView.findViewById(id);
      if (tvBusinessLicenseDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_xlz;
      TextView tvBusinessXlz = rootView.findViewById(id);
      if (tvBusinessXlz == null) {
        break missingId;
      }

      id = R.id.tv_business_xlz_date;
      TextView tvBusinessXlzDate = rootView.findViewById(id);
      if (tvBusinessXlzDate == null) {
        break missingId;
      }

      id = R.id.tv_business_xlz_date_title;
      TextView tvBusinessXlzDateTitle = rootView.findViewById(id);
      if (tvBusinessXlzDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_chemical_license_date;
      TextView tvChemicalLicenseDate = rootView.findViewById(id);
      if (tvChemicalLicenseDate == null) {
        break missingId;
      }

      id = R.id.tv_chemical_license_date_title;
      TextView tvChemicalLicenseDateTitle = rootView.findViewById(id);
      if (tvChemicalLicenseDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_chemical_license_title;
      TextView tvChemicalLicenseTitle = rootView.findViewById(id);
      if (tvChemicalLicenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_have_cert;
      TextView tvHaveCert = rootView.findViewById(id);
      if (tvHaveCert == null) {
        break missingId;
      }

      id = R.id.tv_idcard_date;
      TextView tvIdcardDate = rootView.findViewById(id);
      if (tvIdcardDate == null) {
        break missingId;
      }

      id = R.id.tv_idcard_date_title;
      TextView tvIdcardDateTitle = rootView.findViewById(id);
      if (tvIdcardDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_user_date;
      TextView tvOpenUserDate = rootView.findViewById(id);
      if (tvOpenUserDate == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = rootView.findViewById(id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Like every lookup here, these test only for null. A view that exists but is hidden or
      // disabled still binds normally.
      id = R.id.uc_add_tax_img_view;
      UploadPictureCommonView ucAddTaxImgView = rootView.findViewById(id);
      if (ucAddTaxImgView == null) {
        break missingId;
      }

      id = R.id.uc_business_license;
      UploadPictureCommonView ucBusinessLicense = rootView.findViewById(id);
      if (ucBusinessLicense == null) {
        break missingId;
      }

      id = R.id.uc_business_xlz;
      UploadPictureCommonView ucBusinessXlz = rootView.findViewById(id);
      if (ucBusinessXlz == null) {
        break missingId;
      }

      id = R.id.uc_chemical_license;
      UploadPictureCommonView ucChemicalLicense = rootView.findViewById(id);
      if (ucChemicalLicense == null) {
        break missingId;
      }

      id = R.id.uc_open_user;
      UploadPictureCommonView ucOpenUser = rootView.findViewById(id);
      if (ucOpenUser == null) {
        break missingId;
      }

      id = R.id.uc_supplement_agreement;
      UploadPictureCommonView ucSupplementAgreement = rootView.findViewById(id);
      if (ucSupplementAgreement == null) {
        break missingId;
      }

      id = R.id.uc_upload_other;
      UploadPictureCommonView ucUploadOther = rootView.findViewById(id);
      if (ucUploadOther == null) {
        break missingId;
      }

      // The view_line ids are checked last; reaching the return below means all fifty-three
      // lookups succeeded.
      id = R.id.view_line_business_license_date;
      View viewLineBusinessLicenseDate = rootView.findViewById(id);
      if (viewLineBusinessLicenseDate == null) {
        break missingId;
      }

      id = R.id.view_line_business_xlz_date;
      View viewLineBusinessXlzDate = rootView.findViewById(id);
      if (viewLineBusinessXlzDate == null) {
        break missingId;
      }

      id = R.id.view_line_chemical_license_date;
      View viewLineChemicalLicenseDate = rootView.findViewById(id);
      if (viewLineChemicalLicenseDate == null) {
        break missingId;
      }

      id = R.id.view_line_open_user_date;
      View viewLineOpenUserDate = rootView.findViewById(id);
      if (viewLineOpenUserDate == null) {
        break missingId;
      }

      id = R.id.view_line_status;
      View viewLineStatus = rootView.findViewById(id);
      if (viewLineStatus == null) {
        break missingId;
      }

      // This is the last lookup, so if only this id is missing, all fifty-two earlier lookups have
      // already run before the exception is thrown.
      id = R.id.view_line_supplement_agreement;
      View viewLineSupplementAgreement = rootView.findViewById(id);
      if (viewLineSupplementAgreement == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout still
      // gets the missing-view error first when an id is absent, and a ClassCastException
      // otherwise.
      return new ActivityEditContractImgLayoutBinding((LinearLayout) rootView, igvIdcardBack,
          igvIdcardBackClose, igvIdcardFirst, igvIdcardFirstClose, layoutBusinessLicenseDate,
          layoutBusinessXlzDate, layoutChemicalLicenseDate, layoutIdcardDate, layoutOpenUserDate,
          llAddValueLayout, llCustomerType, llSupplementAgreement, rbBoth,
          rbBusinessXlzTypeOfficial, rbBusinessXlzTypeTemp, rbContract3, rbCustomerTypeOne,
          rbCustomerTypeTwo, rbEnterprise, rbPlatform, rgBusinessXlzType, rgTypeSelecter,
          rlCustomerType1, rlCustomerType2, tvAddValue, tvBusinessLicense, tvBusinessLicenseDate,
          tvBusinessLicenseDateTitle, tvBusinessXlz, tvBusinessXlzDate, tvBusinessXlzDateTitle,
          tvChemicalLicenseDate, tvChemicalLicenseDateTitle, tvChemicalLicenseTitle, tvHaveCert,
          tvIdcardDate, tvIdcardDateTitle, tvOpenUserDate, tvSavePic, tvStatus, ucAddTaxImgView,
          ucBusinessLicense, ucBusinessXlz, ucChemicalLicense, ucOpenUser, ucSupplementAgreement,
          ucUploadOther, viewLineBusinessLicenseDate, viewLineBusinessXlzDate,
          viewLineChemicalLicenseDate, viewLineOpenUserDate, viewLineStatus,
          viewLineSupplementAgreement);
    }
    // Reached only through a break, with id holding the failing id. getResourceName turns it into
    // the package:type/entry form, and throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, a missing
    // tv_status gives a message ending in id/tv_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
