/*
 * Fills the same item_apply_list row and GasStationApplyViewHolder as CertApplyAdapter, but from a
 * ContractArchiveItem. It uses the station name, the station id, the status text and the creation
 * time in place of the entity fields and apply time.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class ContractArchiveAdapter extends ListAdapter2<ContractArchiveItem, GasStationApplyViewHolder> {
    public ContractArchiveAdapter(Context context, List<ContractArchiveItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_apply_list;
    }

    @Override
    public void initViewHolder(GasStationApplyViewHolder holder) {

    }

    @Override
    protected void convert(GasStationApplyViewHolder holder, ContractArchiveItem item, View view, ViewGroup parent) {
        holder.gsNameView.setText(item.gasStationName);
        // The station id is turned into a string for gas_station_id_f, the same way as
        // CertApplyAdapter.
        holder.gsIdView.setText(context.getString(R.string.gas_station_id_f, String.valueOf(item.gasStationId)));
        holder.stateView.setText(item.statusText);
        // Shows the record's creation time, formatted to the second, as its submit time.
        holder.submitTimeView.setText(context.getString(R.string.gas_submit_time_f, DateTimeUtil.format(item.createTime, "yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    protected Class<GasStationApplyViewHolder> getViewHolderClass() {
        return GasStationApplyViewHolder.class;
    }
}
