/*
 * Shows visit records as a vertical list. The first row gets a blue point and no upper line, and
 * later rows get a gray point with a visible upper line. The adapter owns one ArrayList that
 * addRecords appends to and setRecords clears first, and both end with a refresh. getRecord and
 * getItemId return null or 0 for positions outside the list.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitRecordAdapter extends BaseAdapter {
    /**
     * Created once and never replaced; it changes only through addRecords and setRecords.
     */
    private final List<VisitRecord> records;
    private final Context context;

    public VisitRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    public VisitRecord getRecord(int position) {
        if (!CollectionsUtil.isEmpty(records) && position >= 0 && position < records.size()) {
            return records.get(position);
        }
        return null;
    }

    public void addRecords(List<VisitRecord> records) {
        // Appends after the existing rows. A null argument makes ArrayList.addAll throw
        // NullPointerException.
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void setRecords(List<VisitRecord> records) {
        // Clearing first and then delegating means a single notifyDataSetChanged covers both the
        // clear and the add.
        this.records.clear();
        addRecords(records);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    @Override
    public long getItemId(int position) {
        if (!CollectionsUtil.isEmpty(records) && position >= 0 && position < records.size()) {
            // Uses the record's own id, and out-of-range positions give 0.
            return records.get(position).id;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VisitRecordHolder holder;
        if (convertView == null) {
            // Views are inflated and looked up only once per row, then kept in the tag for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.gas_schedule_list_item, parent, false);
            holder = new VisitRecordHolder();
            holder.pointImage = convertView.findViewById(R.id.iv_point);
            holder.contentText = convertView.findViewById(R.id.tv_record_content);
            holder.infoText = convertView.findViewById(R.id.tv_record_info);
            holder.upperLine = convertView.findViewById(R.id.v_upper_line);
            convertView.setTag(holder);
        } else {
            holder = (VisitRecordHolder) convertView.getTag();
        }

        // Position 0 hides the line above its point so that nothing is drawn above the first
        // record.
        if (position == 0) {
            holder.pointImage.setImageResource(R.drawable.gs_icon_blue_point);
            holder.upperLine.setVisibility(View.INVISIBLE);
        } else {
            holder.pointImage.setImageResource(R.drawable.gs_icon_gray_point);
            holder.upperLine.setVisibility(View.VISIBLE);
        }
        // Unlike getRecord, this indexes the list directly and relies on the list view passing a
        // position below getCount.
        VisitRecord record = this.records.get(position);
        // The visitor name and the time are joined with six spaces, and the time includes seconds
        // as yyyy-MM-dd HH:mm:ss.
        String info = record.visitorName + "      " + DateTimeUtil.format(record.createTime, "yyyy-MM-dd HH:mm:ss");
        holder.infoText.setText(info);
        holder.contentText.setText(record.content);
        return convertView;
    }

    private static class VisitRecordHolder {
        private ImageView pointImage;
        private TextView contentText;
        private TextView infoText;
        private View upperLine;
    }
}
