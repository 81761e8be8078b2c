/*
 * Feeds an AdapterView a timeline of Schedule records. Callers push records with addSchedules or
 * replaceSchedules, and each ends in notifyDataSetChanged so the list redraws. getView turns each
 * record into a row: the first row gets a highlighted point and no connector above it, and later
 * rows get a gray point with the connector shown. Rows are recycled through a ViewHolder stored as
 * the view tag, so every bind resets the icon, the line visibility and both texts.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.Schedule;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Backing list owned by the adapter. It starts empty and changes only through the two mutators
     * below, so getCount is zero until the first load.
     */
    private final List<Schedule> schedules;

    public ScheduleAdapter(Context context) {
        this.context = context;
        schedules = new ArrayList<>();
    }

    public Schedule getSchedule(int position) {
        // Returns null instead of throwing for any position outside the list. With three records,
        // positions 0 to 2 give records and 3 or -1 give null; getItem relies on this.
        return !CollectionsUtil.isEmpty(schedules) && position >= 0 && position < schedules.size() ? schedules.get(position) : null;
    }

    /**
     * Appends after the existing rows, so paging can call it repeatedly. The list must not be
     * null, because ArrayList.addAll rejects null.
     */
    public void addSchedules(List<Schedule> list) {
        schedules.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears first and then reuses addSchedules, so a single notifyDataSetChanged covers both the
     * removal and the new rows.
     */
    public void replaceSchedules(List<Schedule> list) {
        schedules.clear();
        addSchedules(list);
    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Object getItem(int i) {
        return getSchedule(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the same bounds rule as getSchedule but falls back to id 0 for positions outside
        // the list.
        return !CollectionsUtil.isEmpty(schedules) && i >= 0 && i < schedules.size() ? schedules.get(i).id : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gas_schedule_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iconView = convertView.findViewById(R.id.iv_point);
            viewHolder.contentView = convertView.findViewById(R.id.tv_record_content);
            viewHolder.infoView = convertView.findViewById(R.id.tv_record_info);
            viewHolder.upperLineView = convertView.findViewById(R.id.v_upper_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the icon and the line visibility. A recycled row may have been the
        // first row before, and without this it would keep the wrong point or a hidden line.
        if (position == 0) {
            viewHolder.iconView.setImageResource(R.drawable.gs_icon_blue_point);
            viewHolder.upperLineView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.iconView.setImageResource(R.drawable.gs_icon_gray_point);
            viewHolder.upperLineView.setVisibility(View.VISIBLE);
        }
        Schedule scheduler = schedules.get(position);
        viewHolder.contentView.setText(scheduler.trackDes);

        String infoText;
        // Without an employee name, the info line is only the creation time in yyyy-MM-dd
        // HH:mm:ss. With a name, the name comes first, then six spaces, then the same formatted
        // time.
        if (TextUtils.isEmpty(scheduler.empName)) {
            infoText = DateTimeUtil.format(scheduler.createTime, "yyyy-MM-dd HH:mm:ss");
        } else {
            infoText = scheduler.empName + "      " + DateTimeUtil.format(scheduler.createTime, "yyyy-MM-dd HH:mm:ss");
        }
        viewHolder.infoView.setText(infoText);

        return convertView;
    }

    private static class ViewHolder {
        private ImageView iconView;
        private TextView contentView;
        private TextView infoView;
        private View upperLineView;
    }
}
