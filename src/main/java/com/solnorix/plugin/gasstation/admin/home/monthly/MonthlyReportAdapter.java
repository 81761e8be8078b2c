/*
 * Binds monthly report records to list rows, each with a station name, a button that opens the
 * report's url full-screen, and a recall button. Rows are reused, so each bind sets the recall
 * button's enabled state, label and listener again from the item's status. Recall taps are not
 * handled here. They go to the OnRecallListener the owner passes in, and that listener decides
 * what a recall does.
 */
package com.solnorix.plugin.gasstation.admin.home.monthly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.WebLinkUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;

import java.util.ArrayList;

public class MonthlyReportAdapter extends ListAdapter2<GsMonthlyReportBean, MonthlyReportAdapter.ViewHolder> {

    private final OnRecallListener listener;

    public MonthlyReportAdapter(Context context, OnRecallListener listener) {
        super(context, new ArrayList<GsMonthlyReportBean>());
        this.listener = listener;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_monthly_report;
    }

    /**
     * Nothing to prepare once per holder, because every view is filled per item in bindHolder.
     */
    @Override
    public void initHolder(ViewHolder holder) {

    }

    @Override
    protected void bindHolder(ViewHolder holder, final GsMonthlyReportBean item, View convertView, ViewGroup parent) {
        holder.gasNameText.setText(item.gasStationName);
        // The item is final so each click listener captures this row's own bean, and a reused row
        // gets fresh listeners on every bind.
        holder.detailButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                WebLinkUtil.openWebFullscreen(item.url);
            }
        });
        // Only INIT enables recall, and any other status, including CANCEL or null, takes the
        // disabled branch. Calling equals on the constant keeps a null status from throwing.
        if (GsMonthlyReportBean.STATUS_INIT.equals(item.status)) {
            holder.recallButton.setEnabled(true);
            holder.recallButton.setText("撤回月报");
            holder.recallButton.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    listener.onRecall(item);
                }
            });
        } else {
            holder.recallButton.setEnabled(false);
            holder.recallButton.setText("已撤回");
            // Clearing the listener stops a reused row from still firing a recall for the item it
            // showed before.
            holder.recallButton.setOnClickListener(null);
        }
    }

    @Override
    protected Class<ViewHolder> getHolderClass() {
        return ViewHolder.class;
    }

    public interface OnRecallListener {
        void onRecall(GsMonthlyReportBean bean);
    }

    public static class ViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_gas_name)
        TextView gasNameText;
        @InjectView(id = R.id.btn_view)
        Button detailButton;
        @InjectView(id = R.id.btn_recall)
        Button recallButton;
    }
}
