/*
 * Draws one text row per staff member, showing only the real name. A tap on a row is handled by
 * ReportStaffListActivity.onListItemClick, not here.
 */
package com.solnorix.plugin.gasstation.admin.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

/**
 * 选择员工信息
 */

public class StaffAdapter extends ListAdapter2<SalesmanInfo, StaffAdapter.StaffViewHolder> {

    public StaffAdapter(Context context, List<SalesmanInfo> items) {
        super(context, items);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_report_staff_text;
    }

    /**
     * Empty, so the adapter adds no click handling of its own.
     */
    @Override
    public void setupItemClick(StaffViewHolder viewHolder) {
    }

    @Override
    protected void bindItem(StaffViewHolder viewHolder, SalesmanInfo item, View convertView, ViewGroup parent) {
        // realname is also the text ReportEditActivity shows after the pick, so both screens
        // display the same name.
        viewHolder.staffText.setText(item.realname);
    }

    @Override
    protected Class<StaffViewHolder> getViewHolderClass() {
        return StaffViewHolder.class;
    }

    /**
     * staffText is tied to its view by id through InjectView.
     */
    public static class StaffViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(R.id.tv_staff_text)
        private TextView staffText;
    }
}
