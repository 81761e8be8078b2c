/*
 * Binds advance-charge alarm items into list rows. getLayoutId and getHolderClass tell
 * ListAdapter2 which row layout and holder class to use. The holder's TextViews are bound by
 * @InjectView to ids in that layout. bindItemView then writes each item's name, three money
 * amounts and a type label styled by the item's type code. All per-row state is set in
 * bindItemView, since onHolderCreated does nothing.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeType;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class AdvanceChargeAlarmAdapter extends ListAdapter2<AdvanceChargeAlarmItem, AdvanceChargeAlarmAdapter.AdvanceChargeAlarmViewHolder> {

    public AdvanceChargeAlarmAdapter(Context context, List<AdvanceChargeAlarmItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.advance_charge_alarm_list_item;
    }

    @Override
    public void onHolderCreated(AdvanceChargeAlarmViewHolder holder) {
    }

    @Override
    protected void bindItemView(AdvanceChargeAlarmViewHolder holder, AdvanceChargeAlarmItem item, View convertView, ViewGroup parent) {
        holder.tvName.setText(item.innerName);
        // All three amounts are in fen and go through MoneyUtil.formatFen. The balance is shown as
        // given, not derived from the quota or threshold.
        holder.tvQuota.setText(MoneyUtil.formatFen(item.advanceMoney));
        holder.tvThreshold.setText(MoneyUtil.formatFen(item.alarmMoney));
        holder.tvBalance.setText(MoneyUtil.formatFen(item.balance));

        // An unknown type code yields null and clears the label text and background; text color
        // is left as it was on the recycled view.
        AdvanceChargeType type = AdvanceChargeType.get(item.type);
        if (type != null) {
            holder.tvAdvanceType.setText(type.getName());
            // LOOP gets the orange frame and AC3 color, and every other known type gets the green
            // frame and AC5. Both branches set text, background and color, so among known types a
            // recycled row never keeps an earlier type's look.
            if (type.equals(AdvanceChargeType.LOOP)) {
                holder.tvAdvanceType.setBackgroundResource(R.drawable.bg_label_orange_frame);
                holder.tvAdvanceType.setTextColor(context.getResources().getColor(R.color.gs_color_AC3));
            } else {
                holder.tvAdvanceType.setBackgroundResource(R.drawable.bg_label_green_frame);
                holder.tvAdvanceType.setTextColor(context.getResources().getColor(R.color.gs_color_AC5));
            }
        } else {
            holder.tvAdvanceType.setText("");
            holder.tvAdvanceType.setBackgroundResource(0);
        }
    }

    @Override
    protected Class<AdvanceChargeAlarmViewHolder> getHolderClass() {
        return AdvanceChargeAlarmViewHolder.class;
    }

    /**
     * Each field is injected from the id in its annotation, so those ids have to exist in the row
     * layout returned by getLayoutId.
     */
    public static class AdvanceChargeAlarmViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_name)
        TextView tvName;

        @InjectView(id = R.id.tv_quota)
        TextView tvQuota;

        @InjectView(id = R.id.tv_threshold)
        TextView tvThreshold;

        @InjectView(id = R.id.tv_balance)
        TextView tvBalance;

        @InjectView(id = R.id.tv_advance_type)
        TextView tvAdvanceType;
    }
}
