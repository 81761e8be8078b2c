/*
 * Binds CompetitiveStation records to a list row of three text views: the station name, a line
 * that combines distance, star level and monthly orders, and a line with the two prices. The base
 * ListAdapter2 is given the row layout id and the ViewHolder class. The holder's text views are
 * wired by their @InjectView ids, so initHolder has nothing to set up.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

/**
 * 竞争加油站adapter
 */
public class CompetitiveStationAdapter extends
        ListAdapter2<CompetitiveStation, CompetitiveStationAdapter.ViewHolder> {

    public CompetitiveStationAdapter(Context context, List<CompetitiveStation> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_competitive_station_view;
    }

    @Override
    public void initHolder(CompetitiveStationAdapter.ViewHolder holder) {
    }

    @Override
    protected void bindView(ViewHolder holder, CompetitiveStation data, View convertView, ViewGroup parent) {
        holder.gasNameText.setText(data.gasStationName);
        // Distance is formatted by DistanceFormatUtil, while the star level goes through
        // String.valueOf, so 4.5f shows as "4.5"; the monthly count is passed as an int into the
        // format string.
        String distanceStr = DistanceFormatUtil.formatDistance(data.distance);
        holder.dataOneText.setText(context.getString(R.string.gas_competitive_item_data_one,
                distanceStr, String.valueOf(data.starLevel), data.monthlyOrderCount));

        // Both prices are divided by 100 as doubles before String.valueOf, so 725 shows as "7.25"
        // and 700 as "7.0".
        holder.dataTwoText.setText(context.getString(R.string.gas_competitive_item_data_two,
                String.valueOf(data.discountPrice / 100), String.valueOf(data.salePrice / 100)));
    }

    @Override
    protected Class<CompetitiveStationAdapter.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    public static class ViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_competitive_item_gas_name)
        public TextView gasNameText;
        @InjectView(id = R.id.tv_competitive_data_1)
        public TextView dataOneText;
        @InjectView(id = R.id.tv_competitive_data_2)
        public TextView dataTwoText;
    }

}
