/*
 * Gives typed access to the views of the price-edit layout. inflate builds the view tree from
 * R.layout.activity_price_edit and passes it to bind. bind looks up each expected child by id and
 * hands all of them to the private constructor. Every field is final and set once, so a binding
 * always holds the same view objects. Callers either call inflate, or call bind on a tree of this
 * layout they already have. In both cases bind is the only place where lookup and checking happen,
 * and it fails on the first id it cannot find instead of returning a partial binding.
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

public final class ActivityPriceEditBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts whatever view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child below is found by bind under the id that is its name in snake case, e.g.
   * btnDiscountType under R.id.btn_discount_type. None is null once construction succeeds.
   */
  @NonNull
  public final Button btnDiscountType;

  @NonNull
  public final Button btnPriceType;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView discountStatus;

  @NonNull
  public final EditText etOilDecreasePrice;

  @NonNull
  public final EditText etOilDiscount;

  @NonNull
  public final EditText etOilSale;

  @NonNull
  public final EditText etOilSettlementPrice;

  @NonNull
  public final ImageView ivOilSelectArrow;

  @NonNull
  public final LinearLayout llGasStation;

  @NonNull
  public final LinearLayout llOilDecreasePrice;

  @NonNull
  public final LinearLayout llOilDiscount;

  @NonNull
  public final LinearLayout llOilDiscountPercentage;

  @NonNull
  public final LinearLayout llOilPrice;

  @NonNull
  public final LinearLayout llOilSettlementPrice;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RelativeLayout rlOilSelect;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvOilSelect;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references without further checks.
   */
  private ActivityPriceEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnDiscountType,
      @NonNull Button btnPriceType, @NonNull Button btnSubmit, @NonNull TextView discountStatus,
      @NonNull EditText etOilDecreasePrice, @NonNull EditText etOilDiscount,
      @NonNull EditText etOilSale, @NonNull EditText etOilSettlementPrice,
      @NonNull ImageView ivOilSelectArrow, @NonNull LinearLayout llGasStation,
      @NonNull LinearLayout llOilDecreasePrice, @NonNull LinearLayout llOilDiscount,
      @NonNull LinearLayout llOilDiscountPercentage, @NonNull LinearLayout llOilPrice,
      @NonNull LinearLayout llOilSettlementPrice, @NonNull LinearLayout llStartTime,
      @NonNull RelativeLayout rlOilSelect, @NonNull TextView tvBeginTime,
      @NonNull TextView tvGasStation, @NonNull TextView tvOilSelect) {
    this.rootView = rootView;
    this.btnDiscountType = btnDiscountType;
    this.btnPriceType = btnPriceType;
    this.btnSubmit = btnSubmit;
    this.discountStatus = discountStatus;
    this.etOilDecreasePrice = etOilDecreasePrice;
    this.etOilDiscount = etOilDiscount;
    this.etOilSale = etOilSale;
    this.etOilSettlementPrice = etOilSettlementPrice;
    this.ivOilSelectArrow = ivOilSelectArrow;
    this.llGasStation = llGasStation;
    this.llOilDecreasePrice = llOilDecreasePrice;
    this.llOilDiscount = llOilDiscount;
    this.llOilDiscountPercentage = llOilDiscountPercentage;
    this.llOilPrice = llOilPrice;
    this.llOilSettlementPrice = llOilSettlementPrice;
    this.llStartTime = llStartTime;
    this.rlOilSelect = rlOilSelect;
    this.tvBeginTime = tvBeginTime;
    this.tvGasStation = tvGasStation;
    this.tvOilSelect = tvOilSelect;
  }

  /**
   * Returns the same root object that was passed to bind, which is the view to put on screen or
   * add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere, so the caller must place it.
   */
  @NonNull
  public static ActivityPriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's own root rather than parent, and
    // bind therefore always searches the right tree. parent is still given so the root's layout
    // parameters are resolved against it.
    View root = inflater.inflate(R.layout.activity_price_edit, parent, false);
    // When attaching, parent must be non-null; the root is added as parent's last child before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each search covers rootView and all its descendants. If two
   * ids are absent, the one checked earlier is reported: with btn_price_type and tv_oil_select
   * both missing, the message names btn_price_type.
   */
  @NonNull
  public static ActivityPriceEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_discount_type;
      // The cast trusts the element type in the layout. A view that has the right id but a
      // different class throws ClassCastException here instead of being reported as missing.
      Button btnDiscountType = (Button) rootView.findViewById(id);
      if (btnDiscountType == null) {
        break missingId;
      }

      id = R.id.btn_price_type;
      Button btnPriceType = (Button) rootView.findViewById(id);
      if (btnPriceType == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.discount_status;
      TextView discountStatus = (TextView) rootView.findViewById(id);
      if (discountStatus == null) {
        break missingId;
      }

      id = R.id.et_oil_decrease_price;
      EditText etOilDecreasePrice = (EditText) rootView.findViewById(id);
      if (etOilDecreasePrice == null) {
        break missingId;
      }

      id = R.id.et_oil_discount;
      EditText etOilDiscount = (EditText) rootView.findViewById(id);
      if (etOilDiscount == null) {
        break missingId;
      }

      id = R.id.et_oil_sale;
      EditText etOilSale = (EditText) rootView.findViewById(id);
      if (etOilSale == null) {
        break missingId;
      }

      id = R.id.et_oil_settlement_price;
      EditText etOilSettlementPrice = (EditText) rootView.findViewById(id);
      if (etOilSettlementPrice == null) {
        break missingId;
      }

      id = R.id.iv_oil_select_arrow;
      ImageView ivOilSelectArrow = (ImageView) rootView.findViewById(id);
      if (ivOilSelectArrow == null) {
        break missingId;
      }

      id = R.id.ll_gas_station;
      LinearLayout llGasStation = (LinearLayout) rootView.findViewById(id);
      if (llGasStation == null) {
        break missingId;
      }

      id = R.id.ll_oil_decrease_price;
      LinearLayout llOilDecreasePrice = (LinearLayout) rootView.findViewById(id);
      if (llOilDecreasePrice == null) {
        break missingId;
      }

      id = R.id.ll_oil_discount;
      LinearLayout llOilDiscount = (LinearLayout) rootView.findViewById(id);
      if (llOilDiscount == null) {
        break missingId;
      }

      id = R.id.ll_oil_discount_percentage;
      LinearLayout llOilDiscountPercentage = (LinearLayout) rootView.findViewById(id);
      if (llOilDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.ll_oil_price;
      LinearLayout llOilPrice = (LinearLayout) rootView.findViewById(id);
      if (llOilPrice == null) {
        break missingId;
      }

      id = R.id.ll_oil_settlement_price;
      LinearLayout llOilSettlementPrice = (LinearLayout) rootView.findViewById(id);
      if (llOilSettlementPrice == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = (LinearLayout) rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rl_oil_select;
      RelativeLayout rlOilSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlOilSelect == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = (TextView) rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = (TextView) rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_oil_select;
      TextView tvOilSelect = (TextView) rootView.findViewById(id);
      if (tvOilSelect == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPriceEditBinding((LinearLayout) rootView, btnDiscountType, btnPriceType,
          btnSubmit, discountStatus, etOilDecreasePrice, etOilDiscount, etOilSale,
          etOilSettlementPrice, ivOilSelectArrow, llGasStation, llOilDecreasePrice, llOilDiscount,
          llOilDiscountPercentage, llOilPrice, llOilSettlementPrice, llStartTime, rlOilSelect,
          tvBeginTime, tvGasStation, tvOilSelect);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // the layout id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also reaches callers of inflate, since inflate returns bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
