/*
 * Binds the views of the activity_wallate_details layout to typed fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required id in a fixed order, wraps the header and the two vs_account
 * views in their own binding classes, and hands everything to the private constructor. A missing
 * id stops binding with a NullPointerException that names the id, so an instance never exists with
 * an absent view. All fields are final and set once, which ties each instance to the single tree
 * it was bound from.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

/**
 * Holds direct references into one inflated tree; getRoot returns the same LinearLayout that bind
 * received.
 */
public final class ActivityWallateDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same object as llRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView gasLegalPersonIdCardBackTitle;

  @NonNull
  public final TextView gasLegalPersonIdCardPositiveTitle;

  /**
   * This field is not a view but the nested binding built from the view with id header, so the
   * header's children are reached through that binding's own fields.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final ImageView igAddSelectCompany;

  @NonNull
  public final LinearLayout llAccompanyVisitor;

  @NonNull
  public final LinearLayout llAccountType;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot always return the
   * same object.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llStatusDisc;

  @NonNull
  public final WrapHeightListView lvChoiceCompanyData;

  @NonNull
  public final ScrollView svApplyWalletRoot;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvReviewPeople;

  @NonNull
  public final TextView tvStatusDisc;

  @NonNull
  public final UploadPictureCommonView ucGasLegalPersonIdCardBackPic;

  @NonNull
  public final UploadPictureCommonView ucGasLegalPersonIdCardPositivePic;

  /**
   * Nested binding for the view with id vs_account_private; bind fails before construction if that
   * view is missing.
   */
  @NonNull
  public final GasActWallatePrivateBinding vsAccountPrivate;

  @NonNull
  public final GasActWallatePublicBinding vsAccountPublic;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already checked every lookup result.
   */
  private ActivityWallateDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView gasLegalPersonIdCardBackTitle,
      @NonNull TextView gasLegalPersonIdCardPositiveTitle, @NonNull GasHeaderBinding header,
      @NonNull ImageView igAddSelectCompany, @NonNull LinearLayout llAccompanyVisitor,
      @NonNull LinearLayout llAccountType, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llStatusDisc, @NonNull WrapHeightListView lvChoiceCompanyData,
      @NonNull ScrollView svApplyWalletRoot, @NonNull TextView tvAccountType,
      @NonNull TextView tvReviewPeople, @NonNull TextView tvStatusDisc,
      @NonNull UploadPictureCommonView ucGasLegalPersonIdCardBackPic,
      @NonNull UploadPictureCommonView ucGasLegalPersonIdCardPositivePic,
      @NonNull GasActWallatePrivateBinding vsAccountPrivate,
      @NonNull GasActWallatePublicBinding vsAccountPublic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.gasLegalPersonIdCardBackTitle = gasLegalPersonIdCardBackTitle;
    this.gasLegalPersonIdCardPositiveTitle = gasLegalPersonIdCardPositiveTitle;
    this.header = header;
    this.igAddSelectCompany = igAddSelectCompany;
    this.llAccompanyVisitor = llAccompanyVisitor;
    this.llAccountType = llAccountType;
    this.llRootView = llRootView;
    this.llStatusDisc = llStatusDisc;
    this.lvChoiceCompanyData = lvChoiceCompanyData;
    this.svApplyWalletRoot = svApplyWalletRoot;
    this.tvAccountType = tvAccountType;
    this.tvReviewPeople = tvReviewPeople;
    this.tvStatusDisc = tvStatusDisc;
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
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a parent, and
   * the caller must attach it.
   */
  @NonNull
  public static ActivityWallateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws.
   */
  @NonNull
  public static ActivityWallateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. LayoutInflater would otherwise return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_wallate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so every required id must occur
   * within rootView's own subtree.
   */
  @NonNull
  public static ActivityWallateDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btn_save is found but gas_legal_person_id_card_back_title is not, id still holds
    // the second id when the break runs. The exception names that id, and later ids are never
    // tried.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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
      // Looked up as a plain View because only GasHeaderBinding.bind needs it. That call checks
      // the header's own children and fails with its own exception if one of them is missing.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.ig_add_select_company;
      ImageView igAddSelectCompany = rootView.findViewById(id);
      if (igAddSelectCompany == null) {
        break missingId;
      }

      id = R.id.ll_accompany_visitor;
      LinearLayout llAccompanyVisitor = rootView.findViewById(id);
      if (llAccompanyVisitor == null) {
        break missingId;
      }

      id = R.id.ll_account_type;
      LinearLayout llAccountType = rootView.findViewById(id);
      if (llAccountType == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before ll_status_disc and the later ids are checked.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.ll_status_disc;
      LinearLayout llStatusDisc = rootView.findViewById(id);
      if (llStatusDisc == null) {
        break missingId;
      }

      id = R.id.lv_choice_company_data;
      WrapHeightListView lvChoiceCompanyData = rootView.findViewById(id);
      if (lvChoiceCompanyData == null) {
        break missingId;
      }

      id = R.id.sv_apply_wallet_root;
      ScrollView svApplyWalletRoot = rootView.findViewById(id);
      if (svApplyWalletRoot == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_review_people;
      TextView tvReviewPeople = rootView.findViewById(id);
      if (tvReviewPeople == null) {
        break missingId;
      }

      id = R.id.tv_status_disc;
      TextView tvStatusDisc = rootView.findViewById(id);
      if (tvStatusDisc == null) {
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
      // Bound only after the view is found, so a missing vs_account_private is reported under its
      // own id rather than by an error inside the nested bind.
      GasActWallatePrivateBinding binding_vsAccountPrivate = GasActWallatePrivateBinding.bind(vsAccountPrivate);

      id = R.id.vs_account_public;
      View vsAccountPublic = rootView.findViewById(id);
      if (vsAccountPublic == null) {
        break missingId;
      }
      GasActWallatePublicBinding binding_vsAccountPublic = GasActWallatePublicBinding.bind(vsAccountPublic);

      // Reached only when every lookup succeeded; this root cast repeats the earlier one and
      // cannot fail at this point.
      return new ActivityWallateDetailsBinding((LinearLayout) rootView, btnSave,
          gasLegalPersonIdCardBackTitle, gasLegalPersonIdCardPositiveTitle, binding_header,
          igAddSelectCompany, llAccompanyVisitor, llAccountType, llRootView, llStatusDisc,
          lvChoiceCompanyData, svApplyWalletRoot, tvAccountType, tvReviewPeople, tvStatusDisc,
          ucGasLegalPersonIdCardBackPic, ucGasLegalPersonIdCardPositivePic, binding_vsAccountPrivate,
          binding_vsAccountPublic);
    }
    // getResourceName gives the full package:type/entry form, so a missing save button yields a
    // message ending in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a tree from another layout never produces a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
