/*
 * Shows gathering groups, one row per group, titled with the group station's name. Each entry in
 * that station's competeGasStations gets an inflated sub-view stacked in the row's container. The
 * sub-views are rebuilt on every bind, after the container is cleared. Each sub-view shows the
 * station's name, its address and a platform or competitor label. It also shows the gathering
 * status: a timestamp, a greyed-out "no need" state, or a highlighted "not gathered" text.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GsGatherStation;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class GatherStationAdapter extends ListAdapter2<GsGatherStation, GatherStationAdapter.GatherStationViewHolder> {

    public GatherStationAdapter(final Context context, final List<GsGatherStation> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_gs_info_gather;
    }

    @Override
    public void initViewHolder(final GatherStationViewHolder holder) {
    }

    @Override
    protected void bindViewHolder(final GatherStationViewHolder holder, final GsGatherStation gatherStation, final View convertView, final ViewGroup parent) {
        holder.groupNameView.setText(context.getString(R.string.gs_group, gatherStation.gasStationName));
        // Rows are reused, so old children must go first; otherwise a reused row would keep the
        // previous group's stations. An empty or null list leaves only the group title.
        holder.container.removeAllViews();
        if (CollectionsUtil.isEmpty(gatherStation.competeGasStations)) {
            return;
        }
        for (final GsGatherStation gs : gatherStation.competeGasStations) {
            holder.container.addView(createStationView(gs));
        }
    }

    /**
     * Builds one station entry; the view is inflated without a parent and receives its layout
     * params when the caller adds it to the container.
     */
    private View createStationView(final GsGatherStation gatherStation) {
        final View itemView = View.inflate(context, R.layout.item_gs_info_gather_gs, null);
        final TextView nameLabelView = itemView.findViewById(R.id.tv_gs_name_label);
        final TextView nameView = itemView.findViewById(R.id.tv_gs_name);
        final TextView addressLabelView = itemView.findViewById(R.id.tv_gs_address_label);
        final TextView addressView = itemView.findViewById(R.id.tv_gs_address);
        final TextView gatherTimeLabelView = itemView.findViewById(R.id.tv_gather_time_label);
        final TextView gatherTimeView = itemView.findViewById(R.id.tv_gather_time);
        nameLabelView.setText(gatherStation.isMainGs() ? R.string.gs_platform_gs_colon : R.string.gs_competition_gs_colon);
        nameView.setText(gatherStation.gasStationName);
        addressView.setText(gatherStation.address);
        // Main stations keep their inflated padding; every other station gets a dimen_16 top
        // padding.
        if (gatherStation.isMainGs()) {
            nameLabelView.setText(R.string.gs_platform_gs_colon);
        } else {
            itemView.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.dimen_16), 0, 0);
            nameLabelView.setText(R.string.gs_competition_gs_colon);
        }
        // 1: gathered, 2: no gathering needed, otherwise not gathered yet
        if (1 == gatherStation.gatherStatus) {
            gatherTimeView.setText(DateTimeUtil.format(gatherStation.gatherTime, "yyyy-MM-dd HH:mm:ss"));
        } else if (2 == gatherStation.gatherStatus) {
            gatherTimeView.setText(R.string.gs_no_need_gather);
            applyDisabledColor(nameLabelView);
            applyDisabledColor(nameView);
            applyDisabledColor(addressView);
            applyDisabledColor(addressLabelView);
            applyDisabledColor(gatherTimeLabelView);
            applyDisabledColor(gatherTimeView);
        } else {
            gatherTimeView.setText(R.string.gs_un_gather);
            gatherTimeView.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC3));
        }
        return itemView;
    }

    /**
     * Single place for the grey used by the status 2 entries.
     */
    private void applyDisabledColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC7));
    }

    @Override
    protected Class<GatherStationViewHolder> getViewHolderClass() {
        return GatherStationViewHolder.class;
    }

    /**
     * Holds the group title and the container that receives one inflated view per competitor
     * station.
     */
    public static class GatherStationViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_gs_group_name)
        TextView groupNameView;
        @InjectView(id = R.id.layout_gs_container)
        LinearLayout container;
    }
}
