/*
 * Holds the four text views of the item_apply_list row, bound by id and shared by CertApplyAdapter
 * and ContractArchiveAdapter.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

public class GasStationApplyViewHolder extends ListAdapter2.ViewHolder {
    @InjectView(id = R.id.tv_gs_name)
    public TextView gsNameView;

    @InjectView(id = R.id.tv_gs_id)
    public TextView gsIdView;

    @InjectView(id = R.id.tv_state)
    public TextView stateView;

    @InjectView(id = R.id.tv_submit_time)
    public TextView submitTimeView;
}
