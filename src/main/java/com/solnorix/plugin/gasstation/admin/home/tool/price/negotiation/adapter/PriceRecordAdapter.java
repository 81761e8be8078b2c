/*
 * Fills each row of the price change record list from a PriceNegotiationRecord, showing the
 * verified and target prices in yuan, the start and end dates of the check period, and a status
 * label. The status text and colour come from the record-specific getters of CompleteStatus rather
 * than the ones PriceNegotiationAdapter uses, even though both read a status field.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.PriceSpanUtil;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.CompleteStatus;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiationRecord;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

/**
 * 改价记录列表适配器
 */
public class PriceRecordAdapter extends ListAdapter2<PriceNegotiationRecord, PriceRecordAdapter.PriceRecordViewHolder> {

    public PriceRecordAdapter(Context context, List<PriceNegotiationRecord> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_price_negotiation_record;
    }

    @Override
    public void initHolder(PriceRecordViewHolder viewHolder) {

    }

    @Override
    protected void bindData(PriceRecordViewHolder viewHolder, PriceNegotiationRecord data, View view, ViewGroup viewGroup) {
        viewHolder.checkPrice.setText(PriceSpanUtil.createPriceSpan(context, data.realSalePrice, R.dimen.dimen_14));
        viewHolder.goalPrice.setText(PriceSpanUtil.createPriceSpan(context, data.targetPrice, R.dimen.dimen_14));
        // Both ends are cut to day precision and joined with a spaced hyphen, so a period shows as
        // the start date, " - ", then the end date, each in yyyy-MM-dd form.
        String startDate = DateTimeUtil.format(data.startTime, "yyyy-MM-dd");
        String endDate = DateTimeUtil.format(data.endTime, "yyyy-MM-dd");
        viewHolder.checkTime.setText(startDate + " - " + endDate);
        viewHolder.checkStatus.setText(CompleteStatus.getRecordStatusTextResId().get(data.status, R.string.gs_common_unknown));
        // A status missing from the record tables falls back to the unknown text and the grey
        // colour.
        viewHolder.checkStatus.setTextColor(ContextCompat.getColor(context, CompleteStatus.getRecordStatusColorResId().get(data.status, R.color.color_cccccc)));
    }

    @Override
    protected Class<PriceRecordViewHolder> getHolderClass() {
        return PriceRecordViewHolder.class;
    }

    public static class PriceRecordViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(R.id.tv_check_price)
        TextView checkPrice;

        @InjectView(R.id.tv_goal_price)
        TextView goalPrice;

        @InjectView(R.id.tv_check_time)
        TextView checkTime;

        @InjectView(R.id.tv_check_status)
        TextView checkStatus;
    }
}
