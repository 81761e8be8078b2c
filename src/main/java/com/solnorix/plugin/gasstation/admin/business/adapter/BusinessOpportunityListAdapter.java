/*
 * Shows business opportunities in a list, one row per BusinessOpportunityItem, with name, score,
 * hot value and creation time. Holders come from createViewHolder, which instantiates the
 * ViewHolder class reflectively and looks up its four text views. bindViewHolder casts the holder
 * and item and passes them to bindItem, which formats each field.
 */
package com.solnorix.plugin.gasstation.admin.business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityItem;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class BusinessOpportunityListAdapter extends GasStationBaseAdapter {

    public BusinessOpportunityListAdapter(Context context, List list) {
        super(context, list);
    }

    public static class ViewHolder extends BaseViewHolder {
        private TextView nameText;
        private TextView hotText;
        private TextView dateText;
        private TextView scoreText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_opportunity_list_item;
    }

    /**
     * Passes the reflective-instantiation exceptions from createViewHolder up to its caller.
     */
    protected BaseViewHolder buildViewHolder(View convertView) throws IllegalAccessException, InstantiationException {
        return createViewHolder(convertView);
    }

    protected void bindItem(ViewHolder viewHolder, BusinessOpportunityItem opit, View itemView, ViewGroup parent) {
        viewHolder.nameText.setText(opit.gasStationName);
        // A zero or negative score shows "-" in the same format string instead of a number.
        if (opit.score > 0) {
            viewHolder.scoreText.setText(context.getString(R.string.gas_score, String.valueOf(opit.score)));
        } else {
            viewHolder.scoreText.setText(context.getString(R.string.gas_score, "-"));
        }
        // Same rule for hotData: zero or below shows "-".
        if (opit.hotData > 0) {
            viewHolder.hotText.setText(context.getString(R.string.gas_hot_data, String.valueOf(opit.hotData)));
        } else {
            viewHolder.hotText.setText(context.getString(R.string.gas_hot_data, "-"));
        }
        // Only the hour and minute of createTime are shown, for example 09:05, with no date.
        String dateTimeStr = DateTimeUtil.format(opit.createTime, "HH:mm");
        viewHolder.dateText.setText(dateTimeStr);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item, View itemView, ViewGroup parent) {
        // The casts assume every list element is a BusinessOpportunityItem and every holder came
        // from createViewHolder; anything else throws ClassCastException.
        bindItem((ViewHolder) holder, (BusinessOpportunityItem) item, itemView, parent);
    }

    /**
     * The holder comes from getViewHolderClass() by reflection, which needs ViewHolder to stay a
     * public static class with a no-argument constructor.
     */
    protected ViewHolder createViewHolder(View itemView) throws IllegalAccessException, InstantiationException {
        ViewHolder holder = getViewHolderClass().newInstance();
        holder.nameText = (TextView) itemView.findViewById(R.id.tv_name);
        holder.hotText = (TextView) itemView.findViewById(R.id.tv_hot);
        holder.dateText = (TextView) itemView.findViewById(R.id.tv_date);
        holder.scoreText = (TextView) itemView.findViewById(R.id.tv_score);
        return holder;
    }

    @Override
    protected Class<ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }
}
