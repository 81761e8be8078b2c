/*
 * Binds each ApplyListItem to one row of the item_apply layout, which the other apply-list
 * adapters share. The base ListAdapter2 gets the layout id from getLayoutId and the holder type
 * from getViewHolderClass. bindViewHolder then fills one holder from one item: the station name,
 * the formatted id, the address, a fixed apply-type title, the formatted submit time and the
 * status text.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class ApplyListAdapter extends ListAdapter2<ApplyListItem, ApplyListAdapter.ApplyListViewHolder> {

    public ApplyListAdapter(Context context, List<ApplyListItem> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_apply;
    }

    @Override
    public void initViewHolder(ApplyListViewHolder holder) {
        // No-op
    }

    /**
     * Every field is written on each bind, and the state view is forced visible, so a reused row
     * keeps no text from the item it showed before. The type title is a string resource, not item
     * data, so it is the same on every row.
     */
    @Override
    protected void bindViewHolder(ApplyListViewHolder holder, ApplyListItem item,
                                  View convertView, ViewGroup parent) {
        holder.stationNameView.setText(item.gasStationName);
        // The id is turned into text with String.valueOf before it fills the argument of
        // gas_station_id_f.
        holder.stationIdView.setText(context.getString(R.string.gas_station_id_f, String.valueOf(item.gasStationId)));
        holder.addressView.setText(item.address);
        holder.applyTypeView.setText(R.string.gas_apply_list_item_type_title);
        holder.submitTimeView.setText(context.getString(R.string.gas_submit_time_f, item.submitTime));
        holder.stateView.setVisibility(View.VISIBLE);
        holder.stateView.setText(item.statusName);

    }

    @Override
    protected Class<ApplyListViewHolder> getViewHolderClass() {
        return ApplyListViewHolder.class;
    }

    /**
     * Holds the six TextViews of one row, each tied by its InjectView annotation to a view id that
     * bindViewHolder writes to.
     */
    public static class ApplyListViewHolder extends ListAdapter2.ViewHolder {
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
