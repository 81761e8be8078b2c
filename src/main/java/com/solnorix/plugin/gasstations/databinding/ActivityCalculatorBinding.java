/*
 * Binds the calculator layout to typed view fields: two buttons, five edit texts, two linear
 * layouts and three text views. inflate creates the tree from the layout resource and, if asked,
 * adds it to a parent before passing the root to bind. bind resolves all twelve ids in a fixed
 * order and throws on the first one it cannot find. The resulting object holds only final
 * references, so it stays tied to the view instances found at bind time.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout in bind; a layout with another root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields give callers direct access to each view without any further lookup. Each
   * one is non-null once bind returns.
   */
  @NonNull
  public final Button btnCalculatorType;

  @NonNull
  public final Button btnDiscountType;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etGasStationPay;

  @NonNull
  public final EditText etOilSale;

  @NonNull
  public final EditText etServicePriceByAll;

  @NonNull
  public final EditText etServicePriceByLitre;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGasStationPay;

  @NonNull
  public final TextView tvDriverPay;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTip;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which check
   * every view first.
   */
  private ActivityCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCalculatorType, @NonNull Button btnDiscountType,
      @NonNull EditText etDiscount, @NonNull EditText etGasStationPay, @NonNull EditText etOilSale,
      @NonNull EditText etServicePriceByAll, @NonNull EditText etServicePriceByLitre,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llGasStationPay,
      @NonNull TextView tvDriverPay, @NonNull TextView tvRight, @NonNull TextView tvRightTip) {
    this.rootView = rootView;
    this.btnCalculatorType = btnCalculatorType;
    this.btnDiscountType = btnDiscountType;
    this.etDiscount = etDiscount;
    this.etGasStationPay = etGasStationPay;
    this.etOilSale = etOilSale;
    this.etServicePriceByAll = etServicePriceByAll;
    this.etServicePriceByLitre = etServicePriceByLitre;
    this.llDiscount = llDiscount;
    this.llGasStationPay = llGasStationPay;
    this.tvDriverPay = tvDriverPay;
    this.tvRight = tvRight;
    this.tvRightTip = tvRightTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the attach step below is the only place the root
    // joins the parent; with a null parent the root has no layout params from a container.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so breaking out carries the missing id to
    // the error code after the block. When several views are missing, only the first in this order
    // is reported: if both et_discount and tv_right are absent, the message names et_discount.
    missingId: {
      id = R.id.btn_calculator_type;
      // findViewById searches the whole tree under rootView, so these views need not be direct
      // children of the root. Each cast throws ClassCastException if a view with this id has an
      // unexpected type.
      Button btnCalculatorType = (Button) rootView.findViewById(id);
      if (btnCalculatorType == null) {
        break missingId;
      }

      id = R.id.btn_discount_type;
      Button btnDiscountType = (Button) rootView.findViewById(id);
      if (btnDiscountType == null) {
        break missingId;
      }

      id = R.id.et_discount;
      EditText etDiscount = (EditText) rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_gas_station_pay;
      EditText etGasStationPay = (EditText) rootView.findViewById(id);
      if (etGasStationPay == null) {
        break missingId;
      }

      id = R.id.et_oil_sale;
      EditText etOilSale = (EditText) rootView.findViewById(id);
      if (etOilSale == null) {
        break missingId;
      }

      id = R.id.et_service_price_by_all;
      EditText etServicePriceByAll = (EditText) rootView.findViewById(id);
      if (etServicePriceByAll == null) {
        break missingId;
      }

      id = R.id.et_service_price_by_litre;
      EditText etServicePriceByLitre = (EditText) rootView.findViewById(id);
      if (etServicePriceByLitre == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = (LinearLayout) rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_gas_station_pay;
      LinearLayout llGasStationPay = (LinearLayout) rootView.findViewById(id);
      if (llGasStationPay == null) {
        break missingId;
      }

      id = R.id.tv_driver_pay;
      TextView tvDriverPay = (TextView) rootView.findViewById(id);
      if (tvDriverPay == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView tvRightTip = (TextView) rootView.findViewById(id);
      if (tvRightTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityCalculatorBinding((LinearLayout) rootView, btnCalculatorType,
          btnDiscountType, etDiscount, etGasStationPay, etOilSale, etServicePriceByAll,
          etServicePriceByLitre, llDiscount, llGasStationPay, tvDriverPay, tvRight, tvRightTip);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
