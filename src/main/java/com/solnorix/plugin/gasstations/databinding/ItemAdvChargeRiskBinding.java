/*
 * Binds the item_adv_charge_risk layout for one row, exposing an ImageView, two LinearLayout
 * groups, eleven TextViews and one plain View. An inflate overload builds the tree, bind resolves
 * the fourteen children in a fixed order, and the constructor stores them only when all exist. A
 * missing child stops the sequence at its ID, which becomes the exception message.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * 风控代垫的代垫列表子项。
 */
public final class ItemAdvChargeRiskBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivRiskStatus;

  public final LinearLayout layoutQuota;

  public final LinearLayout layoutThreshold;

  public final TextView tvAdvanceType;

  public final TextView tvBalance;

  public final TextView tvMoneyCycle;

  public final TextView tvName;

  public final TextView tvNoMovableDay;

  public final TextView tvQuota;

  public final TextView tvRemitStatus;

  public final TextView tvRiskStatus;

  public final TextView tvSevenDayMoney;

  public final TextView tvThreshold;

  /**
   * Typed as plain View, so whatever widget class the layout uses under view_line_wait_remit
   * passes the lookup without a narrowing cast.
   */
  public final View viewLineWaitRemit;

  /**
   * Parameter order matches the field order and the lookup order in bind; adding a child means
   * changing all three together.
   */
  private ItemAdvChargeRiskBinding(LinearLayout rootView, ImageView ivRiskStatus,
      LinearLayout layoutQuota, LinearLayout layoutThreshold, TextView tvAdvanceType,
      TextView tvBalance, TextView tvMoneyCycle, TextView tvName, TextView tvNoMovableDay,
      TextView tvQuota, TextView tvRemitStatus, TextView tvRiskStatus, TextView tvSevenDayMoney,
      TextView tvThreshold, View viewLineWaitRemit) {
    this.rootView = rootView;
    this.ivRiskStatus = ivRiskStatus;
    this.layoutQuota = layoutQuota;
    this.layoutThreshold = layoutThreshold;
    this.tvAdvanceType = tvAdvanceType;
    this.tvBalance = tvBalance;
    this.tvMoneyCycle = tvMoneyCycle;
    this.tvName = tvName;
    this.tvNoMovableDay = tvNoMovableDay;
    this.tvQuota = tvQuota;
    this.tvRemitStatus = tvRemitStatus;
    this.tvRiskStatus = tvRiskStatus;
    this.tvSevenDayMoney = tvSevenDayMoney;
    this.tvThreshold = tvThreshold;
    this.viewLineWaitRemit = viewLineWaitRemit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAdvChargeRiskBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from the XML and the result is a
    // detached view.
    return inflate(inflater, null, false);
  }

  public static ItemAdvChargeRiskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below does the attaching, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adv_charge_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdvChargeRiskBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, so only the code
    // after the block builds the exception.
    missingId: {
      id = R.id.iv_risk_status;
      // findViewById's return type is inferred from the variable, so a view with this ID but
      // another widget class throws ClassCastException here instead of reaching the missing-ID
      // report.
      ImageView ivRiskStatus = rootView.findViewById(id);
      if (ivRiskStatus == null) {
        break missingId;
      }

      id = R.id.layout_quota;
      LinearLayout layoutQuota = rootView.findViewById(id);
      if (layoutQuota == null) {
        break missingId;
      }

      id = R.id.layout_threshold;
      LinearLayout layoutThreshold = rootView.findViewById(id);
      if (layoutThreshold == null) {
        break missingId;
      }

      id = R.id.tv_advance_type;
      TextView tvAdvanceType = rootView.findViewById(id);
      if (tvAdvanceType == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_money_cycle;
      TextView tvMoneyCycle = rootView.findViewById(id);
      if (tvMoneyCycle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_movable_day;
      TextView tvNoMovableDay = rootView.findViewById(id);
      if (tvNoMovableDay == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_remit_status;
      TextView tvRemitStatus = rootView.findViewById(id);
      if (tvRemitStatus == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both tv_risk_status and tv_threshold are missing,
      // only the earlier one, tv_risk_status, is reported.
      id = R.id.tv_risk_status;
      TextView tvRiskStatus = rootView.findViewById(id);
      if (tvRiskStatus == null) {
        break missingId;
      }

      id = R.id.tv_seven_day_money;
      TextView tvSevenDayMoney = rootView.findViewById(id);
      if (tvSevenDayMoney == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = rootView.findViewById(id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.view_line_wait_remit;
      View viewLineWaitRemit = rootView.findViewById(id);
      if (viewLineWaitRemit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the LinearLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ItemAdvChargeRiskBinding((LinearLayout) rootView, ivRiskStatus, layoutQuota,
          layoutThreshold, tvAdvanceType, tvBalance, tvMoneyCycle, tvName, tvNoMovableDay, tvQuota,
          tvRemitStatus, tvRiskStatus, tvSevenDayMoney, tvThreshold, viewLineWaitRemit);
    }
    // getResourceName turns the int id saved at the break into its package:type/entry name, so an
    // absent tv_quota gives a message ending in id/tv_quota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
