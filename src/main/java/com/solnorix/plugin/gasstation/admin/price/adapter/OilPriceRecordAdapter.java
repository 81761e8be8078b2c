/*
 * Binds rows of retail oil price records: station name, a line made of the oil name, the sale
 * price formatted from fen and a unit suffix, and the effective time. Holders are created by
 * reflection from getViewHolderClass and filled by initViewHolder. bindViewHolder casts each item
 * to OilPriceRecord before binding.
 */
package com.solnorix.plugin.gasstation.admin.price.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.admin.price.model.OilPriceRecord;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class OilPriceRecordAdapter extends GasStationBaseAdapter {
    /**
     * @param context 上下文
     * @param models  init data
     */
    public OilPriceRecordAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gas_retail_price_record_list_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View v) throws IllegalAccessException, InstantiationException {
        return initViewHolder(v);
    }

    @Override
    protected Class<ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Every text view is set on each bind, so a reused row keeps no text from a previous record.
     */
    protected void bindItem(ViewHolder holder, OilPriceRecord record, View view, ViewGroup parent) {
        holder.nameView.setText(record.gasStationName);
        StringBuilder builder = new StringBuilder();
        builder.append(record.oilName).append(' ');
        // salePrice is passed to MoneyUtil.formatFen, so it is held in fen. The unit string is
        // appended after the number.
        builder.append(MoneyUtil.formatFen(record.salePrice)).append(context.getString(R.string.gas_unit_oil_price));
        holder.lastPriceView.setText(builder.toString());
        // The time uses the same second-precision, 24-hour pattern as the discount record list.
        holder.effectiveTimeView.setText(DateTimeUtil.format(record.startTime, "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item, View view, ViewGroup parent) {
        bindItem((ViewHolder) holder, (OilPriceRecord) item, view, parent);
    }

    /**
     * view holder
     */
    public static class ViewHolder extends BaseViewHolder {
        private TextView nameView;
        private TextView lastPriceView;
        private TextView effectiveTimeView;
    }

    /**
     * The holder is built by reflection from getViewHolderClass, so ViewHolder must keep a
     * no-argument constructor. Each field is then bound to its view id in the row layout.
     */
    protected ViewHolder initViewHolder(View view) throws IllegalAccessException, InstantiationException {
        ViewHolder viewHolder = getViewHolderClass().newInstance();
        viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.lastPriceView = (TextView) view.findViewById(R.id.tv_last_price);
        viewHolder.effectiveTimeView = (TextView) view.findViewById(R.id.tv_effective_time);
        return viewHolder;
    }

}
