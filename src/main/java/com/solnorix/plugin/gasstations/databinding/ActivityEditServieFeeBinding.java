/*
 * Binds the activity_edit_servie_fee layout and gives typed access to seventeen child views, among
 * them the fee and rate inputs, a settlement-type RadioGroup with its two buttons, a Spinner and a
 * plain View. Callers get an instance from one of the inflate overloads or by passing an existing
 * root to bind. bind is the single point where views are resolved: it checks each id in sequence
 * and builds the object only after all are found, so every field is non-null. A layout lacking one
 * of these ids causes a NullPointerException naming that id rather than a half-filled binding.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityEditServieFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etFee;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final EditText etSettlementFee;

  @NonNull
  public final LinearLayout layoutOliType;

  @NonNull
  public final LinearLayout layoutSettlementFee;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final RadioButton rbSettlementTypeDecrease;

  @NonNull
  public final RadioButton rbSettlementTypeDiscount;

  @NonNull
  public final RadioGroup rgSettlementType;

  @NonNull
  public final Spinner spWays;

  @NonNull
  public final TextView tvOliType;

  @NonNull
  public final TextView tvServiceFeeUnit;

  @NonNull
  public final TextView tvSettlementFeeUnit;

  @NonNull
  public final TextView tvSettlementTypeTip;

  /**
   * Held as a plain View, so bind accepts any view class for this id; unlike the typed fields,
   * this lookup can never raise a ClassCastException.
   */
  @NonNull
  public final View viewLineOliType;

  /**
   * Private; the eighteen parameters follow the field order, and bind must pass its arguments in
   * that same order.
   */
  private ActivityEditServieFeeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etFee, @NonNull EditText etRate, @NonNull EditText etSettlementFee,
      @NonNull LinearLayout layoutOliType, @NonNull LinearLayout layoutSettlementFee,
      @NonNull LinearLayout llFee, @NonNull LinearLayout llRate,
      @NonNull RadioButton rbSettlementTypeDecrease,
      @NonNull RadioButton rbSettlementTypeDiscount, @NonNull RadioGroup rgSettlementType,
      @NonNull Spinner spWays, @NonNull TextView tvOliType, @NonNull TextView tvServiceFeeUnit,
      @NonNull TextView tvSettlementFeeUnit, @NonNull TextView tvSettlementTypeTip,
      @NonNull View viewLineOliType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etFee = etFee;
    this.etRate = etRate;
    this.etSettlementFee = etSettlementFee;
    this.layoutOliType = layoutOliType;
    this.layoutSettlementFee = layoutSettlementFee;
    this.llFee = llFee;
    this.llRate = llRate;
    this.rbSettlementTypeDecrease = rbSettlementTypeDecrease;
    this.rbSettlementTypeDiscount = rbSettlementTypeDiscount;
    this.rgSettlementType = rgSettlementType;
    this.spWays = spWays;
    this.tvOliType = tvOliType;
    this.tvServiceFeeUnit = tvServiceFeeUnit;
    this.tvSettlementFeeUnit = tvSettlementFeeUnit;
    this.tvSettlementTypeTip = tvSettlementTypeTip;
    this.viewLineOliType = viewLineOliType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditServieFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditServieFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from the parent's type,
    // while false keeps the return value as the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_edit_servie_fee, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditServieFeeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id before searching, so a break always
    // reports the id of the search that failed. If btn_save and et_fee exist but et_rate does not,
    // the error names et_rate and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_fee;
      EditText etFee = rootView.findViewById(id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = rootView.findViewById(id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.et_settlement_fee;
      EditText etSettlementFee = rootView.findViewById(id);
      if (etSettlementFee == null) {
        break missingId;
      }

      id = R.id.layout_oli_type;
      LinearLayout layoutOliType = rootView.findViewById(id);
      if (layoutOliType == null) {
        break missingId;
      }

      id = R.id.layout_settlement_fee;
      LinearLayout layoutSettlementFee = rootView.findViewById(id);
      if (layoutSettlementFee == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.rb_settlement_type_decrease;
      RadioButton rbSettlementTypeDecrease = rootView.findViewById(id);
      if (rbSettlementTypeDecrease == null) {
        break missingId;
      }

      id = R.id.rb_settlement_type_discount;
      RadioButton rbSettlementTypeDiscount = rootView.findViewById(id);
      if (rbSettlementTypeDiscount == null) {
        break missingId;
      }

      id = R.id.rg_settlement_type;
      RadioGroup rgSettlementType = rootView.findViewById(id);
      if (rgSettlementType == null) {
        break missingId;
      }

      id = R.id.sp_ways;
      Spinner spWays = rootView.findViewById(id);
      if (spWays == null) {
        break missingId;
      }

      id = R.id.tv_oli_type;
      TextView tvOliType = rootView.findViewById(id);
      if (tvOliType == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_unit;
      TextView tvServiceFeeUnit = rootView.findViewById(id);
      if (tvServiceFeeUnit == null) {
        break missingId;
      }

      id = R.id.tv_settlement_fee_unit;
      TextView tvSettlementFeeUnit = rootView.findViewById(id);
      if (tvSettlementFeeUnit == null) {
        break missingId;
      }

      id = R.id.tv_settlement_type_tip;
      TextView tvSettlementTypeTip = rootView.findViewById(id);
      if (tvSettlementTypeTip == null) {
        break missingId;
      }

      id = R.id.view_line_oli_type;
      // Any view type satisfies this lookup, so it can fail only if the id is absent.
      View viewLineOliType = rootView.findViewById(id);
      if (viewLineOliType == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a root passed to bind that is not
      // a LinearLayout fails with a ClassCastException instead of the missing-view error.
      return new ActivityEditServieFeeBinding((LinearLayout) rootView, btnSave, etFee, etRate,
          etSettlementFee, layoutOliType, layoutSettlementFee, llFee, llRate,
          rbSettlementTypeDecrease, rbSettlementTypeDiscount, rgSettlementType, spWays, tvOliType,
          tvServiceFeeUnit, tvSettlementFeeUnit, tvSettlementTypeTip, viewLineOliType);
    }
    // The resource name, not the raw integer, goes into the message, so the absent view can be
    // traced to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
