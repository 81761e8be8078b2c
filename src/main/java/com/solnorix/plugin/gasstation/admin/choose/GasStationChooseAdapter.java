/*
 * Row adapter for the gas station picker, showing each station's name, formatted distance and
 * address in the simple station item layout. getViewHolderClass tells ListAdapter2 which holder
 * type to use, and bindItem fills that holder for each row.
 */
package com.solnorix.plugin.gasstation.admin.choose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class GasStationChooseAdapter extends ListAdapter2<GasStationItem, GasStationChooseAdapter.ChooseViewHolder> {

    public GasStationChooseAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_gas_station_simple;
    }

    /**
     * No extra setup is needed once a holder exists; all values are set in bindItem.
     */
    @Override
    public void onViewHolderCreated(ChooseViewHolder holder) {
    }

    @Override
    protected void bindItem(ChooseViewHolder holder, GasStationItem item, View convertView, ViewGroup parent) {
        holder.nameText.setText(item.gasStationName);
        // The raw distance goes through DistanceFormatUtil rather than being shown as a bare
        // number.
        holder.distanceText.setText(DistanceFormatUtil.formatDistance(item.distance));
        holder.addressText.setText(item.address);
    }

    @Override
    protected Class<ChooseViewHolder> getViewHolderClass() {
        return ChooseViewHolder.class;
    }

    /**
     * Each field is tied to the view id named in its InjectView annotation, so those ids must
     * exist in item_gas_station_simple.
     */
    public static class ChooseViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_name)
        public TextView nameText;

        @InjectView(id = R.id.tv_distance)
        public TextView distanceText;

        @InjectView(id = R.id.tv_address)
        public TextView addressText;
    }
}
