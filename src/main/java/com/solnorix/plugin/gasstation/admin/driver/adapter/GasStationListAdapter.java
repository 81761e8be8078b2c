/*
 * Binds GasStationItem rows into the simple station list layout: the holder's @InjectView fields
 * name the layout's view ids, and bindItem writes every view on each call, hiding the track-user
 * row and choosing text by whether heat and distance values are positive.
 */
package com.solnorix.plugin.gasstation.admin.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class GasStationListAdapter extends ListAdapter2<GasStationItem,
        GasStationListAdapter.GasStationViewHolder> {

    public GasStationListAdapter(Context context, List<GasStationItem> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the holder's @InjectView fields name.
        return R.layout.gas_station_simple_list_item;
    }

    /**
     * Left empty because all views are set per row in bindItem.
     */
    @Override
    public void initViewHolder(GasStationViewHolder holder) {

    }

    @Override
    protected void bindItem(GasStationViewHolder holder,
            GasStationItem item, View convertView, ViewGroup parent) {
        // Hidden on every bind, so this list never shows the track-user block.
        holder.trackUser.setVisibility(View.GONE);
        holder.stationName.setText(item.gasStationName);
        holder.contacts.setText(item.contactName);
        holder.contactsPhone.setText(item.contactMobile);
        holder.address.setText(item.address);
        holder.gasStationId.setText(String.valueOf(item.id));

        // A hotData of 5 fills the gas_hot_data format with "5"; zero or below shows the
        // evaluating text instead.
        if (item.hotData > 0) {
            holder.hotData.setText(context.getString(R.string.gas_hot_data, String.valueOf(item.hotData)));
        } else {
            holder.hotData.setText(context.getString(R.string.gas_hot_evaluating));
        }

        // The distance text is only written when positive; otherwise it is cleared.
        if (item.distance > 0) {
            // Both branches write the view, so a reused holder never keeps the previous row's
            // distance.
            holder.distance.setText(DistanceFormatUtil.formatDistance(item.distance));
        } else {
            holder.distance.setText("");
        }
    }

    @Override
    protected Class<GasStationViewHolder> getViewHolderClass() {
        // Hands the base class the holder type that matches getLayoutId's layout.
        return GasStationViewHolder.class;
    }

    /**
     * Each id below must exist in gas_station_simple_list_item.
     */
    public static class GasStationViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_station_name)
        public TextView stationName;

        @InjectView(id = R.id.rl_track_user)
        public RelativeLayout trackUser;

        @InjectView(id = R.id.tv_contacts)
        public TextView contacts;

        @InjectView(id = R.id.tv_contacts_phone)
        public TextView contactsPhone;

        @InjectView(id = R.id.tv_address)
        public TextView address;

        @InjectView(id = R.id.tv_hot_data)
        public TextView hotData;

        @InjectView(id = R.id.tv_distance)
        public TextView distance;

        @InjectView(id = R.id.tv_gas_station_id)
        public TextView gasStationId;
    }
}
