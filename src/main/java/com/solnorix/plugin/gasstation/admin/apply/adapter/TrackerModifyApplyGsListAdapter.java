/*
 * Lists the gas stations of a tracker-modify apply as checkbox rows, each showing the station name
 * and the bd user name. Selection lives in each item's isSelected flag. A tap flips that flag,
 * tells the OnGsSelectedListener, and redraws all rows. setDisabled switches the whole list into a
 * locked mode in which every bound row is forced to selected and cannot be tapped.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class TrackerModifyApplyGsListAdapter extends ListAdapter2<TrackerModifyApplyGsItem, TrackerModifyApplyGsListAdapter.TrackerModifyApplyGsHolder> {

    /**
     * When true, binding marks items as selected and disables their checkboxes; it starts false.
     */
    private boolean disabled;
    private OnGsSelectedListener listener;

    public TrackerModifyApplyGsListAdapter(Context context, List<TrackerModifyApplyGsItem> items, OnGsSelectedListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_duty_field_apply_item;
    }

    @Override
    public void initHolder(TrackerModifyApplyGsHolder holder) {

    }

    @Override
    protected void bindItem(TrackerModifyApplyGsHolder holder, final TrackerModifyApplyGsItem item, View convertView, ViewGroup viewGroup) {
        holder.checkBox.setText(item.gasStationName);
        holder.bdNameView.setText(context.getString(R.string.gas_apply_gas_bd, item.trackUsername));
        // Forcing isSelected writes into the item itself, so items bound while disabled stay
        // selected after setDisabled(false) until they are tapped again.
        if (disabled) {
            item.isSelected = true;
        }
        // setChecked does not fire the click listener, so restoring the state here never toggles
        // the item.
        holder.checkBox.setChecked(item.isSelected);
        holder.checkBox.setEnabled(!disabled);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model flag is flipped before the listener runs, so onGsSelected sees the new
                // value.
                item.isSelected = !item.isSelected;
                if (listener != null) {
                    listener.onGsSelected(item);
                }
                // Rebinds every row so each checkbox reflects the flipped flag and any changes the
                // listener made.
                TrackerModifyApplyGsListAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // Redraws so that every visible row picks up the new disabled state through bindItem.
        TrackerModifyApplyGsListAdapter.this.notifyDataSetChanged();
    }

    @Override
    protected Class<TrackerModifyApplyGsHolder> getHolderClass() {
        return TrackerModifyApplyGsHolder.class;
    }

    public interface OnGsSelectedListener {

        void onGsSelected(TrackerModifyApplyGsItem item);
    }

    public static class TrackerModifyApplyGsHolder extends ViewHolder {

        @InjectView(id = R.id.cb_gas)
        public CheckBox checkBox;

        @InjectView(id = R.id.tv_gs_bd)
        public TextView bdNameView;
    }
}
