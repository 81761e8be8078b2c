/*
 * Fills item_bd rows for DutyFiledChoiceBDItem entries, showing the salesman's user name and the
 * name of the city they currently hold.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;

import java.util.List;

public class DutyFieldBdChoiceAdapter extends BaseListAdapter<DutyFiledChoiceBDItem> {

    public DutyFieldBdChoiceAdapter(Context context, List<DutyFiledChoiceBDItem> data) {
        super(context, R.layout.item_bd, data);
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {

        TextView userName = (TextView) holder.findView(R.id.tv_bd_name);
        TextView currentCity = (TextView) holder.findView(R.id.tv_bd_hold_city);

        // A null entry leaves both text views as they are.
        DutyFiledChoiceBDItem info = data.get(position);
        if (info != null) {
            userName.setText(info.userName);
            currentCity.setText(info.originalCityName);
        }

        // Returns the view the base adapter passed in, now filled.
        return convertView;
    }
}
