/*
 * Binds one row per station in the operate list, choosing the enterprise or the normal row layout
 * from a flag fixed at construction. Amounts arrive in hundredths and are divided by 100 before
 * being formatted into the string resources. Refund figures are filled in only when the flag is
 * off.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.math.BigDecimal;
import java.util.List;

public class OperateListAdapter extends ListAdapter2<OperateListInfo, OperateListAdapter.ViewHolder> {
    /**
     * Fixed for the adapter's life; it picks both the row layout and whether the refund views are
     * bound.
     */
    private final boolean enterprise;

    public OperateListAdapter(Context context, List<OperateListInfo> items, boolean isEnterprise) {
        super(context, items);
        this.enterprise = isEnterprise;
    }

    @Override
    public void initViewHolder(ViewHolder holder) {
    }

    @Override
    protected int getLayoutId() {
        return enterprise ? R.layout.item_operate_list_enterprise : R.layout.item_operate_list;
    }

    @Override
    protected Class<ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    protected void bindView(ViewHolder holder, OperateListInfo operateListInfo, View view, ViewGroup viewGroup) {
        holder.stationNameView.setText(operateListInfo.gasStationName);
        // Only the value 1 shows the new tag; any other value hides it.
        if (operateListInfo.isNewGs == 1) {
            holder.newTagView.setVisibility(View.VISIBLE);
        } else {
            holder.newTagView.setVisibility(View.GONE);
        }
        // Every known status needs the icon shown, so it is made visible first and only an unknown
        // status hides it again.
        holder.statusView.setVisibility(View.VISIBLE);
        if (OperateStatus.ONLINE.getCode() == operateListInfo.operateStatus) {
            holder.statusView.setBackgroundResource(R.drawable.icon_online);
        } else if (OperateStatus.OFFLINE.getCode() == operateListInfo.operateStatus) {
            holder.statusView.setBackgroundResource(R.drawable.icon_offline);
        } else if (OperateStatus.HIDE.getCode() == operateListInfo.operateStatus) {
            holder.statusView.setBackgroundResource(R.drawable.icon_hide);
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
        // The total is a BigDecimal in hundredths, for example 12345 becomes 123.45. Dividing by
        // 100 always gives a terminating result, so divide without a scale does not throw here.
        holder.gmvView.setText(context.getString(R.string.label_gmv,
                operateListInfo.orderTotalAmount.divide(new BigDecimal(100)).doubleValue()));
        // Per-order amount and profit use float division, so 1999 becomes 19.99.
        holder.orderPerAmountView.setText(context.getString(R.string.label_order_per_amount,
                operateListInfo.orderPerAmount / 100f));
        holder.allOrderCountView.setText(context.getString(R.string.label_all_order_count,
                operateListInfo.orderCount));
        holder.profitView.setText(context.getString(R.string.label_all_profit,
                operateListInfo.profit / 100f));

        if (!enterprise) {
            // A missing refund amount clears the view instead of formatting a null.
            if (operateListInfo.refundAmount == null) {
                holder.gmvRefundedView.setText("");
            } else {
                holder.gmvRefundedView.setText(context.getString(R.string.label_gmv_refunded, operateListInfo.refundAmount
                        .divide(new BigDecimal(100)).doubleValue()));
            }
            holder.orderCountRefundedView.
                    setText(context.getString(R.string.label_order_count_refunded, operateListInfo.refundOrderCount));

            holder.profitRefundedView.setText(
                    context.getString(R.string.label_profit_refunded, operateListInfo.refundProfit / 100f));
        }
    }

    public static class ViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_station_name)
        private TextView stationNameView;
        @InjectView(id = R.id.im_new)
        private ImageView newTagView;
        @InjectView(id = R.id.im_gas_status)
        private ImageView statusView;
        @InjectView(id = R.id.tv_gvm)
        private TextView gmvView;
        @InjectView(id = R.id.tv_order_per_amount)
        private TextView orderPerAmountView;
        @InjectView(id = R.id.tv_all_order_count)
        private TextView allOrderCountView;
        @InjectView(id = R.id.tv_profit)
        private TextView profitView;
        @InjectView(id = R.id.tv_gmv_refunded)
        private TextView gmvRefundedView;
        @InjectView(id = R.id.tv_order_count_refunded)
        private TextView orderCountRefundedView;
        @InjectView(id = R.id.tv_profit_refunded)
        private TextView profitRefundedView;
    }
}
