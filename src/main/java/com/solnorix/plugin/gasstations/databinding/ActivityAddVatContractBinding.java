/*
 * Binds the activity_add_vat_contract layout, which has a RelativeLayout root, to typed fields for
 * a submit button, an image upload view, text and container views, and a nested header binding.
 * inflate builds the tree and passes it to bind. bind looks up each id in turn, wraps the header
 * subtree with GasHeaderBinding.bind, and constructs this binding only when every lookup succeeds.
 * The first missing id becomes a NullPointerException that carries its resource name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class ActivityAddVatContractBinding implements ViewBinding {
  /**
   * The root of this layout is a RelativeLayout, unlike the LinearLayout roots of the other
   * bindings here, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final UploadPictureCommonView gvContractImages;

  /**
   * Holds a binding object rather than a view; its views are reached through this field, not
   * through this class.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final LinearLayout llAccompanyVisitor;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvChoiceCompanyData;

  /**
   * Only bind calls this, passing the header as a GasHeaderBinding already built from the header
   * view.
   */
  private ActivityAddVatContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull UploadPictureCommonView gvContractImages,
      @NonNull GasHeaderBinding header, @NonNull LinearLayout llAccompanyVisitor,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvChoiceCompanyData) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gvContractImages = gvContractImages;
    this.header = header;
    this.llAccompanyVisitor = llAccompanyVisitor;
    this.llContentLayout = llContentLayout;
    this.tvChoiceCompanyData = tvChoiceCompanyData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVatContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the root to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVatContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflation never attaches the view itself; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_add_vat_contract, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVatContractBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.gv_contract_images;
      UploadPictureCommonView gvContractImages = rootView.findViewById(id);
      if (gvContractImages == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is handed straight to GasHeaderBinding.bind, which
      // works on that subtree.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs between the header lookup and the remaining lookups. Anything GasHeaderBinding.bind
      // throws escapes this method directly, without going through the missing-id report below.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.ll_accompany_visitor;
      LinearLayout llAccompanyVisitor = rootView.findViewById(id);
      if (llAccompanyVisitor == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_choice_company_data;
      TextView tvChoiceCompanyData = rootView.findViewById(id);
      if (tvChoiceCompanyData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityAddVatContractBinding((RelativeLayout) rootView, btnSubmit,
          gvContractImages, binding_header, llAccompanyVisitor, llContentLayout,
          tvChoiceCompanyData);
    }
    // id still holds the lookup that broke out, so the message names that view and not the last id
    // in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
