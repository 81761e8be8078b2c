/*
 * Shows gas stations as checkable rows and records each row's tick directly in the item's isChoose
 * flag. Choices live on the GasStationItem objects themselves, so any code holding those objects
 * can read which stations were ticked. On every bind, the checkbox shown on screen is rebuilt from
 * isChoose rather than kept in the view.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class GasStationMultipleAdapter extends ListAdapter2<GasStationItem, GasStationMultipleAdapter.GasStationMultipleHolder> {

    public GasStationMultipleAdapter(Context context, List<GasStationItem> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gas_station_multiple;
    }

    @Override
    public void initHolder(GasStationMultipleAdapter.GasStationMultipleHolder holder) {

    }

    @Override
    protected void bindItem(GasStationMultipleAdapter.GasStationMultipleHolder holder, final GasStationItem item, View convertView, ViewGroup viewGroup) {
        holder.nameView.setText(item.gasStationName);
        // DistanceFormatUtil turns the item's distance into display text.
        holder.distanceView.setText(DistanceFormatUtil.formatDistance(item.distance));
        holder.addressView.setText(item.address);
        // Detach any old listener and set the checked state before attaching this row's listener,
        // so a recycled view's old listener cannot write the new item's state into the previous item.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isChoose);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The write goes into the captured item rather than a position, so the flag
                // follows the station this row showed when it was bound.
                item.isChoose = isChecked;
            }
        });
    }

    @Override
    protected Class<GasStationMultipleAdapter.GasStationMultipleHolder> getHolderClass() {
        return GasStationMultipleHolder.class;
    }

    public static class GasStationMultipleHolder extends ViewHolder {
        @InjectView(id = R.id.tv_name)
        public TextView nameView;

        @InjectView(id = R.id.tv_distance)
        public TextView distanceView;

        @InjectView(id = R.id.tv_address)
        public TextView addressView;

        @InjectView(id = com.lorvonix.lib.permission.R.id.checkbox)
        public CheckBox checkBox;


    }
}
