/*
 * Fills each row of the price negotiation list from a PriceNegotiationListItem: the station name,
 * the current price, an average-price label built from assessDaysConfig, and a status line whose
 * text and colour come from CompleteStatus tables. Prices go through PriceSpanUtil, so they are
 * stored in fen and shown in yuan. Rows with status 20 also show a progress section with the
 * verified and target prices, and all other rows hide it.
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
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiationListItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

/**
 * 改价协商列表适配器
 */
public class PriceNegotiationAdapter extends ListAdapter2<PriceNegotiationListItem, PriceNegotiationAdapter.PriceNegotiationViewHolder> {

    public PriceNegotiationAdapter(Context context, List<PriceNegotiationListItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_price_negotiation;
    }

    @Override
    public void initHolder(PriceNegotiationViewHolder viewHolder) {

    }

    @Override
    protected void bindData(PriceNegotiationViewHolder viewHolder, PriceNegotiationListItem data, View view, ViewGroup viewGroup) {
        viewHolder.stationName.setText(data.gasStationName);

        //加油站当前价格
        viewHolder.price.setText(PriceSpanUtil.createPriceSpan(context, data.getRealSalePriceSnapshot(), R.dimen.t4));

        //前几日均价前缀示意
        viewHolder.priceLabel.setText(context.getString(R.string.gs_last_some_1d_ave_price, data.assessDaysConfig));

        //当前状态
        viewHolder.status.setText(CompleteStatus.getStatusTextResId().get(data.status, R.string.gs_common_unknown));
        // Text and colour are looked up by the same status key; a status missing from either table
        // falls back to the unknown string and the grey colour, so an unlisted status still
        // renders.
        viewHolder.status.setTextColor(ContextCompat.getColor(context, CompleteStatus.getStatusColorResId().get(data.status, R.color.color_cccccc)));

        //价格核验中特殊显示
        if (data.status == 20) {
            viewHolder.progressLayout.setVisibility(View.VISIBLE);
            // The main price line uses the snapshot getter, while this section reads the
            // realSalePrice field directly, and both prices here use the smaller dimen_14 size
            // instead of t4.
            viewHolder.checkPrice.setText(PriceSpanUtil.createPriceSpan(context, data.realSalePrice, R.dimen.dimen_14));
            viewHolder.goalPrice.setText(PriceSpanUtil.createPriceSpan(context, data.targetPrice, R.dimen.dimen_14));
        } else {
            // Visibility is set in both branches because a holder's views keep whatever the
            // previous bind left on them.
            viewHolder.progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<PriceNegotiationViewHolder> getHolderClass() {
        return PriceNegotiationViewHolder.class;
    }

    public static class PriceNegotiationViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(R.id.tv_gas_station_name)
        TextView stationName;

        @InjectView(R.id.tv_gas_station_price)
        TextView price;

        @InjectView(R.id.tv_gas_station_price_label)
        TextView priceLabel;

        @InjectView(R.id.tv_status)
        TextView status;

        @InjectView(R.id.tv_check_price)
        TextView checkPrice;

        @InjectView(R.id.tv_goal_price)
        TextView goalPrice;

        @InjectView(R.id.layout_price_check_progress)
        View progressLayout;
    }
}
