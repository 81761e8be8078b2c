/*
 * List adapter showing, for each ActivityApplyGsItem, the station name, its formatted distance and
 * its address. Its holders get their fields from @InjectView ids in item_gas_station_simple.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

/**
 * 加油站适配器
 */
public class GasStationSimpleAdapter extends ListAdapter2<ActivityApplyGsItem, GasStationSimpleAdapter.GasStationViewHolder> {
    public GasStationSimpleAdapter(Context context, List<ActivityApplyGsItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gas_station_simple;
    }

    /**
     * Nothing is set up once per holder; bindViewHolder writes all row content.
     */
    @Override
    public void initViewHolder(GasStationViewHolder holder) {

    }

    @Override
    protected void bindViewHolder(GasStationViewHolder holder, ActivityApplyGsItem data, View convertView, ViewGroup parent) {
        holder.nameView.setText(data.gasStationName);
        // The raw distance is not shown directly; DistanceFormatUtil turns it into display text.
        holder.distanceView.setText(DistanceFormatUtil.formatDistance(data.distance));
        holder.addressView.setText(data.address);
    }

    @Override
    protected Class<GasStationViewHolder> getViewHolderClass() {
        // Tells the base adapter which holder type to build for each row.
        return GasStationViewHolder.class;
    }

    /**
     * Each field's id must exist in item_gas_station_simple for its view to be injected.
     */
    public static class GasStationViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_name)
        public TextView nameView;
        @InjectView(id = R.id.tv_distance)
        public TextView distanceView;
        @InjectView(id = R.id.tv_address)
        public TextView addressView;
    }
}
