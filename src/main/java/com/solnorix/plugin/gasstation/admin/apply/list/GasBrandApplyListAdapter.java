/*
 * Binds GasBrandApplyListItem records into rows of the item_apply layout that the other apply-list
 * adapters share. Unlike them, it looks up the status text from auditStatus through
 * AuditStatus.getDescByKey instead of reading a description field. The type line is a fixed
 * brand-apply string. The base class gets the layout id and the holder class, and bindViewHolder
 * fills one holder per item.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.AuditStatus;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class GasBrandApplyListAdapter
        extends ListAdapter2<GasBrandApplyListItem, GasBrandApplyListAdapter.GasBrandApplyListViewHolder> {

    public GasBrandApplyListAdapter(Context context, List<GasBrandApplyListItem> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_apply;
    }

    @Override
    public void initViewHolder(GasBrandApplyListViewHolder holder) {
        // No-op
    }

    @Override
    protected void bindViewHolder(GasBrandApplyListViewHolder holder, GasBrandApplyListItem item,
                                  View convertView, ViewGroup parent) {
        holder.stationNameView.setText(item.gasStationName);
        holder.stationIdView.setText(context.getString(R.string.gas_station_id_f, String.valueOf(item.gasStationId)));
        holder.addressView.setText(item.addressDetail);
        // The title is the same for every row. This matches the applyType BRAND filter that
        // GasBrandApplyListLoader always sends.
        holder.applyTypeView.setText(R.string.gas_brand_apply_list_item_type);
        holder.submitTimeView.setText(context.getString(R.string.gas_submit_time_f, item.createTime));
        holder.stateView.setVisibility(View.VISIBLE);
        // The state view is forced visible on every bind, and its text is derived from the item's
        // key through AuditStatus. Any new status key therefore needs a matching entry in that
        // mapping to show a description.
        holder.stateView.setText(AuditStatus.getDescByKey(item.auditStatus));
    }

    @Override
    protected Class<GasBrandApplyListViewHolder> getViewHolderClass() {
        return GasBrandApplyListViewHolder.class;
    }

    /**
     * Holds the six TextViews of one row, each bound through InjectView to a view id that
     * bindViewHolder fills.
     */
    public static class GasBrandApplyListViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_gs_id)
        public TextView stationIdView;
        @InjectView(id = R.id.tv_gs_name)
        public TextView stationNameView;
        @InjectView(id = R.id.tv_gs_address)
        public TextView addressView;
        @InjectView(id = R.id.tv_apply_type)
        public TextView applyTypeView;
        @InjectView(id = R.id.tv_submit_time)
        public TextView submitTimeView;
        @InjectView(id = R.id.tv_state)
        public TextView stateView;
    }
}
