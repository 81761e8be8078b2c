/*
 * Shows each SalesmanInfo's realName as the label of a CheckBox in item_tracker_modify_bd rows,
 * taking the entry from dataList by position.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;

import java.util.List;

public class TrackerModifyBdAdapter extends BaseListAdapter<SalesmanInfo> {

    public TrackerModifyBdAdapter(final Context context, final List<SalesmanInfo> dataList) {
        super(context, R.layout.item_tracker_modify_bd, dataList);
    }

    @Override
    public View bindView(final int position, final View convertView, final ViewHolder holder) {

        // The view under id tv_city_name is cast to CheckBox, so the row layout must declare a
        // CheckBox with that id.
        final CheckBox checkBox = (CheckBox) holder.findView(R.id.tv_city_name);
        SalesmanInfo salesmanInfo = dataList.get(position);
        // A null entry leaves the label as it was, which on a reused row is the previous
        // salesman's name. The checked state is never set here.
        if (salesmanInfo != null) {
            checkBox.setText(salesmanInfo.realName);
        }
        return convertView;
    }
}
