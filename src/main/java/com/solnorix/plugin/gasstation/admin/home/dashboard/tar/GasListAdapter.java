/*
 * Fills each row of the station detail list from a GasListBean, using the row layout and holder
 * class that this adapter names for the ListAdapter2 base. bindItem copies the station name,
 * status, feedback type and address into the holder's four text views.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class GasListAdapter extends ListAdapter2<GasListBean, GasListAdapter.GasListViewHolder> {

    public GasListAdapter(Context context, List<GasListBean> dataSet) {
        super(context, dataSet);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_target_gas_station;
    }

    @Override
    public void initViewHolder(GasListViewHolder holder) {

    }

    @Override
    protected void bindItem(GasListViewHolder holder, GasListBean item, View convertView, ViewGroup parent) {
        holder.stationNameView.setText(item.gasStationName);
        // String.valueOf shows a null status, feedback or address as the text "null". The name on
        // the line above is passed to setText unchanged.
        holder.statusView.setText(String.valueOf(item.status));
        holder.feedbackView.setText(String.valueOf(item.feedBack));
        holder.addressView.setText(String.valueOf(item.address));
    }

    @Override
    protected Class<GasListViewHolder> getViewHolderClass() {
        return GasListViewHolder.class;
    }

    public static class GasListViewHolder extends ViewHolder{

        @InjectView(id = R.id.tv_name)
        TextView stationNameView;

        @InjectView(id = R.id.tv_status)
        TextView statusView;

        @InjectView(id = R.id.tv_feedback)
        TextView feedbackView;

        @InjectView(id = R.id.tv_address)
        TextView addressView;

    }
}
