/*
 * Draws filed-report rows showing the filing name, audit status label, participant, start time and
 * creation time. The end time appears only for certain filing types, and the rejection reason only
 * for failed audits. Status codes become labels through a lookup built once in the constructor.
 */
package com.solnorix.plugin.gasstation.admin.report.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.report.bean.GasReportType;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportListItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

/**
 * 加油站回访列表
 */

public class ReportListAdapter extends ListAdapter2<ReportListItem, ReportListAdapter.ReportListViewHolder> {

    /**
     * Maps audit status codes to labels; codes other than 1, 2 and 3 have no entry.
     */
    private final SparseArray<String> statusNames = new SparseArray<>();

    public ReportListAdapter(Context context, List<ReportListItem> items) {
        super(context, items);

        // 审核状态：1 待审核，3 未通过，2 已通过
        statusNames.put(1, context.getString(R.string.gs_report_approve_wait));
        statusNames.put(3, context.getString(R.string.gs_report_approve_failed));
        statusNames.put(2, context.getString(R.string.gs_report_approve_pass));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_report_list;
    }

    /**
     * Left empty, so rows get no tap handling from this adapter.
     */
    @Override
    public void setupItemClick(final ReportListViewHolder viewHolder) {

    }

    @Override
    protected void bindItem(ReportListViewHolder viewHolder, ReportListItem item, View convertView, ViewGroup parent) {
        // An unknown status, for example 0, gets the empty-string default and shows a blank label.
        viewHolder.bind(item, statusNames.get(item.auditStatus, ""));
    }

    @Override
    protected Class<ReportListViewHolder> getViewHolderClass() {
        return ReportListViewHolder.class;
    }

    /**
     * The fields are package-private and tied to views by id through InjectView, and bind fills
     * them all from one item.
     */
    public static class ReportListViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(R.id.tv_report_type)
        TextView reportTypeText;

        @InjectView(R.id.tv_audit_status)
        TextView auditStatusText;

        @InjectView(R.id.tv_name)
        TextView nameText;

        @InjectView(R.id.tv_start_time)
        TextView startTimeText;

        @InjectView(R.id.tv_end_time)
        TextView endTimeText;

        @InjectView(R.id.label_end_time)
        TextView endTimeLabel;

        @InjectView(R.id.tv_create_time)
        TextView createTimeText;

        @InjectView(R.id.layout_reason)
        LinearLayout reasonLayout;

        @InjectView(R.id.tv_reason)
        TextView reasonText;

        public void bind(ReportListItem item, String statusText) {
            this.reportTypeText.setText(item.filingName);
            this.auditStatusText.setText(statusText);

            this.nameText.setText(item.participatorName);
            this.startTimeText.setText(item.startTime);
            this.createTimeText.setText(item.createTime);

            // The end time applies only to vacation, leave and report-error filings. Other types
            // hide both the label and the value, so a reused row does not keep an earlier end time
            // visible.
            if (item.filingType == GasReportType.TYPE_VACATION.getType()
                    || item.filingType == GasReportType.TYPE_LEAVE.getType()
                    || item.filingType == GasReportType.TYPE_REPORT_ERROR.getType()) {
                endTimeLabel.setVisibility(View.VISIBLE);
                endTimeText.setVisibility(View.VISIBLE);
                endTimeText.setText(item.endTime);
            } else {
                endTimeLabel.setVisibility(View.GONE);
                endTimeText.setVisibility(View.GONE);
            }

            // Status 3 is the code the constructor labels as failed, so the reason shows only on
            // rejected reports. Its text is still set in either case.
            reasonLayout.setVisibility(item.auditStatus == 3
                    ? View.VISIBLE : View.GONE);
            reasonText.setText(item.auditReason);
        }
    }
}
