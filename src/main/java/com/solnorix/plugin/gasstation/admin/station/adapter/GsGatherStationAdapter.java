/*
 * Shows gas-station gathering entries in one of three row layouts, chosen from the entry's status
 * text. The MultiTypeDelegate set in the constructor and convert both call statusMap, so the
 * layout inflated for a row and the binder that fills it always agree. Simple rows show a
 * distance, list rows nest a second adapter for the competing stations, and detail rows show
 * contact data. Each kind opens a different screen on click.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.activity.GasCollectionHomeActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationDetailsActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.SubmitGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.GsGatherStation;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class GsGatherStationAdapter extends BaseQuickAdapter<GsGatherStation, BaseViewHolder> {
    /**
     * Each code is tied to one row layout in the constructor; the values only have to be distinct.
     */
    private static final int VIEW_TYPE_SIMPLE = 1;
    private static final int VIEW_TYPE_LIST = 2;
    private static final int VIEW_TYPE_DETAIL = 3;

    public GsGatherStationAdapter(List<GsGatherStation> data) {
        super(data);
        // The delegate picks the layout for each item. It has to stay in step with the switch in
        // convert, which is why both go through statusMap.
        setMultiTypeDelegate(new com.chad.library.adapter.base.util.MultiTypeDelegate<GsGatherStation>() {
            @Override
            protected int getItemType(GsGatherStation item) {
                //根据statusstr返回itemtype
                return statusMap(item);
            }
        });
        getMultiTypeDelegate()
                .registerItemType(VIEW_TYPE_SIMPLE, R.layout.layout_gather_station_simple)
                .registerItemType(VIEW_TYPE_LIST, R.layout.layout_gather_station_list)
                .registerItemType(VIEW_TYPE_DETAIL, R.layout.layout_gather_station_detail);
    }


    private void handleStationInfoDetail(BaseViewHolder holder, GsGatherStation station) {
        // The name is wrapped in the gs_group format string here, while the simple row shows it
        // bare.
        holder.setText(R.id.tv_name, mContext.getString(R.string.gs_group, station.gasStationName));
        holder.setText(R.id.tv_status, station.statusStr);
        holder.setText(R.id.tv_gjr, station.trackUserName);
        holder.setText(R.id.tv_lxr, station.contactName);
        holder.setText(R.id.tv_phone, station.contactMobile);
        holder.setText(R.id.tv_address, station.address);
        holder.setText(R.id.tv_gas_Id, String.valueOf(station.id));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GasStationDetailsActivity.start(mContext, station.id);
            }
        });
    }

    private void handleStationInfoList(BaseViewHolder holder, GsGatherStation station) {
        holder.setText(R.id.tv_name, mContext.getString(R.string.gs_group, station.gasStationName));
        TextView mTvStatus = holder.getView(R.id.tv_status);
        mTvStatus.setText(station.statusStr);
        // Only the two failure status literals get ac3, and every other status sets ac1, so a
        // recycled row never keeps the failure color.
        if ("油站信息审核失败".equals(station.statusStr) || "油站价格审核失败".equals(station.statusStr)) {
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.ac3));
        } else {
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.ac1));
        }
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        // Marks the first competing station with mainGs = 1 on every bind. This changes the data
        // item itself, and no other entry is reset.
        if (!CollectionsUtil.isEmpty(station.competeGasStations)) {
            station.competeGasStations.get(0).mainGs = 1;
        }
        // A new inner adapter and layout manager are created on each bind, so the nested list
        // always shows the current station's competeGasStations.
        GsGatherBasicInfoAdapter adapter = new GsGatherBasicInfoAdapter(R.layout.layout_gather_basic_info, station.competeGasStations);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting mContext to Activity requires the adapter to be bound with an Activity
                // context; the simple row's click relies on the same thing.
                SubmitGatherInfoActivity.launch((Activity) mContext, station.externalGsId, GasnerStatus.valueOf(station.status));
            }
        });
    }

    private void handleStationInfoSimple(BaseViewHolder holder, GsGatherStation station) {
        holder.setText(R.id.tv_name, station.gasStationName);
        holder.setText(R.id.tv_status, station.statusStr);
        holder.setText(R.id.tv_address, station.address);
        holder.setText(R.id.tv_distance, DistanceFormatUtil.formatDistance(station.gasStationToBdDistance));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The station id is passed as a String here, whereas the detail row passes it
                // unconverted.
                GasCollectionHomeActivity.start((Activity) mContext, String.valueOf(station.id));
            }
        });
    }

    /**
     * Matching is by exact status text. The first literal maps to the simple layout and the next
     * three literals map to the list layout. Anything else maps to the detail layout. For example,
     * a null statusStr fails every equals call and yields VIEW_TYPE_DETAIL.
     */
    private int statusMap(GsGatherStation item) {
        if ("待采集油站信息".equals(item.statusStr)) {
            return VIEW_TYPE_SIMPLE;
        } else if ("油站价格待审核".equals(item.statusStr) || "油站价格审核失败".equals(item.statusStr) || "待提交价格信息".equals(item.statusStr)) {
            return VIEW_TYPE_LIST;
        } else {
            return VIEW_TYPE_DETAIL;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GsGatherStation item) {
        switch (statusMap(item)) {
            case VIEW_TYPE_SIMPLE:
                handleStationInfoSimple(helper, item);
                break;
            case VIEW_TYPE_LIST:
                handleStationInfoList(helper, item);
                break;
            case VIEW_TYPE_DETAIL:
                handleStationInfoDetail(helper, item);
                break;
            // Unreachable while statusMap returns only the three codes above.
            default:
                break;
        }
    }

    class GsGatherBasicInfoAdapter extends BaseQuickAdapter<GsGatherStation, BaseViewHolder> {

        GsGatherBasicInfoAdapter(int layoutResId, List<GsGatherStation> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GsGatherStation item) {
            helper.setText(R.id.tv_name_title, item.stationType());
            helper.setText(R.id.tv_name, item.gasStationName);
            helper.setText(R.id.tv_address, item.address);
            TextView tvTime = helper.getView(R.id.tv_time);
            // On first bind, the TextView's original ColorStateList is stored as a tag keyed by
            // R.id.tv_time. The other branches tint the view, so without this copy a recycled row
            // could not get its layout color back.
            if (tvTime.getTag(R.id.tv_time) == null) {
                tvTime.setTag(R.id.tv_time, tvTime.getTextColors());
            }
            // gatherStatus 0 and 2 show fixed strings in ac3 and ac7. Any other value shows
            // gatherTime formatted as yyyy-MM-dd HH:mm:ss.
            if (item.gatherStatus == 0) {
                tvTime.setText(R.string.gs_un_gather);
                tvTime.setTextColor(mContext.getResources().getColor(R.color.ac3));
            } else if (2 == item.gatherStatus) {
                tvTime.setText(R.string.gs_no_need_gather);
                tvTime.setTextColor(mContext.getResources().getColor(R.color.ac7));
            } else {
                // The text color is reset to the layout's original color kept on first bind.
                tvTime.setText(DateTimeUtil.format(item.gatherTime, "yyyy-MM-dd HH:mm:ss"));
                tvTime.setTextColor((ColorStateList) tvTime.getTag(R.id.tv_time));
            }
        }
    }

}
