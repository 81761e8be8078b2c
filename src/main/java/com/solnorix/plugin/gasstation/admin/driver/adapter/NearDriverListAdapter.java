/*
 * Fills near_driver_list_item rows from NearDriverItem: each optional text view is hidden when its
 * value is empty and made visible with the value otherwise, while the phone text is always written
 * and the call icon follows whether the mobile is blank.
 */
package com.solnorix.plugin.gasstation.admin.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.driver.model.NearDriverItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

/**
 * 附近司机列表适配器
 */
public class NearDriverListAdapter extends ListAdapter2<NearDriverItem, NearDriverListAdapter.NearDriverViewHolder> {

    public NearDriverListAdapter(Context context, List<NearDriverItem> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.near_driver_list_item;
    }

    /**
     * Nothing to prepare once, since every view is set per row.
     */
    @Override
    public void initViewHolder(NearDriverViewHolder holder) {

    }

    @Override
    protected void bindItem(NearDriverViewHolder holder, NearDriverItem item, View convertView, ViewGroup parent) {
        //司机姓名
        if (StringUtil.isEmpty(item.driverName)) {
            // Setting VISIBLE in the else branch matters because a holder hidden for an earlier
            // row would otherwise stay gone.
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(item.driverName);
        }
        //手机号码
        holder.phone.setText(item.driverMobile);
        // The phone text is set even when empty; only the call icon is hidden, tested with isBlank
        // rather than the isEmpty used for the other fields.
        holder.callIcon.setVisibility(StringUtil.isBlank(item.driverMobile) ? View.GONE : View.VISIBLE);

        //车牌号
        if (StringUtil.isEmpty(item.plateNumber)) {
            holder.plateNumber.setVisibility(View.GONE);
        } else {
            holder.plateNumber.setVisibility(View.VISIBLE);
            holder.plateNumber.setText(item.plateNumber);
        }

        //车型
        if (StringUtil.isEmpty(item.truckType)) {
            holder.vehicleModel.setVisibility(View.GONE);
        } else {
            holder.vehicleModel.setVisibility(View.VISIBLE);
            holder.vehicleModel.setText(item.truckType);
        }

        //车长
        if (StringUtil.isEmpty(item.truckLength)) {
            holder.vehicleLength.setVisibility(View.GONE);
        } else {
            // Adds the metre unit, so "9.6" shows as "9.6米".
            holder.vehicleLength.setText(item.truckLength + "米");
            holder.vehicleLength.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected Class<NearDriverViewHolder> getViewHolderClass() {
        // Gives the base class the holder type whose ids match getLayoutId's layout.
        return NearDriverViewHolder.class;
    }

    /**
     * Package-private fields annotated with ids that must exist in near_driver_list_item.
     */
    public static class NearDriverViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_name)
        TextView name;

        @InjectView(id = R.id.tv_phone)
        TextView phone;

        @InjectView(id = R.id.iv_call)
        ImageView callIcon;

        @InjectView(id = R.id.tv_plate_number)
        TextView plateNumber;

        @InjectView(id = R.id.tv_vehicle_model)
        TextView vehicleModel;

        @InjectView(id = R.id.tv_vehicle_length)
        TextView vehicleLength;
    }

}
