/*
 * Fills item_duty_field_switch_apply rows from DutyFieldApplyItem entries. A row shows the
 * salesman, the audit status and the submit time, then the current and the target city of the
 * duty-field switch.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.domin.bean.ApplyAuditStatus;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;

public class DutyFieldSwitchApplyAdapter extends ListAdapter2<DutyFieldApplyItem, DutyFieldSwitchApplyAdapter.DutyFieldSwitchApplyViewHolder> {
    public DutyFieldSwitchApplyAdapter(Context context) {
        // The adapter starts with an empty list; rows arrive later through the base list.
        super(context, new ArrayList<DutyFieldApplyItem>());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_duty_field_switch_apply;
    }

    @Override
    public void initViewHolder(DutyFieldSwitchApplyViewHolder holder) {

    }

    @Override
    protected void convert(DutyFieldSwitchApplyViewHolder holder, DutyFieldApplyItem item, View view, ViewGroup parent) {

        holder.bdNameView.setText(item.bdUserName);
        // The status value picks the text color through ApplyAuditStatus and is also shown as the
        // text itself.
        holder.statusView.setTextColor(ApplyAuditStatus.getToAuditTextColor(context, item.status));
        holder.statusView.setText(item.status);
        // The creation time is formatted to the second and placed into gas_submit_time_f.
        holder.submitTimeView.setText(context.getString(R.string.gas_submit_time_f, DateTimeUtil.format(item.createTime, "yyyy-MM-dd HH:mm:ss")));

        holder.currentCityView.setText(item.originalCityName);

        // The original city and the target city go to separate views so the row reads from one to
        // the other.
        holder.switchCityView.setText(item.targetCityName);
    }

    @Override
    protected Class<DutyFieldSwitchApplyViewHolder> getViewHolderClass() {
        return DutyFieldSwitchApplyViewHolder.class;
    }

    public static class DutyFieldSwitchApplyViewHolder extends ViewHolder {

        @InjectView(id = R.id.tv_bd_name)
        public TextView bdNameView;

        @InjectView(id = R.id.tv_state)
        public TextView statusView;

        @InjectView(id = R.id.tv_submit_time)
        public TextView submitTimeView;

        @InjectView(id = R.id.tv_current_city)
        public TextView currentCityView;

        @InjectView(id = R.id.tv_switch_city)
        public TextView switchCityView;
    }
}
