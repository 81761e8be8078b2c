/*
 * Shows the chosen gas stations of a tracker-modify apply, each row with the station name, its
 * tracker user name and a close icon. Removal is left to the OnGsCloseListener. Tapping close only
 * hands the row's item over, and this adapter changes neither the list nor the rows itself.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class TrackerModifyGsListAdapter extends ListAdapter2<TrackerModifyApplyGsItem, TrackerModifyGsListAdapter.TrackerModifyGsHolder> {

    private OnGsCloseListener listener;

    public TrackerModifyGsListAdapter(Context context, List<TrackerModifyApplyGsItem> items, OnGsCloseListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_duty_field_apply_gs_item;
    }

    @Override
    public void initHolder(TrackerModifyGsHolder holder) {

    }

    @Override
    protected void bindItem(TrackerModifyGsHolder holder, final TrackerModifyApplyGsItem item, View convertView, ViewGroup viewGroup) {
        holder.gasStationView.setText(item.gasStationName);
        holder.bdView.setText(item.trackUsername);
        // A new listener bound to this item is set on each bind, replacing the one from any
        // earlier item on a reused view.
        holder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the constructor's listener directly, so the adapter must be built with a
                // non-null listener before any close tap.
                listener.onGsClose(item);
            }
        });
    }

    @Override
    protected Class<TrackerModifyGsHolder> getHolderClass() {
        return TrackerModifyGsHolder.class;
    }

    public interface OnGsCloseListener {

        void onGsClose(TrackerModifyApplyGsItem item);
    }

    public static class TrackerModifyGsHolder extends ViewHolder {

        @InjectView(id = R.id.tv_gas)
        public TextView gasStationView;

        @InjectView(id = R.id.tv_gs_bd)
        public TextView bdView;

        @InjectView(id = R.id.iv_close)
        public ImageView closeView;
    }
}
