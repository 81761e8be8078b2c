/*
 * Holds typed references to every view the activity_contract_new layout needs, so callers reach
 * them without repeated lookups. Instances come only from the static factories. inflate builds the
 * view tree from R.layout.activity_contract_new and hands it to bind. bind resolves each id under
 * the root, wraps the three included sub-layouts in their own binding objects, and then calls the
 * private constructor. A missing view stops the process with a NullPointerException naming the
 * first absent id, so a built instance always has every field set.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class ActivityContractNewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as llRootView, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final UploadPictureCommonView contractBusinessFuelLicence;

  @NonNull
  public final UploadPictureCommonView contractBusinessPics;

  @NonNull
  public final UploadPictureCommonView contractBusinessSupplementary;

  @NonNull
  public final UploadPictureCommonView contractOtherDataPics;

  @NonNull
  public final UploadPictureCommonView contractValueAddedTax;

  @NonNull
  public final TextView gasLegalPersonIdCardBackTitle;

  @NonNull
  public final TextView gasLegalPersonIdCardPositiveTitle;

  /**
   * A binding over the sub-tree found at R.id.header, built by GasHeaderBinding.bind, so that
   * sub-tree's views are reached through this object rather than through fields here.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final LinearLayout llBusinessName;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBusinessAme;

  @NonNull
  public final UploadPictureCommonView ucGasLegalPersonIdCardBackPic;

  @NonNull
  public final UploadPictureCommonView ucGasLegalPersonIdCardPositivePic;

  /**
   * Both account bindings are created in bind from R.id.vs_account_private and
   * R.id.vs_account_public, so the layout must contain both ids for bind to succeed.
   */
  @NonNull
  public final GasActWallatePrivateBinding vsAccountPrivate;

  @NonNull
  public final GasActContractPublicBinding vsAccountPublic;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. It
   * only stores the references and checks nothing itself.
   */
  private ActivityContractNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull UploadPictureCommonView contractBusinessFuelLicence,
      @NonNull UploadPictureCommonView contractBusinessPics,
      @NonNull UploadPictureCommonView contractBusinessSupplementary,
      @NonNull UploadPictureCommonView contractOtherDataPics,
      @NonNull UploadPictureCommonView contractValueAddedTax,
      @NonNull TextView gasLegalPersonIdCardBackTitle,
      @NonNull TextView gasLegalPersonIdCardPositiveTitle, @NonNull GasHeaderBinding header,
      @NonNull LinearLayout llAccountType, @NonNull LinearLayout llBusinessName,
      @NonNull LinearLayout llRootView, @NonNull TextView tvAccountType,
      @NonNull TextView tvBusinessAme,
      @NonNull UploadPictureCommonView ucGasLegalPersonIdCardBackPic,
      @NonNull UploadPictureCommonView ucGasLegalPersonIdCardPositivePic,
      @NonNull GasActWallatePrivateBinding vsAccountPrivate,
      @NonNull GasActContractPublicBinding vsAccountPublic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contractBusinessFuelLicence = contractBusinessFuelLicence;
    this.contractBusinessPics = contractBusinessPics;
    this.contractBusinessSupplementary = contractBusinessSupplementary;
    this.contractOtherDataPics = contractOtherDataPics;
    this.contractValueAddedTax = contractValueAddedTax;
    this.gasLegalPersonIdCardBackTitle = gasLegalPersonIdCardBackTitle;
    this.gasLegalPersonIdCardPositiveTitle = gasLegalPersonIdCardPositiveTitle;
    this.header = header;
    this.llAccountType = llAccountType;
    this.llBusinessName = llBusinessName;
    this.llRootView = llRootView;
    this.tvAccountType = tvAccountType;
    this.tvBusinessAme = tvBusinessAme;
    this.ucGasLegalPersonIdCardBackPic = ucGasLegalPersonIdCardBackPic;
    this.ucGasLegalPersonIdCardPositivePic = ucGasLegalPersonIdCardPositivePic;
    this.vsAccountPrivate = vsAccountPrivate;
    this.vsAccountPublic = vsAccountPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so no container supplies layout params and the result
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityContractNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and never lets the inflater attach.
   * Attaching is done here by addView, so bind always receives the layout's own root rather than
   * the parent. When attachToParent is true, parent must not be null or addView throws.
   */
  @NonNull
  public static ActivityContractNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order, storing its id in id before the lookup. The first null
   * result breaks out of the labelled block with id still naming that view. Example: if btn_save
   * and contract_business_fuel_licence are found but contract_business_pics is not, the message
   * names contract_business_pics and no later id is checked.
   */
  @NonNull
  public static ActivityContractNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contract_business_fuel_licence;
      UploadPictureCommonView contractBusinessFuelLicence = rootView.findViewById(id);
      if (contractBusinessFuelLicence == null) {
        break missingId;
      }

      id = R.id.contract_business_pics;
      UploadPictureCommonView contractBusinessPics = rootView.findViewById(id);
      if (contractBusinessPics == null) {
        break missingId;
      }

      id = R.id.contract_business_supplementary;
      UploadPictureCommonView contractBusinessSupplementary = rootView.findViewById(id);
      if (contractBusinessSupplementary == null) {
        break missingId;
      }

      id = R.id.contract_other_data_pics;
      UploadPictureCommonView contractOtherDataPics = rootView.findViewById(id);
      if (contractOtherDataPics == null) {
        break missingId;
      }

      id = R.id.contract_value_added_tax;
      UploadPictureCommonView contractValueAddedTax = rootView.findViewById(id);
      if (contractValueAddedTax == null) {
        break missingId;
      }

      id = R.id.gas_legal_person_id_card_back_title;
      TextView gasLegalPersonIdCardBackTitle = rootView.findViewById(id);
      if (gasLegalPersonIdCardBackTitle == null) {
        break missingId;
      }

      id = R.id.gas_legal_person_id_card_positive_title;
      TextView gasLegalPersonIdCardPositiveTitle = rootView.findViewById(id);
      if (gasLegalPersonIdCardPositiveTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from GasHeaderBinding.bind propagates
      // ahead of a later missing id in this layout.
      GasHeaderBinding headerBinding = GasHeaderBinding.bind(header);

      id = R.id.ll_account_type;
      LinearLayout llAccountType = rootView.findViewById(id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.ll_business_name;
      LinearLayout llBusinessName = rootView.findViewById(id);
      if (llBusinessName == null) {
        break missingId;
      }

      // Needs no lookup, so it can never be the missing view. The cast throws ClassCastException
      // if the root is not a LinearLayout, and the constructor call below repeats the same cast.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_business_ame;
      TextView tvBusinessAme = rootView.findViewById(id);
      if (tvBusinessAme == null) {
        break missingId;
      }

      id = R.id.uc_gas_legal_person_id_card_back_pic;
      UploadPictureCommonView ucGasLegalPersonIdCardBackPic = rootView.findViewById(id);
      if (ucGasLegalPersonIdCardBackPic == null) {
        break missingId;
      }

      id = R.id.uc_gas_legal_person_id_card_positive_pic;
      UploadPictureCommonView ucGasLegalPersonIdCardPositivePic = rootView.findViewById(id);
      if (ucGasLegalPersonIdCardPositivePic == null) {
        break missingId;
      }

      id = R.id.vs_account_private;
      View vsAccountPrivate = rootView.findViewById(id);
      if (vsAccountPrivate == null) {
        break missingId;
      }
      GasActWallatePrivateBinding binding_vsAccountPrivate = GasActWallatePrivateBinding.bind(vsAccountPrivate);

      id = R.id.vs_account_public;
      View vsAccountPublic = rootView.findViewById(id);
      if (vsAccountPublic == null) {
        break missingId;
      }
      GasActContractPublicBinding binding_vsAccountPublic = GasActContractPublicBinding.bind(vsAccountPublic);

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameter list, because many neighbouring parameters share a type and a swapped pair would
      // still compile.
      return new ActivityContractNewBinding((LinearLayout) rootView, btnSave,
          contractBusinessFuelLicence, contractBusinessPics, contractBusinessSupplementary,
          contractOtherDataPics, contractValueAddedTax, gasLegalPersonIdCardBackTitle,
          gasLegalPersonIdCardPositiveTitle, headerBinding, llAccountType, llBusinessName,
          llRootView, tvAccountType, tvBusinessAme, ucGasLegalPersonIdCardBackPic,
          ucGasLegalPersonIdCardPositivePic, binding_vsAccountPrivate, binding_vsAccountPublic);
    }
    // id still holds the lookup that failed, and its resource name is read from the root's
    // resources to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
