/*
 * Binds ApplyListHeadImgItem records into rows of the same item_apply layout that the other
 * apply-list adapters use. Unlike them, it hides the address block and the apply-type line when
 * their values are blank. The base class receives the layout id and the holder class.
 * bindViewHolder fills one holder from one item, taking the status text straight from
 * auditStatusDescribe and the submit time from createTime.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyListHeadImgItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class ApplyListHeadImgAdapter
        extends ListAdapter2<ApplyListHeadImgItem, ApplyListHeadImgAdapter.ApplyListHeadImgViewHolder> {

    public ApplyListHeadImgAdapter(Context context, List<ApplyListHeadImgItem> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_apply;
    }

    @Override
    public void initViewHolder(ApplyListHeadImgAdapter.ApplyListHeadImgViewHolder holder) {
        // No-op
    }

    @Override
    protected void bindViewHolder(ApplyListHeadImgAdapter.ApplyListHeadImgViewHolder holder,
                                  ApplyListHeadImgItem item, View convertView, ViewGroup parent) {
        holder.stationNameView.setText(item.gasStationName);
        holder.stationIdView.setText(context.getString(R.string.gas_station_id_f, String.valueOf(item.gasStationId)));
        // The whole item_address_layout container is hidden when addressDetail is blank, not only
        // its text view. The text is still set, so the view always holds the current item's value.
        holder.addressLayout.setVisibility(StringUtil.isBlank(item.addressDetail) ? View.GONE : View.VISIBLE);
        holder.addressView.setText(item.addressDetail);
        // A blank applyType hides the line but it is still formatted and set, so a reused row
        // never keeps an earlier item's type. Visibility is set on both branches for the same
        // reason.
        holder.applyTypeView.setVisibility(StringUtil.isBlank(item.applyType) ? View.GONE : View.VISIBLE);
        holder.applyTypeView.setText(context.getString(R.string.gas_apply_type_f, item.applyType));
        holder.stateView.setVisibility(View.VISIBLE);
        holder.stateView.setText(item.auditStatusDescribe);
        holder.submitTimeView.setText(context.getString(R.string.gas_submit_time_f, item.createTime));
    }

    @Override
    protected Class<ApplyListHeadImgViewHolder> getViewHolderClass() {
        return ApplyListHeadImgViewHolder.class;
    }

    public static class ApplyListHeadImgViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_gs_id)
        public TextView stationIdView;
        @InjectView(id = R.id.tv_gs_name)
        public TextView stationNameView;
        @InjectView(id = R.id.tv_gs_address)
        public TextView addressView;
        @InjectView(id = R.id.tv_apply_type)
        public TextView applyTypeView;
        @InjectView(id = R.id.tv_submit_time)
        public TextView submitTimeView;
        /**
         * Only this holder has this container, so the address row can be hidden as a unit.
         */
        @InjectView(id = R.id.item_address_layout)
        public LinearLayout addressLayout;
        @InjectView(id = R.id.tv_state)
        public TextView stateView;
    }
}
