/*
 * Lists KPI exception records. Each row shows the record's creation time as its title, its
 * content, and a creator line made from the gs_kpi_name_unit string filled with the creator's name
 * and id. Rows take no clicks, because the click hook is left empty.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.GasStationKpiExceptionRecord;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class KpiExceptionAdapter extends ListAdapter2<GasStationKpiExceptionRecord, KpiExceptionAdapter.KpiExceptionViewHolder>{
    /**
     * constructor.
     *
     * @param context     context
     * @param showingList showingList
     */
    public KpiExceptionAdapter(Context context, List<GasStationKpiExceptionRecord> showingList) {
        super(context, showingList);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_kpi_exception;
    }

    @Override
    public void setItemClickListener(KpiExceptionViewHolder holder) {

    }

    @Override
    protected void convert(KpiExceptionViewHolder holder, GasStationKpiExceptionRecord item, View convertView, ViewGroup parent) {
        holder.titleView.setText(item.recordCreateTime);
        holder.contentView.setText(item.recordContent);
        // creatorId is turned into text by string concatenation before it is passed as the second
        // format argument.
        holder.creatorView.setText(context.getString(R.string.gs_kpi_name_unit, item.creatorName, item.creatorId+""));
    }

    @Override
    protected Class<KpiExceptionViewHolder> getViewHolderClass() {
        return KpiExceptionViewHolder.class;
    }

    public static class KpiExceptionViewHolder extends ListAdapter2.ViewHolder{
        @InjectView(id = R.id.tv_exception_title)
        private TextView titleView;
        @InjectView(id = R.id.tv_exception_content)
        private TextView contentView;
        @InjectView(id = R.id.tv_exception_creator)
        private TextView creatorView;


    }

}
