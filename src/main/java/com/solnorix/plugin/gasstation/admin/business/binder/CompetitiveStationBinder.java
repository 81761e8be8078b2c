/*
 * Renders one CompetitiveStationBean per row. onCreateViewHolder delegates to createViewHolder,
 * which inflates item_competitive_station and caches five TextViews. onBindViewHolder casts the
 * holder back and calls bindStation to fill them. Both helpers are protected so a subclass can
 * swap the layout or the binding, but the cast requires createViewHolder to keep returning this
 * binder's ViewHolder.
 */
package com.solnorix.plugin.gasstation.admin.business.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveStationBean;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.utils.AppContext;

import me.drakeet.multitype.ItemViewBinder;

public class CompetitiveStationBinder extends
        ItemViewBinder<CompetitiveStationBean, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull CompetitiveStationBean item) {
        // The cast holds only while createViewHolder returns this class's ViewHolder; any other
        // holder type throws ClassCastException here.
        bindStation((ViewHolder) holder, item);
    }

    protected void bindStation(ViewHolder viewHolder, CompetitiveStationBean item) {
        viewHolder.mTvName.setText(item.gasStationName);
        // item.distance is passed as the format argument of the gs_distance string resource, read
        // through the application context.
        viewHolder.mTvDistance.setText(AppContext.getContext().getString(R.string.gs_distance, item.distance));
        // Appending an empty string turns the count into text; passing the int straight to setText
        // would make Android treat it as a string resource id.
        viewHolder.mTvLookTotal.setText(item.exposureTotal + "");
        viewHolder.mTvAvgPrice.setText(AmountFormatUtil.formatAmount(item.avgPrice));
        viewHolder.mTvGMV.setText(AmountFormatUtil.formatAmount(item.gmv));
    }


    protected ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_competitive_station, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName, mTvDistance, mTvLookTotal, mTvAvgPrice, mTvGMV;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvDistance = itemView.findViewById(R.id.tv_distance);
            mTvLookTotal = itemView.findViewById(R.id.tv_look_total);
            mTvAvgPrice = itemView.findViewById(R.id.tv_avg_price);
            mTvGMV = itemView.findViewById(R.id.tv_gmv);
        }
    }
}
