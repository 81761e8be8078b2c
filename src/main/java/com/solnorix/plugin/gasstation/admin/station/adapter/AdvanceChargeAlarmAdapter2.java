/*
 * Binds advance-charge alarm items into rows of the item_adv_charge_risk layout for a ListAdapter2
 * list. bindItemView first fills the fields every row shares: name, balance, seven-day average,
 * repayment cycle and days without valid orders. It then colors the risk label and, depending on
 * the displayMode fixed at construction, binds either the remit status or the advance type with
 * quota and threshold. The holder class and layout id reach the base class through getHolderClass
 * and getLayoutId. Because rows are reused, each bind step sets both the shown and the hidden
 * state of the views whose visibility it changes.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeType;
import com.solnorix.plugin.gasstation.admin.station.model.RiskStatus;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.plugin.gasstation.widget.CircleDrawable;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class AdvanceChargeAlarmAdapter2 extends ListAdapter2<AdvanceChargeAlarmItem, AdvanceChargeAlarmAdapter2.AdvanceChargeHolder> {

    /**
     * Fixed per adapter. A value of 1 binds only the remit status and hides quota and threshold;
     * any other value binds the advance type, quota and threshold instead.
     */
    private final int displayMode;

    public AdvanceChargeAlarmAdapter2(Context context, List<AdvanceChargeAlarmItem> items, int displayMode) {
        super(context, items);
        this.displayMode = displayMode;
    }

    @Override
    public void onHolderCreated(AdvanceChargeHolder holder) {

    }

    @Override
    protected void bindItemView(AdvanceChargeHolder holder, AdvanceChargeAlarmItem item, View view, ViewGroup parent) {
        holder.nameText.setText(item.innerName);
        // Money amounts go through MoneyUtil.formatFen before being put into the gs_common_s_yuan
        // string. The average, quota and threshold below use the same pattern.
        holder.balanceText.setText(context.getString(R.string.gs_common_s_yuan,
                MoneyUtil.formatFen(item.balance)));
        holder.sevenDayMoneyText.setText(context.getString(R.string.gs_common_s_yuan,
                MoneyUtil.formatFen(item.dailyAverageRepayments)));

        String moneyCycle;
        // A negative repayment cycle is shown with the gas_advance_bigest string instead of a
        // number. Zero and positive values, such as 3.5, are passed as a float argument to
        // gs_common_2f_day.
        if (item.repaymentsDay < 0f) {
            moneyCycle = context.getString(R.string.gas_advance_bigest);
        } else {
            moneyCycle = context.getString(R.string.gs_common_2f_day, item.repaymentsDay);
        }

        String noMoveDay;

        // The day count follows the same rule: a negative value gives gas_advance_bigest, and 0 or
        // more is formatted with gs_common_d_day, so 0 still shows as a day count.
        if (item.noValidOrderDays < 0) {
            noMoveDay = context.getString(R.string.gas_advance_bigest);
        } else {
            noMoveDay = context.getString(R.string.gs_common_d_day, item.noValidOrderDays);
        }

        holder.cycleMoneyText.setText(moneyCycle);
        holder.noMovableDayText.setText(noMoveDay);

        // Risk is bound first in both modes; only the lower part of the row depends on
        // displayMode.
        bindRiskStatus(holder, item);
        if (displayMode == 1) {
            //只显示待转账
            holder.quotaLayout.setVisibility(View.GONE);
            holder.thresholdLayout.setVisibility(View.GONE);
            holder.quotaLayout.setVisibility(View.GONE);
            // In this mode bindRemitStatus sets the remit line and the remit text, while the quota
            // and threshold layouts stay hidden for the row.
            bindRemitStatus(holder, item);
        } else {
            // Shows the advance type and makes the quota and threshold layouts visible again on
            // this row.
            bindAdvanceCharge(holder, item);
        }
    }

    /**
     * Unknown risk hides the label, clears the riskIcon drawable and returns before any color is
     * set.
     */
    private void bindRiskStatus(AdvanceChargeHolder holder, AdvanceChargeAlarmItem item) {
        // The raw riskStatus value is mapped through RiskStatus.get, and only UNKNOWN is handled
        // before the switch.
        RiskStatus risk = RiskStatus.get(item.riskStatus);
        if (risk == RiskStatus.UNKNOWN) {
            holder.riskText.setVisibility(View.GONE);
            holder.riskIcon.setImageDrawable(null);
            return;
        }
        holder.riskText.setVisibility(View.VISIBLE);
        holder.riskText.setText(risk.getName());
        int textColor;

        // Each known level uses one color resource for both the CircleDrawable dot and the label
        // text. For example, RISK_RED uses gs_color_AC3 for both.
        switch (risk) {
            case RISK_GREEN:
                holder.riskIcon.setImageDrawable(new CircleDrawable(ContextCompat.getColor(context, R.color.color_3FBD5F)));
                textColor = R.color.color_3FBD5F;
                break;
            case RISK_YEELOW:
                holder.riskIcon.setImageDrawable(new CircleDrawable(ContextCompat.getColor(context, R.color.color_F6A500)));
                textColor = R.color.color_F6A500;
                break;
            case RISK_ORANGE:
                holder.riskIcon.setImageDrawable(new CircleDrawable(ContextCompat.getColor(context, R.color.color_FC8918)));
                textColor = R.color.color_FC8918;
                break;
            case RISK_RED:
                holder.riskIcon.setImageDrawable(new CircleDrawable(ContextCompat.getColor(context, R.color.gs_color_AC3)));
                textColor = R.color.gs_color_AC3;
                break;
            // Any other enum value returns early, leaving the label visible but its text color and
            // icon as they were from the row's previous bind.
            default:
                return;
        }
        // textColor holds a resource id, so it is resolved to a color int through ContextCompat
        // here.
        holder.riskText.setTextColor(ContextCompat.getColor(context, textColor));
    }


    private void bindAdvanceCharge(AdvanceChargeHolder holder, AdvanceChargeAlarmItem item) {
        // AdvanceChargeType.get returns null for values it does not map, and in that case both the
        // type label and the remit line are hidden.
        AdvanceChargeType type = AdvanceChargeType.get(item.type);
        if (type != null) {
            holder.advanceTypeText.setText(type.getName());
            holder.waitRemitLine.setVisibility(View.VISIBLE);
            holder.advanceTypeText.setVisibility(View.VISIBLE);
            // LOOP is drawn in gs_color_AC3, and every other known type in gs_color_AC5.
            if (type.equals(AdvanceChargeType.LOOP)) {
                holder.advanceTypeText.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC3));
            } else {
                holder.advanceTypeText.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC5));
            }
        } else {
            holder.waitRemitLine.setVisibility(View.GONE);
            holder.advanceTypeText.setVisibility(View.GONE);
        }

        // Visibility is set on every bind here so that the layouts show even on a reused row where
        // they were hidden before.
        holder.quotaLayout.setVisibility(View.VISIBLE);
        holder.quotaText.setText(context.getString(R.string.gs_common_s_yuan,
                MoneyUtil.formatFen(item.advanceMoney)));

        holder.thresholdLayout.setVisibility(View.VISIBLE);
        holder.thresholdText.setText(context.getString(R.string.gs_common_s_yuan,
                MoneyUtil.formatFen(item.alarmMoney)));
    }

    private void bindRemitStatus(AdvanceChargeHolder holder, AdvanceChargeAlarmItem item) {
        // remitStatus is a reference type that is switched on, so null is handled first; switching
        // on a null boxed value would throw NullPointerException.
        if (item.remitStatus == null) {
            holder.waitRemitLine.setVisibility(View.GONE);
            holder.remitText.setVisibility(View.GONE);
            return;
        }
        String remitText = "";
        // Codes 0, 1, 4, 5 and 7 share the wait-remit text with transferRecordAmount converted by
        // AmountFormatUtil.fenToYuan. Code 2 shows the failed text, 3 and 6 show the remitted text
        // with the amount, and 8 shows the cancel text.
        switch (item.remitStatus) {
            case 0:
            case 4:
            case 7:
            case 5:
            case 1:
                holder.waitRemitLine.setVisibility(View.VISIBLE);
                holder.remitText.setVisibility(View.VISIBLE);
                holder.remitText.setTextColor(ContextCompat.getColor(context, R.color.color_FC8918));
                remitText = context.getString(R.string.gas_advance_today_wait_remit_s,
                        AmountFormatUtil.fenToYuan(item.transferRecordAmount));
                break;
            case 2:
                holder.waitRemitLine.setVisibility(View.VISIBLE);
                holder.remitText.setVisibility(View.VISIBLE);
                holder.remitText.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC3));
                remitText = context.getString(R.string.gas_advance_today_remit_failed);
                break;
            case 6:
            case 3:
                holder.waitRemitLine.setVisibility(View.VISIBLE);
                holder.remitText.setVisibility(View.VISIBLE);
                holder.remitText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                remitText = context.getString(R.string.gas_advance_today_remit_s,
                        AmountFormatUtil.fenToYuan(item.transferRecordAmount));
                break;
            case 8:
                holder.waitRemitLine.setVisibility(View.VISIBLE);
                holder.remitText.setVisibility(View.VISIBLE);
                holder.remitText.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC7));
                remitText = context.getString(R.string.gas_advance_today_remit_cancel);
                break;
            // Any unlisted code hides both views and returns before setText, so remitText keeps
            // its previous text while it is hidden.
            default:
                holder.waitRemitLine.setVisibility(View.GONE);
                holder.remitText.setVisibility(View.GONE);
                return;
        }
        holder.remitText.setText(remitText);
    }

    @Override
    protected Class<AdvanceChargeHolder> getHolderClass() {
        return AdvanceChargeHolder.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_adv_charge_risk;
    }

    /**
     * Each field carries the id of its view in item_adv_charge_risk through InjectView, and the
     * holder type is handed to the base class by getHolderClass.
     */
    public static class AdvanceChargeHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_name)
        TextView nameText;
        @InjectView(id = R.id.tv_balance)
        TextView balanceText;
        @InjectView(id = R.id.tv_seven_day_money)
        TextView sevenDayMoneyText;
        @InjectView(id = R.id.tv_money_cycle)
        TextView cycleMoneyText;
        @InjectView(id = R.id.tv_no_movable_day)
        TextView noMovableDayText;
        @InjectView(id = R.id.iv_risk_status)
        ImageView riskIcon;
        @InjectView(id = R.id.tv_risk_status)
        TextView riskText;
        @InjectView(id = R.id.view_line_wait_remit)
        View waitRemitLine;
        @InjectView(id = R.id.tv_remit_status)
        TextView remitText;
        @InjectView(id = R.id.tv_quota)
        TextView quotaText;
        @InjectView(id = R.id.layout_quota)
        View quotaLayout;
        @InjectView(id = R.id.tv_threshold)
        TextView thresholdText;
        @InjectView(id = R.id.layout_threshold)
        View thresholdLayout;
        @InjectView(id = R.id.tv_advance_type)
        TextView advanceTypeText;


    }
}
