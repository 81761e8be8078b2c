/*
 * Fills the accompany-visit rows inside a visit detail, one row per VisitDetail.AccompanyVisit.
 * Unlike the ListAdapter2-based adapters, it extends BaseAdapter2 and manages row views itself.
 * getView inflates a row only when no recycled view is given and stores a holder as that view's
 * tag. Later calls reuse the tag to skip repeated findViewById lookups. The holder's bind method
 * then writes the item's names, texts, validity and times into the cached views.
 */
package com.solnorix.plugin.gasstation.admin.visit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseAdapter2;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

/**
 * 拜访详情中的陪访Adapter
 */
public class AccompanyVisitAdapter extends BaseAdapter2<VisitDetail.AccompanyVisit> {

    public AccompanyVisitAdapter(Context context, List<VisitDetail.AccompanyVisit> dataSource) {
        super(context, dataSource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AccompanyVisitViewHolder holder;

        // A null convertView means the list has no row to recycle. A new row is inflated with
        // attachToRoot false, so the list adds it to the parent itself.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_accompany_visit, parent, false);
            holder = new AccompanyVisitViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view was inflated by the branch above, so its tag holds the holder
            // created there.
            holder = (AccompanyVisitViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));

        return convertView;
    }

    /**
     * Caches the seven TextViews of one row, so bind can write to them without searching the view
     * tree again.
     */
    private static class AccompanyVisitViewHolder {
        public TextView visitorView;
        public TextView contentView;
        public TextView suggestionView;
        public TextView availableView;
        public TextView startTimeView;
        public TextView endTimeView;
        public TextView submitTimeView;

        public AccompanyVisitViewHolder(View rootView) {
            visitorView = (TextView) rootView.findViewById(R.id.tv_accompany_visitor);
            contentView = (TextView) rootView.findViewById(R.id.tv_accompany_visit_content);
            suggestionView = (TextView) rootView.findViewById(R.id.tv_accompany_visit_suggestion);
            availableView = (TextView) rootView.findViewById(R.id.tv_is_available_accompany_visit);
            startTimeView = (TextView) rootView.findViewById(R.id.tv_accompany_start_time);
            endTimeView = (TextView) rootView.findViewById(R.id.tv_accompany_end_time);
            submitTimeView = (TextView) rootView.findViewById(R.id.tv_accompany_submit_time);
        }

        public void bind(VisitDetail.AccompanyVisit accompanyVisit) {
            visitorView.setText(accompanyVisit.parentVisitorName);
            contentView.setText(accompanyVisit.content);
            suggestionView.setText(accompanyVisit.suggestion);
            // The yes_or_no array comes from resources. Index 0 is shown when isValid is 1 and
            // index 1 for any other value, so isValid 0 or 2 both show the second entry.
            String[] yesOrNo = availableView.getResources().getStringArray(R.array.yes_or_no);
            availableView.setText(accompanyVisit.isValid == 1 ? yesOrNo[0] : yesOrNo[1]);
            // All three timestamps use month, day and time without a year, which keeps the row
            // compact.
            startTimeView.setText(DateTimeUtil.format(accompanyVisit.visitStartTime, "MM-dd HH:mm"));
            endTimeView.setText(DateTimeUtil.format(accompanyVisit.visitEndTime, "MM-dd HH:mm"));
            submitTimeView.setText(DateTimeUtil.format(accompanyVisit.createTime, "MM-dd HH:mm"));
        }
    }
}
