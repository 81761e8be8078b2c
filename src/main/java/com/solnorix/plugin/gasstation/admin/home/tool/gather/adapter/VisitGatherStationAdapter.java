/*
 * Lists visited gathering records as read-only rows. Each row shows the station name, the address,
 * the creation time formatted as yyyy-MM-dd HH:mm:ss and the audit status title. There is no
 * per-holder setup; bindViewHolder sets every view on each bind, so reused rows never keep old
 * values.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GsVisitGatherStation;
import com.solnorix.plugin.gasstation.admin.station.model.PriceAuditStatus;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class VisitGatherStationAdapter extends ListAdapter2<GsVisitGatherStation, VisitGatherStationAdapter.VisitGatherStationViewHolder> {

    public VisitGatherStationAdapter(final Context context, final List<GsVisitGatherStation> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_gs_visit_gather;
    }

    @Override
    public void initViewHolder(final VisitGatherStationViewHolder holder) {
    }

    @Override
    protected void bindViewHolder(final VisitGatherStationViewHolder holder, final GsVisitGatherStation gatherStation, final View convertView, final ViewGroup parent) {
        holder.nameView.setText(gatherStation.gasStationName);
        holder.addressView.setText(gatherStation.address);
        holder.gatherTimeView.setText(DateTimeUtil.format(gatherStation.createTime, "yyyy-MM-dd HH:mm:ss"));
        // auditStatus is dereferenced directly here, so each record must carry a status.
        holder.statusView.setText(gatherStation.auditStatus.getTitle());
        // Only UN_APPROVED is drawn in AC3; every other status uses MC2.
        final boolean isUnApproved = PriceAuditStatus.UN_APPROVED.equals(gatherStation.auditStatus);
        holder.statusView.setTextColor(ContextCompat.getColor(context,
                isUnApproved ? R.color.gs_color_AC3 : R.color.gs_color_MC2));
    }

    @Override
    protected Class<VisitGatherStationViewHolder> getViewHolderClass() {
        return VisitGatherStationViewHolder.class;
    }

    /**
     * Injected text views for the name, address, time and status of one visit record.
     */
    public static class VisitGatherStationViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_gs_name)
        TextView nameView;
        @InjectView(id = R.id.tv_gs_address)
        TextView addressView;
        @InjectView(id = R.id.tv_gather_time)
        TextView gatherTimeView;
        @InjectView(id = R.id.tv_gs_status)
        TextView statusView;
    }
}
