/*
 * Fills the item_bd row with a salesman's real name only, leaving the layout's other views unset;
 * a null entry leaves the row unchanged.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;

import java.util.List;

public class SalesmanChoiceAdapter extends BaseListAdapter<SalesmanInfo> {

    public SalesmanChoiceAdapter(Context context, List<SalesmanInfo> data) {
        super(context, R.layout.item_bd, data);
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {

        TextView userName = (TextView) holder.findView(R.id.tv_bd_name);

        // The entry is read by position from the base adapter's data list.
        SalesmanInfo info = data.get(position);
        if (info != null) {
            userName.setText(info.realName);
        }

        return convertView;
    }
}
