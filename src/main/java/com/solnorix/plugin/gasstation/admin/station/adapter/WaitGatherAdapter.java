/*
 * Binds WaitGatherGsListItem rows into the item_wait_develop_station layout on top of
 * ListAdapter2, which takes the layout id, the holder class and the per-row bind callback from
 * this subclass. bindItemView fills in the station name, allocation time, traffic flow, distance,
 * ownership name, road type and address. It then sets the confirmation label's text and color
 * depending on whether the item's info is confirmed.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;

import java.util.List;

public class WaitGatherAdapter extends ListAdapter2<WaitGatherGsListItem, WaitGatherAdapter.ItemViewHolder> {
    public WaitGatherAdapter(Context context, List<WaitGatherGsListItem> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_wait_develop_station;
    }

    /**
     * Nothing extra is done when a holder is created; all view state is written per row in
     * bindItemView.
     */
    @Override
    public void onHolderCreated(ItemViewHolder viewHolder) {
    }

    @Override
    protected void bindItemView(ItemViewHolder viewHolder, WaitGatherGsListItem data, View convertView, ViewGroup parent) {
        // Reads through data.gasStationDetailDTO, so each item must carry a non-null detail
        // object. Its string fields pass through getFieldValue before display.
        viewHolder.stationName.setText(WaitGatherGsListItem.getFieldValue(data.gasStationDetailDTO.gasStationName));
        // The allocation time is formatted by getTime and inserted into the gas_alloc_time string
        // resource.
        viewHolder.time.setText(context.getString(R.string.gas_alloc_time, WaitGatherGsListItem.getTime(data.distributeTime)));
        viewHolder.stream.setText(data.getRoadTrafficFlow());
        viewHolder.distance.setText(DistanceFormatUtil.formatDistance(data.distance));
        viewHolder.category.setText(WaitGatherGsListItem.getFieldValue(data.gasStationDetailDTO.ownershipName));
        viewHolder.roadType.setText(data.getRoadType());
        viewHolder.address.setText(WaitGatherGsListItem.getFieldValue(data.gasStationDetailDTO.address));

        // Each branch sets both the text and the color, so a recycled row never keeps the previous
        // item's status or tint.
        if (data.isConfirmInfo()) {
            viewHolder.confirmStatus.setText(R.string.gas_confirm_info_true);
            viewHolder.confirmStatus.setTextColor(ContextCompat.getColor(context, R.color.color_4A90E2));
        } else {
            viewHolder.confirmStatus.setText(R.string.gas_confirm_info_false);
            viewHolder.confirmStatus.setTextColor(ContextCompat.getColor(context, R.color.color_F67100));
        }
    }

    @Override
    protected Class<ItemViewHolder> getHolderClass() {
        return ItemViewHolder.class;
    }

    /**
     * Each field is tagged with a view id from the item layout. This class never assigns the
     * fields itself, so they rely on the InjectView annotation being processed for the holder
     * class returned by getHolderClass.
     */
    public static class ItemViewHolder extends ListAdapter2.ViewHolder {
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_station_name)
        TextView stationName;
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_info_confirm_status)
        TextView confirmStatus;
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_time)
        TextView time;
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_stream)
        TextView stream;
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_distance)
        TextView distance;
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_category)
        TextView category;
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_road_type)
        TextView roadType;
        @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.tv_address)
        TextView address;
    }
}
