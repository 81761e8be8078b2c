/*
 * Holds the views with an id in the gas_act_wallate_private layout,
 * the private-account form that PrivateAccountForm reads. inflate builds the tree from the layout and hands its root to bind; bind looks up each
 * view by id and throws at the first one missing.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * Every view field is set once by the constructor and holds the view that bind found under the
 * matching id.
 */
public final class GasActWallatePrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGasPrivateBankAccountNo;

  @NonNull
  public final EditText etGasPrivateBankPhoneNo;

  @NonNull
  public final EditText etGasPrivateIdCard;

  @NonNull
  public final EditText etGasPrivateName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after all
   * four views were found.
   */
  private GasActWallatePrivateBinding(@NonNull LinearLayout rootView, @NonNull EditText etGasPrivateBankAccountNo, @NonNull EditText etGasPrivateBankPhoneNo, @NonNull EditText etGasPrivateIdCard, @NonNull EditText etGasPrivateName) {
    this.rootView = rootView;
    this.etGasPrivateBankAccountNo = etGasPrivateBankAccountNo;
    this.etGasPrivateBankPhoneNo = etGasPrivateBankPhoneNo;
    this.etGasPrivateIdCard = etGasPrivateIdCard;
    this.etGasPrivateName = etGasPrivateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasActWallatePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasActWallatePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind gets the layout's own root and not the
    // parent. The parent still provides layout params. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gas_act_wallate_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasActWallatePrivateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block, skips the return and reaches the throw, with id still holding
    // the id of the view just looked up. The views are checked in the order account no, phone no,
    // id card, name, so an error names only the first one missing.
    missingId: {
      id = R.id.et_gas_private_bank_account_no;
      EditText etGasPrivateBankAccountNo = rootView.findViewById(id);
      if (etGasPrivateBankAccountNo == null) {
        break missingId;
      }

      id = R.id.et_gas_private_bank_phone_no;
      EditText etGasPrivateBankPhoneNo = rootView.findViewById(id);
      if (etGasPrivateBankPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_gas_private_id_card;
      EditText etGasPrivateIdCard = rootView.findViewById(id);
      if (etGasPrivateIdCard == null) {
        break missingId;
      }

      id = R.id.et_gas_private_name;
      EditText etGasPrivateName = rootView.findViewById(id);
      if (etGasPrivateName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new GasActWallatePrivateBinding((LinearLayout) rootView, etGasPrivateBankAccountNo, etGasPrivateBankPhoneNo, etGasPrivateIdCard, etGasPrivateName);
    }
    // getResourceName gives the id's full "package:type/entry" name, which the message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
