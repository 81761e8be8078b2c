/*
 * Binds gas station items into rows of gas_station_simple_list_item: name, contact, tracking user,
 * status, creation time, address, id, hot-sale data, distance, tags and grading. createViewHolder
 * looks up the views once per row, initialises the TagView and attaches the row's click listener.
 * That listener opens GasStationDataActivity for the item stored in the look button's tag.
 * bindStationItem refreshes that tag and every field on each bind. hideGradingInfo sets a flag
 * that later binds read to hide both grading lines.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.admin.business.activity.GasStationDataActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.plugin.gasstation.widget.tag.TagView;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class GasStationSimpleListAdapter extends GasStationBaseAdapter {

    /**
     * Set only by hideGradingInfo, and once it is true it stays true for the life of the adapter.
     */
    private boolean gradingHidden = false;

    public GasStationSimpleListAdapter(final Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gas_station_simple_list_item;
    }

    protected BaseViewHolder createHolder(View view) throws IllegalAccessException, InstantiationException {
        return createViewHolder(view);
    }

    protected void bindStationItem(GasStationHolder holder, GasStationItem item, View view, ViewGroup parent) {
        holder.stationNameText.setText(item.gasStationName);
        holder.contactsText.setText(item.contactName);
        holder.trackUserText.setText(item.trackUsername);
        holder.stateText.setText(item.statusName);
        // createTime is formatted to minute precision as yyyy-MM-dd HH:mm, without seconds.
        String datestr = DateTimeUtil.format(item.createTime, "yyyy-MM-dd HH:mm");
        holder.dateText.setText(datestr);
        holder.contactsPhoneText.setText(item.contactMobile);
        holder.addressText.setText(item.address);
        holder.stationIdText.setText(String.valueOf(item.id));

        //设置热销信息
        if (item.hotData > 0) {
            // A positive hotData is shown as a number through gas_hot_data, while 0 or a negative
            // value shows gas_hot_evaluating instead.
            holder.hotDataText.setText(context.getString(R.string.gas_hot_data, String.valueOf(item.hotData)));
        } else {
            holder.hotDataText.setText(context.getString(R.string.gas_hot_evaluating));
        }
        // The distance text is only filled when the distance is positive and cleared otherwise, so
        // a recycled row does not keep the previous distance.
        if (item.distance > 0) {
            holder.distanceText.setText(DistanceFormatUtil.formatDistance(item.distance));
        } else {
            holder.distanceText.setText("");
        }

        // Old tag views are removed before setData so that a reused row shows only this item's
        // labels.
        holder.tagView.removeAllViews();
        holder.tagView.setData(item.getLabels());
        // The click listener is created once per row in createViewHolder, so the current item must
        // be put into the tag on every bind for a tap to open the right station.
        holder.lookButton.setTag(item);

        if (gradingHidden) {
            holder.startGradingText.setVisibility(View.GONE);
            holder.nowGradingText.setVisibility(View.GONE);
        } else {
            // startGrading is hidden when it is empty, but nowGrading is always shown while
            // grading is not hidden, even when its value is empty.
            if (StringUtil.isEmpty(item.startGrading)) {
                holder.startGradingText.setVisibility(View.GONE);
            } else {
                holder.startGradingText.setVisibility(View.VISIBLE);
                holder.startGradingText.setText(context.getString(R.string.gas_start_grading_1s, item.startGrading));
            }

            holder.nowGradingText.setVisibility(View.VISIBLE);
            holder.nowGradingText.setText(context.getString(R.string.gas_now_grading_1s, item.nowGrading));
        }
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item, View view, ViewGroup parent) {
        bindStationItem((GasStationHolder) holder, (GasStationItem) item, view, parent);
    }

    protected GasStationHolder createViewHolder(View convertView) throws IllegalAccessException, InstantiationException {
        GasStationHolder holder = getViewHolderClass().newInstance();
        holder.stationNameText = (TextView) convertView.findViewById(R.id.tv_station_name);
        holder.trackUserText = (TextView) convertView.findViewById(R.id.tv_track_user);
        holder.contactsText = (TextView) convertView.findViewById(R.id.tv_contacts);
        holder.stateText = (TextView) convertView.findViewById(R.id.tv_state);
        holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
        holder.contactsPhoneText = (TextView) convertView.findViewById(R.id.tv_contacts_phone);
        holder.addressText = (TextView) convertView.findViewById(R.id.tv_address);
        holder.hotDataText = (TextView) convertView.findViewById(R.id.tv_hot_data);
        holder.distanceText = (TextView) convertView.findViewById(R.id.tv_distance);
        holder.stationIdText = (TextView) convertView.findViewById(R.id.tv_gas_station_id);
        holder.lookButton = (TextView) convertView.findViewById(R.id.tv_look);

        holder.startGradingText = (TextView) convertView.findViewById(R.id.tv_start_grading);
        holder.nowGradingText = (TextView) convertView.findViewById(R.id.tv_now_grading);

        // The look button is made visible when the row is created, and bind never hides it.
        holder.lookButton.setVisibility(View.VISIBLE);

        holder.lookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from the tag set during bind rather than captured, because this
                // listener is used across many binds of the same row.
                GasStationItem gasStationItem = (GasStationItem) v.getTag();
                if (StringUtil.isEmpty(String.valueOf(gasStationItem.id))) {
                    return;
                }
                GasStationDataActivity.start(v.getContext(), gasStationItem.id, gasStationItem.gasStationName);
            }
        });
        holder.tagView = (TagView) convertView.findViewById(R.id.tag_view_unusual);
        // init runs once per row, before any setData call made from bind.
        holder.tagView.init();
        return holder;
    }

    @Override
    protected Class<GasStationHolder> getViewHolderClass() {
        return GasStationHolder.class;
    }

    public static class GasStationHolder extends BaseViewHolder {
        private TextView stationNameText;
        private TextView trackUserText;
        private TextView contactsText;
        private TextView stateText;
        private TextView dateText;
        private TextView contactsPhoneText;
        private TextView addressText;
        private TextView hotDataText;
        private TextView distanceText;
        private TextView stationIdText;
        private TextView lookButton;
        private TagView tagView;

        private TextView startGradingText;
        private TextView nowGradingText;
    }

    public void hideGradingInfo() {
        // No refresh is triggered, so the flag only affects rows bound after this call; call it
        // before data is shown or refresh the list afterwards.
        this.gradingHidden = true;
    }

}
