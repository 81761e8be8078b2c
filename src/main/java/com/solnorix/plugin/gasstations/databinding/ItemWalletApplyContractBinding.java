/*
 * Binds the item_wallet_apply_contract layout, a LinearLayout root with seven TextViews. Either
 * inflate overload produces the tree and hands its root to bind. bind looks up each TextView by ID
 * in declaration order and throws on the first one missing, so a built instance always holds all
 * seven views. The fields are final and set once in the private constructor.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemWalletApplyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEditPeopleName;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWalletWithdrawTestStatus;

  private ItemWalletApplyContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyType, @NonNull TextView tvBankNo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEditPeopleName, @NonNull TextView tvEditTime, @NonNull TextView tvState,
      @NonNull TextView tvWalletWithdrawTestStatus) {
    this.rootView = rootView;
    this.tvApplyType = tvApplyType;
    this.tvBankNo = tvBankNo;
    this.tvCompanyName = tvCompanyName;
    this.tvEditPeopleName = tvEditPeopleName;
    this.tvEditTime = tvEditTime;
    this.tvState = tvState;
    this.tvWalletWithdrawTestStatus = tvWalletWithdrawTestStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletApplyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletApplyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so bind receives the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_wallet_apply_contract, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletApplyContractBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; that assignment lets the code after the block report
    // which view was missing.
    missingId: {
      id = R.id.tv_apply_type;
      TextView tvApplyType = rootView.findViewById(id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = rootView.findViewById(id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_edit_people_name;
      TextView tvEditPeopleName = rootView.findViewById(id);
      if (tvEditPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = rootView.findViewById(id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wallet_withdraw_test_status;
      TextView tvWalletWithdrawTestStatus = rootView.findViewById(id);
      if (tvWalletWithdrawTestStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout layout root; another root type throws ClassCastException.
      return new ItemWalletApplyContractBinding((LinearLayout) rootView, tvApplyType, tvBankNo,
          tvCompanyName, tvEditPeopleName, tvEditTime, tvState, tvWalletWithdrawTestStatus);
    }
    // If only tv_edit_time is absent, four lookups succeed and id holds R.id.tv_edit_time, so the
    // thrown NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
