/*
 * Fills the shared item_apply_list row, held in GasStationApplyViewHolder, from a CertApplyItem.
 * The row shows the entity name, the entity id, the status text and the apply time, with the id
 * and the time placed into format strings.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.CertApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class CertApplyAdapter extends ListAdapter2<CertApplyItem, GasStationApplyViewHolder> {

    public CertApplyAdapter(Context context, List<CertApplyItem> data) {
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
    protected void convert(GasStationApplyViewHolder holder, CertApplyItem item, View view, ViewGroup parent) {
        holder.gsNameView.setText(item.entityName);
        // The id is turned into a string before it is put into gas_station_id_f.
        holder.gsIdView.setText(context.getString(R.string.gas_station_id_f, String.valueOf(item.entityId)));
        holder.stateView.setText(item.statusText);
        // The apply time is formatted to the second and then placed into gas_submit_time_f.
        holder.submitTimeView.setText(context.getString(R.string.gas_submit_time_f, DateTimeUtil.format(item.applyTime, "yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    protected Class<GasStationApplyViewHolder> getViewHolderClass() {
        return GasStationApplyViewHolder.class;
    }
}
