/*
 * Draws report-error rows and lets each be confirmed. The status button on a row opens an alert,
 * and confirming it files the error through FilingAddRequest.withVisitReport, using the row's
 * visit times, visitor and id. When that request returns a result, the row's item is removed and
 * the list is redrawn. The context must be an Activity, since both the dialog and the request cast
 * it.
 */
package com.solnorix.plugin.gasstation.admin.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportErrorItem;
import com.solnorix.plugin.gasstation.admin.report.filing.FilingAddRequest;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class ReportErrorAdapter extends ListAdapter2<ReportErrorItem, ReportErrorAdapter.ReportErrorViewHolder> {

    public ReportErrorAdapter(Context context, List<ReportErrorItem> items) {
        super(context, items);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_report_error_list;
    }

    @Override
    public void setupItemClick(final ReportErrorViewHolder viewHolder) {

        // The listener is attached once per view holder, so it reads viewHolder.position at click
        // time to find the row currently shown, not the one first bound.
        viewHolder.auditStatusText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Guards against a position that no longer exists, for example position 4 after a
                // confirm shrank the list to 4 items.
                if (viewHolder.position >= items.size()) {
                    return;
                }
                final ReportErrorItem bean = getItem(viewHolder.position);
                if (bean == null) {
                    return;
                }
                // bindItem sets the button clickable on each bind, so this check passes for any
                // row it has drawn.
                if (view.isClickable()) {
                    DialogParams params = new DialogParams(null, context.getString(R.string.gas_report_error_submit_tips),
                            DialogLevel.ALERT, context.getString(R.string.gas_cancel), context.getString(R.string.gas_ok));
                    DialogFactory.createDialog((Activity) context, params, new AbstractDialogClickListener() {
                        @Override
                        public void onCancelClick(AbsWLQQDialog dialog, View buttonView) {
                        }

                        // Only confirming files the error; cancelling leaves the row as it is.
                        @Override
                        public void onConfirmClick(AbsWLQQDialog dialog, View buttonView) {
                            // 确认录入
                            confirmError(bean, viewHolder.position);
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Each confirmed row sends its own request, whose callback removes the captured item once the
     * result arrives.
     */
    private void confirmError(final ReportErrorItem item, final int position) {
        new FilingAddRequest((Activity) context, null) {

            @Override
            public void onResult(Void aVoid) {
                super.onResult(aVoid);
                // Removal goes by the item itself, so rows removed before the reply do not
                // shift which row is dropped.
                items.remove(item);
                notifyDataSetChanged();
            }
        }.withVisitReport(item.visitStartTime, item.visitEndTime,
                item.visitorId, item.visitorName, item.id).execute();
    }

    @Override
    protected void bindItem(ReportErrorViewHolder viewHolder, ReportErrorItem item, View convertView, ViewGroup parent) {
        final Resources resources = context.getResources();

        // The time and visitor texts go through format strings that each take the raw item value
        // as their single argument.
        viewHolder.endTimeText.setText(context.getString(R.string.gas_report_end_title, item.visitEndTime));
        viewHolder.startTimeText.setText(context.getString(R.string.gas_report_start_title, item.visitStartTime));
        viewHolder.nameText.setText(context.getString(R.string.gas_report_bf_people_title, item.visitorName));
        viewHolder.stationText.setText(item.gasStationName);

        // Every bind resets the button to its clickable, blue, white-text state, so a reused row
        // view does not keep settings from an earlier row.
        viewHolder.auditStatusText.setClickable(true);
        viewHolder.auditStatusText.setText(R.string.gas_report_do);
        viewHolder.auditStatusText.setTextColor(resources.getColor(com.lorvonix.lib.permission.R.color.white));
        viewHolder.auditStatusText.setBackgroundResource(R.drawable.blue_button_unpressed);
    }

    @Override
    protected Class<ReportErrorViewHolder> getViewHolderClass() {
        return ReportErrorViewHolder.class;
    }

    /**
     * The fields are tied to the row layout by the ids in their InjectView annotations, and
     * setupItemClick and bindItem read them.
     */
    public static class ReportErrorViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(R.id.tv_end_time)
        private TextView endTimeText;

        @InjectView(R.id.tv_start_time)
        private TextView startTimeText;

        @InjectView(R.id.tv_item_name)
        private TextView nameText;

        @InjectView(R.id.tv_audit_status)
        private TextView auditStatusText;

        @InjectView(R.id.tv_report_station)
        private TextView stationText;
    }
}
