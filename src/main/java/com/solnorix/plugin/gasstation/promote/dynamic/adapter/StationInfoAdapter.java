/*
 * Binds StationInfo entries into rows built from item_gas_station_map_info through the
 * ListAdapter2 base, which receives the layout id and the StationViewHolder class. bindItem always
 * sets name and address. The oil block, with oil type, highlighted price and normal price, is
 * shown only when the station has a non-blank oil name.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.SpannableUtils;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class StationInfoAdapter extends ListAdapter2<StationInfo, StationInfoAdapter.StationViewHolder> {

    /**
     * Field initializers run after the ListAdapter2 constructor returns, so this copies whatever
     * the inherited context holds at that point; it is used for strings, resources and colors.
     */
    private final Context adapter = context;

    public StationInfoAdapter(Context context, List<StationInfo> stations) {
        super(context, stations);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_gas_station_map_info;
    }

    @Override
    public void onViewHolderCreated(StationViewHolder viewHolder) {

    }

    @Override
    protected void bindItem(StationViewHolder viewHolder, StationInfo stationInfo, View view, ViewGroup parent) {
        viewHolder.nameView.setText(stationInfo.gasStationName);
        viewHolder.addressView.setText(stationInfo.address);
        // Rows are reused, so the oil layout is made visible explicitly here and set to gone in
        // the else branch.
        if (StringUtil.isNotBlank(stationInfo.oilName)) {
            viewHolder.oilPriceLayout.setVisibility(View.VISIBLE);
            viewHolder.oilTypeView.setText(stationInfo.oilName);

            CharSequence priceString = stationInfo.showPriceString;
            if (StringUtil.isNotEmpty(priceString)) {
                // Everything from the first occurrence of the yuan unit label to the end of the
                // string is colored MC2. For a 9-character string whose label starts at index 4,
                // characters 4 to 8 change color; with no label, the plain text is used.
                int index = stationInfo.showPriceString.indexOf(adapter.getString(R.string.gas_label_unit_yuan));
                if (index != -1) {
                    priceString = SpannableUtils.setTextColor(stationInfo.showPriceString, index, stationInfo.showPriceString.length(), adapter.getResources().getColor(R.color.gs_color_MC2));
                }
                viewHolder.priceView.setText(priceString);
            }

            viewHolder.salePriceView.setText(adapter.getString(R.string.gas_normal_price_tips, stationInfo.showSalePrice));
        } else {
            viewHolder.oilPriceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<StationViewHolder> getViewHolderClass() {
        return StationViewHolder.class;
    }

    public static class StationViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_name)
        TextView nameView;

        @InjectView(id = R.id.tv_address)
        TextView addressView;

        @InjectView(id = R.id.oil_type_price_layout)
        View oilPriceLayout;

        @InjectView(id = R.id.tv_gas_type)
        TextView oilTypeView;

        @InjectView(id = R.id.tv_price)
        TextView priceView;

        @InjectView(id = R.id.tv_sale_price)
        TextView salePriceView;
    }
}
