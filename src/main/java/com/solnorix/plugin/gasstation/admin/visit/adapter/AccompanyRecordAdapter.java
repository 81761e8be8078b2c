/*
 * Renders each AccompanyRecord as a list row showing the gas station name, creation time,
 * validity, visitor name and visit date. It extends ListAdapter2 and supplies the row layout id,
 * the holder class and a bindView step. The base class works from these overrides. Each holder
 * field names the view id it maps to through @InjectView. The validity check colors both the
 * validity label and its tip, so the two read as one state.
 */
package com.solnorix.plugin.gasstation.admin.visit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.visit.model.AccompanyRecord;
import com.solnorix.plugin.gasstation.admin.visit.model.ValidAccompanyStatus;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class AccompanyRecordAdapter extends ListAdapter2<AccompanyRecord, AccompanyRecordAdapter.AccompanyViewHolder> {

    public AccompanyRecordAdapter(Context context, List<AccompanyRecord> dataSource) {
        super(context, dataSource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_accompany_list;
    }

    /**
     * Left empty because every view is filled per row in bindView, so nothing needs setting up
     * once when a holder is made.
     */
    @Override
    public void onViewHolderCreated(AccompanyViewHolder holder) {

    }

    @Override
    protected void bindView(AccompanyViewHolder holder, AccompanyRecord data, View convertView, ViewGroup parent) {
        holder.stationNameView.setText(data.gasStationName);
        // The creation time is shown to the minute, while the visit start below shows only the
        // date.
        holder.dateView.setText(DateTimeUtil.format(data.createTime, "yyyy-MM-dd HH:mm"));
        // Only a status equal to the VALILD code counts as valid. Any other value, including
        // unknown codes, takes the "no" branch with color ac4. Both branches set the text and both
        // colors, so a reused row never keeps the look of the previous record.
        if (ValidAccompanyStatus.VALILD.getCode() == data.isValid) {
            holder.validView.setText(context.getString(R.string.label_gas_visit_valid_yes));
            holder.validView.setTextColor(context.getResources().getColor(R.color.ac5));
            holder.validTipView.setTextColor(context.getResources().getColor(R.color.ac5));
        } else {
            holder.validView.setText(context.getString(R.string.label_gas_visit_valid_no));
            holder.validView.setTextColor(context.getResources().getColor(R.color.ac4));
            holder.validTipView.setTextColor(context.getResources().getColor(R.color.ac4));
        }
        holder.accompanyPersonView.setText(data.visitorName);
        holder.accompanyDateView.setText(DateTimeUtil.format(data.visitStartTime, "yyyy-MM-dd"));
    }

    @Override
    protected Class<AccompanyViewHolder> getViewHolderClass() {
        return AccompanyViewHolder.class;
    }

    public static class AccompanyViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_station_name)
        private TextView stationNameView;

        @InjectView(id = R.id.tv_date)
        private TextView dateView;

        @InjectView(id = R.id.tv_is_accompany_valid)
        private TextView validView;

        @InjectView(id = R.id.tv_is_accompany_valid_tip)
        private TextView validTipView;

        @InjectView(id = R.id.tv_gas_accompany_person)
        private TextView accompanyPersonView;

        @InjectView(id = R.id.tv_gas_accompany_date)
        private TextView accompanyDateView;
    }
}
