/*
 * Fills the station list row layout from OwnGasStationItem through ListAdapter2. The holder's
 * views are looked up by the ids in the @InjectView annotations on OwnGasStationViewHolder.
 * convert copies the name, tracking user, minute-precision creation time, address and id into the
 * row, along with the grading texts, the new badge and an operating-status icon. Every optional
 * view has its visibility set on each bind, because a recycled row may carry the previous item's
 * state.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateStatus;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.OwnGasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class OwnGasStationAdapter extends ListAdapter2<OwnGasStationItem, OwnGasStationAdapter.OwnGasStationViewHolder> {

    public OwnGasStationAdapter(Context context, List<OwnGasStationItem> dataSet) {
        super(context, dataSet);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_board_gasstation_list;
    }

    /**
     * No per-holder setup is needed; all binding happens in convert.
     */
    @Override
    public void onHolderReady(OwnGasStationViewHolder holder) {

    }

    @Override
    protected void convert(OwnGasStationViewHolder holder, OwnGasStationItem item, View convertView, ViewGroup parent) {
        holder.stationName.setText(item.gasStationName);
        holder.trackUser.setText(item.trackUsername);
        // The creation time is shown to the minute, for example "2020-01-02 08:05".
        String date = DateTimeUtil.format(item.createTime, "yyyy-MM-dd HH:mm");
        holder.date.setText(date);
        holder.address.setText(item.address);
        // The id is a long, so it is turned into text before display.
        holder.gasStationId.setText(String.valueOf(item.id));

        // Start grading is hidden when empty. Now grading is shown for every row, whatever
        // nowGrading holds.
        if (StringUtil.isEmpty(item.startGrading)) {
            holder.startGrading.setVisibility(View.GONE);
        } else {
            holder.startGrading.setVisibility(View.VISIBLE);
            holder.startGrading.setText(context.getString(R.string.gas_start_grading_1s, item.startGrading));
        }
        holder.nowGrading.setVisibility(View.VISIBLE);
        holder.nowGrading.setText(context.getString(R.string.gas_now_grading_1s, item.nowGrading));

        // Only the value 1 shows the new badge; any other value hides it.
        if (item.isNewGs == 1) {
            holder.newIcon.setVisibility(View.VISIBLE);
        } else {
            holder.newIcon.setVisibility(View.GONE);
        }

        // The icon is made visible before the status check, because the fallback branch hides it
        // and a recycled row may still be hidden.
        holder.statusIcon.setVisibility(View.VISIBLE);

        // operateStatus is compared against the OperateStatus codes; any code that matches none of
        // the three hides the icon.
        if (OperateStatus.ONLINE.getCode() == item.operateStatus) {
            holder.statusIcon.setBackgroundResource(R.drawable.icon_online);
        } else if (OperateStatus.OFFLINE.getCode() == item.operateStatus) {
            holder.statusIcon.setBackgroundResource(R.drawable.icon_offline);
        } else if (OperateStatus.HIDE.getCode() == item.operateStatus) {
            holder.statusIcon.setBackgroundResource(R.drawable.icon_hide);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Tells ListAdapter2 which holder type goes with the layout from getLayoutId.
     */
    @Override
    protected Class<OwnGasStationViewHolder> getViewHolderClass() {
        return OwnGasStationViewHolder.class;
    }

    /**
     * Each field is the view whose id appears in its annotation.
     */
    public static class OwnGasStationViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_station_name)
        TextView stationName;
        @InjectView(id = R.id.tv_track_user)
        TextView trackUser;
        @InjectView(id = R.id.tv_date)
        TextView date;
        @InjectView(id = R.id.tv_address)
        TextView address;
        @InjectView(id = R.id.tv_gas_station_id)
        TextView gasStationId;
        @InjectView(id = R.id.tv_start_grading)
        TextView startGrading;
        @InjectView(id = R.id.tv_now_grading)
        TextView nowGrading;
        @InjectView(id = R.id.im_new)
        private ImageView newIcon;
        @InjectView(id = R.id.im_gas_status)
        private ImageView statusIcon;
    }

}
