/*
 * Binds each station of a daily activity into the simple station row: name, formatted distance and
 * address. It reuses GasStationSimpleAdapter's view holder. ListAdapter2 drives it through the
 * layout id, the holder class and the bind hook. initViewHolder does nothing because all text is
 * set per row in bindViewHolder.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyDailyGsItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;

import java.util.List;

/**
 * Stations of a daily activity: name, distance and address, in the rows of GasStationSimpleAdapter.
 */
public class ActivityApplyDailyGsListAdapter extends ListAdapter2<ActivityApplyDailyGsItem, GasStationSimpleAdapter.GasStationViewHolder> {

    public ActivityApplyDailyGsListAdapter(Context context, List<ActivityApplyDailyGsItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        // The row layout must contain the views that GasStationViewHolder expects.
        return R.layout.item_gas_station_simple;
    }

    @Override
    public void initViewHolder(GasStationSimpleAdapter.GasStationViewHolder holder) {
    }

    @Override
    protected void bindViewHolder(GasStationSimpleAdapter.GasStationViewHolder holder, ActivityApplyDailyGsItem data,
                                  View convertView, ViewGroup parent) {
        holder.nameView.setText(data.gasStationName);
        // The raw distance is formatted by DistanceFormatUtil before it is shown.
        holder.distanceView.setText(DistanceFormatUtil.formatDistance(data.distance));
        holder.addressView.setText(data.address);
    }

    @Override
    protected Class<GasStationSimpleAdapter.GasStationViewHolder> getViewHolderClass() {
        return GasStationSimpleAdapter.GasStationViewHolder.class;
    }
}
