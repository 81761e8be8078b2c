/*
 * Renders each tracker-modify apply record as one row of item_apply_list, filling the
 * GasStationApplyViewHolder fields from the record in bindItem. The adapter starts on an empty
 * ArrayList, so rows appear only after items are put into the ListAdapter2 base.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.domin.bean.ApplyAuditStatus;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;

public class ApplyListAdapter extends ListAdapter2<TrackerModifyApplyItem, GasStationApplyViewHolder> {

    public ApplyListAdapter(Context context) {
        super(context, new ArrayList<TrackerModifyApplyItem>());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_apply_list;
    }

    @Override
    public void initHolder(GasStationApplyViewHolder holder) {

    }

    @Override
    protected void bindItem(GasStationApplyViewHolder holder, TrackerModifyApplyItem item, View convertView, ViewGroup viewGroup) {
        holder.gsNameView.setText(item.bdUserName);

        // The target-station line is limited to one line that ends in an ellipsis, and this is set
        // again on each bind.
        holder.gsIdView.setMaxLines(1);
        holder.gsIdView.setEllipsize(TextUtils.TruncateAt.END);
        holder.gsIdView.setText(context.getString(R.string.gas_apply_follow_gas_1s, item.targetGsName));

        // The colour comes from ApplyAuditStatus for this status value, while the text shown is
        // the raw status string itself.
        holder.stateView.setTextColor(ApplyAuditStatus.getToAuditTextColor(context, item.status));
        holder.stateView.setText(item.status);

        // createTime is formatted to second precision and inserted into the gas_submit_time_f
        // template.
        holder.submitTimeView.setText(context.getString(R.string.gas_submit_time_f, DateTimeUtil.format(item.createTime, "yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    protected Class<GasStationApplyViewHolder> getHolderClass() {
        return GasStationApplyViewHolder.class;
    }
}
