/*
 * List adapter for stations that can be bound. Each row shows the station's name, contact, phone,
 * address and id through formatted string resources. Its bind button sends that row's StationBean
 * to the OnStationClickListener supplied to the constructor.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.bean.StationBean;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class GasStationQRCodeBindingAdapter extends ListAdapter2<StationBean, GasStationQRCodeBindingAdapter.StationViewHolder> {

    /**
     * May be null, in which case bind clicks do nothing.
     */
    private OnStationClickListener listener;

    public GasStationQRCodeBindingAdapter(Context context, List<StationBean> dataSource, OnStationClickListener listener) {
        super(context, dataSource);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bind_station;
    }

    @Override
    public void initHolder(StationViewHolder holder) {
    }

    @Override
    protected void convert(StationViewHolder holder, final StationBean station, View convertView, ViewGroup parent) {
        holder.stationNameView.setText(station.gasStationName);
        // Each of these string resources takes one format argument, so the raw field value is
        // placed inside the resource's text.
        holder.contractNameView.setText(context.getString(R.string.gs_contract, station.contactName));
        holder.phoneView.setText(context.getString(R.string.gs_contract_phone, station.contactMobile));
        holder.addressView.setText(context.getString(R.string.gs_address, station.address));
        // The id is converted with String.valueOf so it can fill the same string argument as the
        // other lines.
        holder.stationIdView.setText(context.getString(R.string.gs_id, String.valueOf(station.id)));

        // A new listener is set on every bind, so a reused row view always reports the station
        // currently shown in it and never the one it showed before.
        holder.bindButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStationClick(station);
                }
            }
        });
    }

    @Override
    protected Class<StationViewHolder> getViewHolderClass() {
        return StationViewHolder.class;
    }

    public static class StationViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_station_name)
        public TextView stationNameView;

        @InjectView(id = R.id.tv_contract_name)
        public TextView contractNameView;

        @InjectView(id = R.id.tv_phone)
        public TextView phoneView;

        @InjectView(id = R.id.tv_address)
        public TextView addressView;

        @InjectView(id = R.id.tv_station_id)
        public TextView stationIdView;

        @InjectView(id = R.id.tv_bind)
        public TextView bindButton;
    }

    /**
     * Receives the station whose bind button was tapped.
     */
    public interface OnStationClickListener {
        void onStationClick(StationBean stationBean);
    }
}
