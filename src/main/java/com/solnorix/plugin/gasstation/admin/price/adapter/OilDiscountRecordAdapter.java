/*
 * Binds rows of oil discount records: station name, effective time, a value chosen by price type
 * with a matching label, and an approval status. The status sets the text colour, and for a
 * rejection it also shows the reason. Holders are created by reflection from getViewHolderClass
 * and filled with their views by initViewHolder. bindViewHolder casts each item to
 * OilDiscountRecord before binding.
 */
package com.solnorix.plugin.gasstation.admin.price.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.admin.price.model.OilDiscountRecord;
import com.solnorix.plugin.gasstation.admin.price.model.OilPriceStatus;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class OilDiscountRecordAdapter extends GasStationBaseAdapter {
    /**
     * @param context 上下文
     * @param models  init data
     */
    public OilDiscountRecordAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gas_discount_record_list_item;
    }

    /**
     * The fields are private, but the enclosing adapter can still assign them in initViewHolder
     * because nested class members are accessible to the outer class.
     */
    public static class ViewHolder extends BaseViewHolder {
        private TextView nameView;// 实际叫加油站名称
        private TextView discountView;// 最后折扣
        private TextView timeView;//生效日期
        private TextView rejectView;//驳回原因
        private TextView statusView; //审批状态
        private TextView newDataTipsView;
    }

    @Override
    protected BaseViewHolder createViewHolder(View v) throws IllegalAccessException, InstantiationException {
        return initViewHolder(v);
    }

    protected void bindItem(ViewHolder holder, OilDiscountRecord record, View view, ViewGroup parent) {
        // The reject view is hidden first because row views are reused. Only a REJECT status makes
        // it visible again, so an earlier row's reason cannot show on a different status.
        holder.rejectView.setVisibility(View.GONE);
        holder.nameView.setText(record.gasStationName);
        // startTime is formatted to second precision with a 24-hour clock.
        holder.timeView.setText(DateTimeUtil.format(record.startTime, "yyyy-MM-dd HH:mm:ss"));
        StringBuilder series = new StringBuilder();
        series.append(record.oilName).append(' ');
        String dataTips = "";
        String data = "";
        // price type 1: settlement price, 2: decrease price, otherwise discount rate
        switch (record.getPriceType()) {
            // default listed first still only matches types other than 1 and 2. It shows the
            // discount rate as a percentage.
            default:
                data = MoneyUtil.formatPercent(record.discountRate);
                dataTips = context.getString(R.string.gas_last_discount);
                break;
            case 1:
                data = record.discountPriceFormat;
                dataTips = context.getString(R.string.gas_last_settlement_price_tips);
                break;
            case 2:
                data = record.declinePriceFormat;
                dataTips = context.getString(R.string.gas_last_decrease_price_tips);
                break;
        }
        // The displayed text is the oil name, one space, then the chosen value.
        holder.discountView.setText(series.append(data).toString());
        holder.newDataTipsView.setText(dataTips);


        // UNCHECKED and REJECT get their own colours. Every other status shares the third colour,
        // and the status name is shown as given by the record.
        if (record.status == OilPriceStatus.UNCHECKED.getStatus()) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.ac1));
        } else if (record.status == OilPriceStatus.REJECT.getStatus()) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.ac4));
            holder.rejectView.setVisibility(View.VISIBLE);
            holder.rejectView.setText(record.reason);
        } else {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.ac7));
        }
        holder.statusView.setText(record.statusName);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item, View view, ViewGroup parent) {
        bindItem((ViewHolder) holder, (OilDiscountRecord) item, view, parent);
    }

    /**
     * Each field is bound to its view id in the row layout. newInstance needs ViewHolder to keep a
     * no-argument constructor.
     */
    protected ViewHolder initViewHolder(View view) throws IllegalAccessException, InstantiationException {
        ViewHolder viewHolder = getViewHolderClass().newInstance();
        viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.discountView = (TextView) view.findViewById(R.id.tv_last_discount);
        viewHolder.timeView = (TextView) view.findViewById(R.id.tv_effective_time);
        viewHolder.rejectView = (TextView) view.findViewById(R.id.tv_reject_des);
        viewHolder.statusView = (TextView) view.findViewById(R.id.tv_status);
        viewHolder.newDataTipsView = (TextView) view.findViewById(R.id.tv_new_data_tips);
        return viewHolder;
    }

    @Override
    protected Class<ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

}
