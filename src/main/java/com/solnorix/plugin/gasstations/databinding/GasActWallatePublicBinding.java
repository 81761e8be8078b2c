/*
 * Gives typed, non-null access to the views of the layout R.layout.gas_act_wallate_public, whose
 * root must be a LinearLayout. Callers either use one of the two inflate methods, which both end
 * in bind, or call bind on a view tree they already inflated. bind looks up thirty-two views by id
 * in field order and stops at the first one missing, throwing an exception. Otherwise it hands
 * every view to the private constructor, so every public field of a built instance is set. The
 * fields are final and only hold references into the tree, so a newly inflated layout needs a new
 * binding.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

/**
 * Meets the ViewBinding contract by returning the LinearLayout root from getRoot; every other view
 * is reached through the public final fields below.
 */
public final class GasActWallatePublicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as LinearLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBusinessNumbers;

  @NonNull
  public final EditText etBusinessWalletName;

  @NonNull
  public final EditText etGasLegalPersonName;

  @NonNull
  public final EditText etGasLegalPersonScopeOfOperation;

  /**
   * Declared as TextView although its name starts with et, so the layout may put a TextView or any
   * subclass under this id, an EditText included. Code that needs EditText methods on it would
   * have to change this type and the matching local in bind together.
   */
  @NonNull
  public final TextView etGasWalletAccountBank;

  @NonNull
  public final TextView etGasWalletAccountBankChildName;

  @NonNull
  public final EditText etGasWalletAccountName;

  @NonNull
  public final EditText etGasWalletAccountNo;

  /**
   * The ten ll fields are bound as LinearLayout, so each of their ids must name a LinearLayout, or
   * a subclass, in the layout; a container of another class under one of these ids makes bind
   * throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayout llBranchBankName;

  @NonNull
  public final LinearLayout llBusinessLicenseEndTime;

  @NonNull
  public final LinearLayout llBusinessLicenseStartTime;

  @NonNull
  public final LinearLayout llBusinessLicenseTimeType;

  @NonNull
  public final LinearLayout llGasLegalPersonAddress;

  @NonNull
  public final LinearLayout llGasLegalPersonIdCardEndTime;

  @NonNull
  public final LinearLayout llGasLegalPersonIdCardStartTime;

  @NonNull
  public final LinearLayout llGasLegalPersonIdCardType;

  @NonNull
  public final LinearLayout llGasWalletAccountBank;

  @NonNull
  public final LinearLayout llGasWalletAccountBankProvince;

  @NonNull
  public final TextView tvBusinessLicenseEndTime;

  @NonNull
  public final TextView tvBusinessLicenseStartTime;

  @NonNull
  public final TextView tvBusinessLicenseTimeType;

  @NonNull
  public final TextView tvGasLegalPersonAddress;

  /**
   * Declared as EditText despite its tv prefix, so the layout must place an EditText, or a
   * subclass, under this id; a plain TextView there fails the cast inside bind.
   */
  @NonNull
  public final EditText tvGasLegalPersonAddressDetails;

  @NonNull
  public final EditText tvGasLegalPersonIdCard;

  @NonNull
  public final TextView tvGasLegalPersonIdCardEndTime;

  @NonNull
  public final TextView tvGasLegalPersonIdCardStartTime;

  @NonNull
  public final TextView tvGasLegalPersonIdCardType;

  @NonNull
  public final EditText tvGasLegalPersonPhoneNo;

  @NonNull
  public final TextView tvGasWalletAccountBankProvince;

  @NonNull
  public final TextView tvTrueNameTitle;

  /**
   * Both upload fields use a widget class from this program; the binding only stores the instances
   * found and never calls into them.
   */
  @NonNull
  public final UploadPictureCommonView ucGasCompanyAccountLicencePic;

  @NonNull
  public final UploadPictureCommonView ucGasWalletBusinessLicensePic;

  /**
   * Private so that instances only come from bind, which has already rejected every null lookup;
   * the constructor itself stores its arguments without checking them.
   */
  private GasActWallatePublicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusinessNumbers, @NonNull EditText etBusinessWalletName,
      @NonNull EditText etGasLegalPersonName, @NonNull EditText etGasLegalPersonScopeOfOperation,
      @NonNull TextView etGasWalletAccountBank, @NonNull TextView etGasWalletAccountBankChildName,
      @NonNull EditText etGasWalletAccountName, @NonNull EditText etGasWalletAccountNo,
      @NonNull LinearLayout llBranchBankName, @NonNull LinearLayout llBusinessLicenseEndTime,
      @NonNull LinearLayout llBusinessLicenseStartTime,
      @NonNull LinearLayout llBusinessLicenseTimeType,
      @NonNull LinearLayout llGasLegalPersonAddress,
      @NonNull LinearLayout llGasLegalPersonIdCardEndTime,
      @NonNull LinearLayout llGasLegalPersonIdCardStartTime,
      @NonNull LinearLayout llGasLegalPersonIdCardType,
      @NonNull LinearLayout llGasWalletAccountBank,
      @NonNull LinearLayout llGasWalletAccountBankProvince,
      @NonNull TextView tvBusinessLicenseEndTime, @NonNull TextView tvBusinessLicenseStartTime,
      @NonNull TextView tvBusinessLicenseTimeType, @NonNull TextView tvGasLegalPersonAddress,
      @NonNull EditText tvGasLegalPersonAddressDetails, @NonNull EditText tvGasLegalPersonIdCard,
      @NonNull TextView tvGasLegalPersonIdCardEndTime,
      @NonNull TextView tvGasLegalPersonIdCardStartTime,
      @NonNull TextView tvGasLegalPersonIdCardType, @NonNull EditText tvGasLegalPersonPhoneNo,
      @NonNull TextView tvGasWalletAccountBankProvince, @NonNull TextView tvTrueNameTitle,
      @NonNull UploadPictureCommonView ucGasCompanyAccountLicencePic,
      @NonNull UploadPictureCommonView ucGasWalletBusinessLicensePic) {
    this.rootView = rootView;
    this.etBusinessNumbers = etBusinessNumbers;
    this.etBusinessWalletName = etBusinessWalletName;
    this.etGasLegalPersonName = etGasLegalPersonName;
    this.etGasLegalPersonScopeOfOperation = etGasLegalPersonScopeOfOperation;
    this.etGasWalletAccountBank = etGasWalletAccountBank;
    this.etGasWalletAccountBankChildName = etGasWalletAccountBankChildName;
    this.etGasWalletAccountName = etGasWalletAccountName;
    this.etGasWalletAccountNo = etGasWalletAccountNo;
    this.llBranchBankName = llBranchBankName;
    this.llBusinessLicenseEndTime = llBusinessLicenseEndTime;
    this.llBusinessLicenseStartTime = llBusinessLicenseStartTime;
    this.llBusinessLicenseTimeType = llBusinessLicenseTimeType;
    this.llGasLegalPersonAddress = llGasLegalPersonAddress;
    this.llGasLegalPersonIdCardEndTime = llGasLegalPersonIdCardEndTime;
    this.llGasLegalPersonIdCardStartTime = llGasLegalPersonIdCardStartTime;
    this.llGasLegalPersonIdCardType = llGasLegalPersonIdCardType;
    this.llGasWalletAccountBank = llGasWalletAccountBank;
    this.llGasWalletAccountBankProvince = llGasWalletAccountBankProvince;
    this.tvBusinessLicenseEndTime = tvBusinessLicenseEndTime;
    this.tvBusinessLicenseStartTime = tvBusinessLicenseStartTime;
    this.tvBusinessLicenseTimeType = tvBusinessLicenseTimeType;
    this.tvGasLegalPersonAddress = tvGasLegalPersonAddress;
    this.tvGasLegalPersonAddressDetails = tvGasLegalPersonAddressDetails;
    this.tvGasLegalPersonIdCard = tvGasLegalPersonIdCard;
    this.tvGasLegalPersonIdCardEndTime = tvGasLegalPersonIdCardEndTime;
    this.tvGasLegalPersonIdCardStartTime = tvGasLegalPersonIdCardStartTime;
    this.tvGasLegalPersonIdCardType = tvGasLegalPersonIdCardType;
    this.tvGasLegalPersonPhoneNo = tvGasLegalPersonPhoneNo;
    this.tvGasWalletAccountBankProvince = tvGasWalletAccountBankProvince;
    this.tvTrueNameTitle = tvTrueNameTitle;
    this.ucGasCompanyAccountLicencePic = ucGasCompanyAccountLicencePic;
    this.ucGasWalletBusinessLicensePic = ucGasWalletBusinessLicensePic;
  }

  /**
   * Returns the same object bind received, narrowed from View to LinearLayout, so callers can use
   * LinearLayout methods on it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent; the caller has to place binding.getRoot() into a container itself.
   */
  @NonNull
  public static GasActWallatePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasActWallatePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. A non-null parent still lets the
    // inflater build layout params for the root. Attaching through the inflater would make it
    // return the parent rather than the layout root, which bind could not use.
    View root = inflater.inflate(R.layout.gas_act_wallate_public, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so a true attachToParent with a null parent throws
      // NullPointerException; callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    // bind runs after addView, so a layout with a missing id throws only once its root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static GasActWallatePublicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup leaves the labeled block with break on null, and the block's last statement
    // returns. The code after the block therefore runs only on failure, with id still holding the
    // id of the lookup that failed.
    missingId: {
      // Lookups run in field order, so with several views missing the error names the earliest
      // one; if both et_business_numbers and et_business_wallet_name are absent, only
      // et_business_numbers is reported.
      id = R.id.et_business_numbers;
      // findViewById searches the root and all its descendants, so an id may sit at any depth.
      // Assigning its generic result to a typed local inserts a cast, so a view of an unrelated
      // class throws ClassCastException rather than reaching the null branch.
      EditText etBusinessNumbers = rootView.findViewById(id);
      if (etBusinessNumbers == null) {
        break missingId;
      }

      id = R.id.et_business_wallet_name;
      EditText etBusinessWalletName = rootView.findViewById(id);
      if (etBusinessWalletName == null) {
        break missingId;
      }

      id = R.id.et_gas_legal_person_name;
      EditText etGasLegalPersonName = rootView.findViewById(id);
      if (etGasLegalPersonName == null) {
        break missingId;
      }

      id = R.id.et_gas_legal_person_scope_of_operation;
      EditText etGasLegalPersonScopeOfOperation = rootView.findViewById(id);
      if (etGasLegalPersonScopeOfOperation == null) {
        break missingId;
      }

      id = R.id.et_gas_wallet_account_bank;
      // This local is TextView to match its field; a stricter type here would also demand the
      // stricter class from the layout.
      TextView etGasWalletAccountBank = rootView.findViewById(id);
      if (etGasWalletAccountBank == null) {
        break missingId;
      }

      id = R.id.et_gas_wallet_account_bank_child_name;
      TextView etGasWalletAccountBankChildName = rootView.findViewById(id);
      if (etGasWalletAccountBankChildName == null) {
        break missingId;
      }

      id = R.id.et_gas_wallet_account_name;
      EditText etGasWalletAccountName = rootView.findViewById(id);
      if (etGasWalletAccountName == null) {
        break missingId;
      }

      id = R.id.et_gas_wallet_account_no;
      EditText etGasWalletAccountNo = rootView.findViewById(id);
      if (etGasWalletAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_branch_bank_name;
      LinearLayout llBranchBankName = rootView.findViewById(id);
      if (llBranchBankName == null) {
        break missingId;
      }

      id = R.id.ll_business_license_end_time;
      LinearLayout llBusinessLicenseEndTime = rootView.findViewById(id);
      if (llBusinessLicenseEndTime == null) {
        break missingId;
      }

      id = R.id.ll_business_license_start_time;
      LinearLayout llBusinessLicenseStartTime = rootView.findViewById(id);
      if (llBusinessLicenseStartTime == null) {
        break missingId;
      }

      id = R.id.ll_business_license_time_type;
      LinearLayout llBusinessLicenseTimeType = rootView.findViewById(id);
      if (llBusinessLicenseTimeType == null) {
        break missingId;
      }

      id = R.id.ll_gas_legal_person_address;
      LinearLayout llGasLegalPersonAddress = rootView.findViewById(id);
      if (llGasLegalPersonAddress == null) {
        break missingId;
      }

      id = R.id.ll_gas_legal_person_id_card_end_time;
      LinearLayout llGasLegalPersonIdCardEndTime = rootView.findViewById(id);
      if (llGasLegalPersonIdCardEndTime == null) {
        break missingId;
      }

      id = R.id.ll_gas_legal_person_id_card_start_time;
      LinearLayout llGasLegalPersonIdCardStartTime = rootView.findViewById(id);
      if (llGasLegalPersonIdCardStartTime == null) {
        break missingId;
      }

      id = R.id.ll_gas_legal_person_id_card_type;
      LinearLayout llGasLegalPersonIdCardType = rootView.findViewById(id);
      if (llGasLegalPersonIdCardType == null) {
        break missingId;
      }

      id = R.id.ll_gas_wallet_account_bank;
      LinearLayout llGasWalletAccountBank = rootView.findViewById(id);
      if (llGasWalletAccountBank == null) {
        break missingId;
      }

      id = R.id.ll_gas_wallet_account_bank_province;
      LinearLayout llGasWalletAccountBankProvince = rootView.findViewById(id);
      if (llGasWalletAccountBankProvince == null) {
        break missingId;
      }

      id = R.id.tv_business_license_end_time;
      TextView tvBusinessLicenseEndTime = rootView.findViewById(id);
      if (tvBusinessLicenseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_business_license_start_time;
      TextView tvBusinessLicenseStartTime = rootView.findViewById(id);
      if (tvBusinessLicenseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_business_license_time_type;
      TextView tvBusinessLicenseTimeType = rootView.findViewById(id);
      if (tvBusinessLicenseTimeType == null) {
        break missingId;
      }

      id = R.id.tv_gas_legal_person_address;
      TextView tvGasLegalPersonAddress = rootView.findViewById(id);
      if (tvGasLegalPersonAddress == null) {
        break missingId;
      }

      id = R.id.tv_gas_legal_person_address_details;
      // The tv_ ids bind a mix of TextView and EditText, so each local's declared type, not its id
      // prefix, decides what class the layout must supply.
      EditText tvGasLegalPersonAddressDetails = rootView.findViewById(id);
      if (tvGasLegalPersonAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_gas_legal_person_id_card;
      EditText tvGasLegalPersonIdCard = rootView.findViewById(id);
      if (tvGasLegalPersonIdCard == null) {
        break missingId;
      }

      id = R.id.tv_gas_legal_person_id_card_end_time;
      TextView tvGasLegalPersonIdCardEndTime = rootView.findViewById(id);
      if (tvGasLegalPersonIdCardEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gas_legal_person_id_card_start_time;
      TextView tvGasLegalPersonIdCardStartTime = rootView.findViewById(id);
      if (tvGasLegalPersonIdCardStartTime == null) {
        break missingId;
      }

      id = R.id.tv_gas_legal_person_id_card_type;
      TextView tvGasLegalPersonIdCardType = rootView.findViewById(id);
      if (tvGasLegalPersonIdCardType == null) {
        break missingId;
      }

      id = R.id.tv_gas_legal_person_phone_no;
      EditText tvGasLegalPersonPhoneNo = rootView.findViewById(id);
      if (tvGasLegalPersonPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_gas_wallet_account_bank_province;
      TextView tvGasWalletAccountBankProvince = rootView.findViewById(id);
      if (tvGasWalletAccountBankProvince == null) {
        break missingId;
      }

      id = R.id.tv_true_name_title;
      TextView tvTrueNameTitle = rootView.findViewById(id);
      if (tvTrueNameTitle == null) {
        break missingId;
      }

      id = R.id.uc_gas_company_account_licence_pic;
      // A custom widget is checked like a platform one: the layout must inflate this exact class,
      // or a subclass, under the id.
      UploadPictureCommonView ucGasCompanyAccountLicencePic = rootView.findViewById(id);
      if (ucGasCompanyAccountLicencePic == null) {
        break missingId;
      }

      id = R.id.uc_gas_wallet_business_license_pic;
      UploadPictureCommonView ucGasWalletBusinessLicensePic = rootView.findViewById(id);
      if (ucGasWalletBusinessLicensePic == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A tree whose root has another class passes
      // every lookup and then throws ClassCastException here, not the missing-view error.
      return new GasActWallatePublicBinding((LinearLayout) rootView, etBusinessNumbers,
          etBusinessWalletName, etGasLegalPersonName, etGasLegalPersonScopeOfOperation,
          etGasWalletAccountBank, etGasWalletAccountBankChildName, etGasWalletAccountName,
          etGasWalletAccountNo, llBranchBankName, llBusinessLicenseEndTime,
          llBusinessLicenseStartTime, llBusinessLicenseTimeType, llGasLegalPersonAddress,
          llGasLegalPersonIdCardEndTime, llGasLegalPersonIdCardStartTime,
          llGasLegalPersonIdCardType, llGasWalletAccountBank, llGasWalletAccountBankProvince,
          tvBusinessLicenseEndTime, tvBusinessLicenseStartTime, tvBusinessLicenseTimeType,
          tvGasLegalPersonAddress, tvGasLegalPersonAddressDetails, tvGasLegalPersonIdCard,
          tvGasLegalPersonIdCardEndTime, tvGasLegalPersonIdCardStartTime,
          tvGasLegalPersonIdCardType, tvGasLegalPersonPhoneNo, tvGasWalletAccountBankProvince,
          tvTrueNameTitle, ucGasCompanyAccountLicencePic, ucGasWalletBusinessLicensePic);
    }
    // Reached only through a break. getResourceName turns the int id back into its full
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; for example, a layout without
    // tv_true_name_title yields a name ending in id/tv_true_name_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
