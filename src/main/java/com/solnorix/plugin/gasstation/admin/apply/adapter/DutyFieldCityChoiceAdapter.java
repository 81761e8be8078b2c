/*
 * Fills item_city_bd rows for DutyFiledCityItem entries. Each row is a checkbox labelled with the
 * city name, plus a marker shown only for the salesman's original city.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledCityItem;

import java.util.List;

public class DutyFieldCityChoiceAdapter extends BaseListAdapter<DutyFiledCityItem> {

    public DutyFieldCityChoiceAdapter(Context context, List<DutyFiledCityItem> data) {
        super(context, R.layout.item_city_bd, data);
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {

        CheckBox cityNameView = (CheckBox) holder.findView(R.id.tv_city_name);
        TextView chargeView = (TextView) holder.findView(R.id.tv_city_charge);

        DutyFiledCityItem info = data.get(position);
        // There is no null check here, so every entry in data must be non-null.
        cityNameView.setText(info.cityName);
        // The charge marker appears only for the original city and is hidden for every other row.
        chargeView.setVisibility(info.originalCity ? View.VISIBLE : View.GONE);
        // The check state comes from the item on every bind, so the item, not the view, holds the
        // selection.
        cityNameView.setChecked(info.isChecked);
        return convertView;
    }
}
