/*
 * ListAdapter2 receives the row layout from getLayoutId and the holder type from getHolderClass.
 * bindItemView then copies six fields of each WaitDevelopStationBean into the holder's text views,
 * running each through the bean's static helpers first.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.WaitDevelopStationBean;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;

import java.util.List;

/**
 * Binds the rows of stations waiting to be developed onto item_wait_develop_station, through the
 * holder of WaitGatherAdapter, which injects the same layout's views.
 */
public class WaitDevelopStationAdapter extends ListAdapter2<WaitDevelopStationBean, WaitGatherAdapter.ItemViewHolder> {
    public WaitDevelopStationAdapter(Context context, List<WaitDevelopStationBean> list) {
        super(context, list);
    }

    /**
     * Appends a later page after the rows already held and does not clear them first.
     */
    public void addData(List<WaitDevelopStationBean> list) {
        addAll(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_wait_develop_station;
    }

    @Override
    protected void bindItemView(WaitGatherAdapter.ItemViewHolder viewHolder, WaitDevelopStationBean data, View convertView, ViewGroup parent) {
        viewHolder.stationName.setText(WaitDevelopStationBean.getFieldValue(data.name));
        // The assignment time is run through getTime and placed into the gas_alloc_time format
        // string, so the label wording comes from the resource and only the value comes from the
        // bean.
        viewHolder.time.setText(context.getString(R.string.gas_alloc_time, WaitDevelopStationBean.getTime(data.distributeTime)));
        viewHolder.stream.setText(WaitDevelopStationBean.getFieldValue(data.flow));
        viewHolder.category.setText(WaitDevelopStationBean.getFieldValue(data.brand));
        viewHolder.roadType.setText(WaitDevelopStationBean.getFieldValue(data.roadType));
        viewHolder.address.setText(WaitDevelopStationBean.getFieldValue(data.address));
    }

    @Override
    protected Class<WaitGatherAdapter.ItemViewHolder> getHolderClass() {
        return WaitGatherAdapter.ItemViewHolder.class;
    }
}
