/*
 * Fills each row of item_activity_apply_record from an ActivityApplyRecordItem. A row shows the
 * station name, the submit time, the status name, the activity name and the applicant's name. The
 * status text is colored by whether the record is still in the applying state.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyRecordItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class ActivityApplyRecordAdapter extends ListAdapter2<ActivityApplyRecordItem, ActivityApplyRecordAdapter.ActivityApplyRecordViewHolder> {
    public ActivityApplyRecordAdapter(Context context, List<ActivityApplyRecordItem> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_activity_apply_record;
    }

    @Override
    public void initViewHolder(ActivityApplyRecordViewHolder holder) {

    }

    @Override
    protected void convert(ActivityApplyRecordViewHolder holder, ActivityApplyRecordItem recordItem, View view, ViewGroup parent) {

        holder.stationNameView.setText(recordItem.gasStationName);
        // Formats the creation time as year-month-day with 24-hour time to the second.
        holder.submitTimeView.setText(DateTimeUtil.format(recordItem.createTime, "yyyy-MM-dd HH:mm:ss"));
        holder.statusView.setText(recordItem.statusName);
        // Records still applying get color_4A90E2 and all other statuses get color_F67100; each
        // branch sets the color explicitly, so a row never keeps the color of an earlier item.
        if (recordItem.isApplying()) {
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_4A90E2));
        } else {
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_F67100));
        }
        // Reads the name through activityOutput, so every record must carry a non-null
        // activityOutput.
        holder.activityNameView.setText(recordItem.activityOutput.name);
        holder.applyUserView.setText(recordItem.applyUserName);
    }

    @Override
    protected Class<ActivityApplyRecordViewHolder> getViewHolderClass() {
        return ActivityApplyRecordViewHolder.class;
    }

    public static class ActivityApplyRecordViewHolder extends ViewHolder {

        @InjectView(id = R.id.tv_station_name)
        TextView stationNameView;

        @InjectView(id = R.id.tv_submit_time)
        TextView submitTimeView;

        @InjectView(id = R.id.tv_apply_status)
        TextView statusView;

        @InjectView(id = R.id.tv_activity_name)
        TextView activityNameView;

        @InjectView(id = R.id.tv_apply_user)
        TextView applyUserView;
    }
}
