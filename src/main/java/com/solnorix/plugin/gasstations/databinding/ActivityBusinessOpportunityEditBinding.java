/*
 * Inflates or wraps the activity_business_opportunity_edit layout and exposes twenty of its views
 * as typed fields: buttons, text inputs, images, layout containers and text labels. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each view by ID in a fixed
 * order, stops at the first that is absent and reports that ID in a NullPointerException. If every
 * view is present, bind hands them to the private constructor. The binding holds only these
 * references and keeps no other state.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * An instance exists only when all twenty views were found, so none of its public fields can be
 * null.
 */
public final class ActivityBusinessOpportunityEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddress;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSubmitAdd;

  @NonNull
  public final Button btnWantModify;

  /**
   * The four EditText fields are the layout's editable inputs; this class only holds references to
   * them and neither reads nor writes their text.
   */
  @NonNull
  public final EditText etGasContactsName;

  @NonNull
  public final EditText etGasContactsPhone;

  @NonNull
  public final EditText etGasName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAddressNav;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llIdLayout;

  @NonNull
  public final LinearLayout llModifyButtonLayout;

  @NonNull
  public final LinearLayout llNearCompetitive;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBusinessOpportunityNo;

  @NonNull
  public final TextView tvBusinessOpportunityScore;

  @NonNull
  public final TextView tvLookMore;

  /**
   * Private and called only from bind, which supplies views in the same order as these parameters.
   */
  private ActivityBusinessOpportunityEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddress, @NonNull Button btnModify, @NonNull Button btnSubmitAdd,
      @NonNull Button btnWantModify, @NonNull EditText etGasContactsName,
      @NonNull EditText etGasContactsPhone, @NonNull EditText etGasName,
      @NonNull EditText etRemark, @NonNull ImageView ivAddressNav, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llIdLayout,
      @NonNull LinearLayout llModifyButtonLayout, @NonNull LinearLayout llNearCompetitive,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBusinessOpportunityNo,
      @NonNull TextView tvBusinessOpportunityScore, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnModify = btnModify;
    this.btnSubmitAdd = btnSubmitAdd;
    this.btnWantModify = btnWantModify;
    this.etGasContactsName = etGasContactsName;
    this.etGasContactsPhone = etGasContactsPhone;
    this.etGasName = etGasName;
    this.etRemark = etRemark;
    this.ivAddressNav = ivAddressNav;
    this.ivCopy = ivCopy;
    this.llAddress = llAddress;
    this.llIdLayout = llIdLayout;
    this.llModifyButtonLayout = llModifyButtonLayout;
    this.llNearCompetitive = llNearCompetitive;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBusinessOpportunityNo = tvBusinessOpportunityNo;
    this.tvBusinessOpportunityScore = tvBusinessOpportunityScore;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityBusinessOpportunityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOpportunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false keeps the root's layout attributes tied to the intended
    // container while leaving the attach step to the explicit code below.
    View root = inflater.inflate(R.layout.activity_business_opportunity_edit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOpportunityEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All lookups sit inside this labeled block so that any failure can jump past the return to
    // the single throw at the end, instead of repeating the throw for each view.
    missingId: {
      // id is set before each lookup and not after, so when a break happens it holds the failing
      // ID; with btn_address and btn_modify present and btn_submit_add missing, the message names
      // btn_submit_add.
      id = R.id.btn_address;
      Button btnAddress = rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_submit_add;
      Button btnSubmitAdd = rootView.findViewById(id);
      if (btnSubmitAdd == null) {
        break missingId;
      }

      id = R.id.btn_want_modify;
      Button btnWantModify = rootView.findViewById(id);
      if (btnWantModify == null) {
        break missingId;
      }

      id = R.id.et_gas_contacts_name;
      EditText etGasContactsName = rootView.findViewById(id);
      if (etGasContactsName == null) {
        break missingId;
      }

      id = R.id.et_gas_contacts_phone;
      EditText etGasContactsPhone = rootView.findViewById(id);
      if (etGasContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_gas_name;
      EditText etGasName = rootView.findViewById(id);
      if (etGasName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_address_nav;
      ImageView ivAddressNav = rootView.findViewById(id);
      if (ivAddressNav == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_id_layout;
      LinearLayout llIdLayout = rootView.findViewById(id);
      if (llIdLayout == null) {
        break missingId;
      }

      id = R.id.ll_modify_button_layout;
      LinearLayout llModifyButtonLayout = rootView.findViewById(id);
      if (llModifyButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_near_competitive;
      LinearLayout llNearCompetitive = rootView.findViewById(id);
      if (llNearCompetitive == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_opportunity_no;
      TextView tvBusinessOpportunityNo = rootView.findViewById(id);
      if (tvBusinessOpportunityNo == null) {
        break missingId;
      }

      id = R.id.tv_business_opportunity_score;
      TextView tvBusinessOpportunityScore = rootView.findViewById(id);
      if (tvBusinessOpportunityScore == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was handed a view of
      // another type, even when all child lookups succeeded.
      return new ActivityBusinessOpportunityEditBinding((LinearLayout) rootView, btnAddress,
          btnModify, btnSubmitAdd, btnWantModify, etGasContactsName, etGasContactsPhone, etGasName,
          etRemark, ivAddressNav, ivCopy, llAddress, llIdLayout, llModifyButtonLayout,
          llNearCompetitive, rlContent, tvAddress, tvAddressTitle, tvBusinessOpportunityNo,
          tvBusinessOpportunityScore, tvLookMore);
    }
    // getResourceName maps the numeric ID to its resource name, and concat appends it to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
