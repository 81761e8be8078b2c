/*
 * Shows each KPI record as a list row. getLayoutId and getViewHolderClass give ListAdapter2 the
 * row layout and the holder type, and bindViewHolder fills one KpiRecordViewHolder from one
 * KpiRecordItemData. Each row shows the appraisal month, the zone name, a status label chosen by
 * canDisTribution(), and a fixed check label.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class KpiRecordListAdapter extends ListAdapter2<KpiRecordItemData, KpiRecordListAdapter.KpiRecordViewHolder> {

    public KpiRecordListAdapter(Context context, List<KpiRecordItemData> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kpi_main_list_item;
    }

    @Override
    public void releaseViewHolder(KpiRecordViewHolder viewHolder) {

    }

    @Override
    protected void bindViewHolder(KpiRecordViewHolder viewHolder, KpiRecordItemData data, View convertView, ViewGroup parent) {
        viewHolder.monthView.setText(data.appraiseTime);
        // Status 0 gets the distributing label. Any other value, including codes other than 1,
        // falls to the sealing label.
        String statusText = data.canDisTribution() ? context.getString(R.string.gs_kpi_distributioning) : context.getString(R.string.gs_kpi_sealing);
        viewHolder.statusView.setText(statusText);
        viewHolder.zoneNameView.setText(data.zoneName);
        viewHolder.controlView.setText(R.string.check);
    }

    @Override
    protected Class<KpiRecordViewHolder> getViewHolderClass() {
        return KpiRecordViewHolder.class;
    }

    /**
     * The fields are private, but the enclosing adapter reads them directly because a nested class
     * shares access within its outer class.
     */
    public static class KpiRecordViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_kpi_month)
        private TextView monthView;

        @InjectView(id = R.id.tv_zone_name)
        private TextView zoneNameView;

        @InjectView(id = R.id.tv_kpi_status)
        private TextView statusView;

        @InjectView(id = R.id.tv_kpi_control)
        private TextView controlView;

    }
}
