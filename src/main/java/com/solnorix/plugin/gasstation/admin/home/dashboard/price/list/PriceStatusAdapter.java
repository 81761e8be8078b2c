/*
 * Binds PriceStatistic rows to item views showing station and oil name, address and update count.
 * Stations with no price update are marked by color and a visible notify icon.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class PriceStatusAdapter extends ListAdapter2<PriceStatistic, PriceStatusAdapter.ViewHolder> {

    private final int notUpdatedColor;
    private final int updatedColor;

    PriceStatusAdapter(Context context, List<PriceStatistic> dataSet) {
        super(context, dataSet);
        // Colors are resolved once here instead of on every bind: ac4 marks rows with no update,
        // and ac1 marks rows with at least one.
        notUpdatedColor = context.getResources().getColor(R.color.ac4);
        updatedColor = context.getResources().getColor(R.color.ac1);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_gs_for_price_status;
    }

    @Override
    protected Class<ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    protected void bindItem(ViewHolder viewHolder, PriceStatistic item, View view, ViewGroup parent) {
        // The oil description is appended only when not blank; for example, "Station A" with "92"
        // gives "Station A-92", and a blank description leaves just the name.
        String stationName = item.gasStationName + (StringUtil.isBlank(item.oilCodeDesc) ? "" : "-" + item.oilCodeDesc);
        viewHolder.nameText.setText(stationName);
        viewHolder.addressText.setText(item.address);

        String priceUpdateCount = String.valueOf(item.priceUpdateTimes);
        viewHolder.countText.setText(priceUpdateCount);
        // isPriceUpdated is true only for a count above 0, so a count of 0 gets the not-updated
        // color and a visible notify icon.
        viewHolder.countText.setTextColor(item.isPriceUpdated() ? updatedColor : notUpdatedColor);

        viewHolder.notifyIcon.setVisibility(item.isPriceUpdated() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder) {

    }

    public static class ViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_name)
        public TextView nameText;
        @InjectView(id = R.id.tv_address)
        public TextView addressText;
        @InjectView(id = R.id.tv_count)
        public TextView countText;
        @InjectView(id = R.id.iv_notify)
        public ImageView notifyIcon;
    }
}
