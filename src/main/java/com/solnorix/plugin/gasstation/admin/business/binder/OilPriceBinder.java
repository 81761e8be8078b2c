/*
 * Renders one DriverOilBean per row as a ranked price line with a rank badge, the formatted price
 * and a driver count. onCreateViewHolder goes through createViewHolder, which inflates
 * item_competitive_driver and caches three TextViews. onBindViewHolder casts back to that holder
 * and calls bindDriverOil. Badge and price styling depend on item.index, and the first three
 * positions are styled apart from the rest. The imported R comes from the permission library and
 * is used only for its white color; every other resource is named through the plugin's full R
 * path.
 */
package com.solnorix.plugin.gasstation.admin.business.binder;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.plugin.gasstation.admin.business.model.DriverOilBean;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.utils.AppContext;
import com.lorvonix.lib.permission.R;

import me.drakeet.multitype.ItemViewBinder;

public class OilPriceBinder extends
        ItemViewBinder<DriverOilBean, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull DriverOilBean item) {
        bindDriverOil((ViewHolder) holder, item);
    }

    protected void bindDriverOil(ViewHolder viewHolder, DriverOilBean item) {
        // Each branch sets all four style properties because a recycled holder keeps whatever the
        // previous item left. If one were dropped, an earlier row's style could leak into this
        // one.
        if (item.index == 0) {
            // Index 0 uses red_round_bg, and indexes 1 and 2 differ from it only in the badge
            // drawable. All three share white badge text, color_484848 price text and the dimen_24
            // size.
            viewHolder.mTvIndex.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.white));
            viewHolder.mTvIndex.setBackgroundResource(com.solnorix.phantom.plugin.gasstationadmin.R.drawable.red_round_bg);
            viewHolder.mTvPrice.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.solnorix.phantom.plugin.gasstationadmin.R.color.color_484848));
            // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            viewHolder.mTvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getContext().getResources().getDimension(com.solnorix.phantom.plugin.gasstationadmin.R.dimen.dimen_24));
        } else if (item.index == 1) {
            viewHolder.mTvIndex.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.white));
            viewHolder.mTvIndex.setBackgroundResource(com.solnorix.phantom.plugin.gasstationadmin.R.drawable.red_round_bg_1);
            viewHolder.mTvPrice.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.solnorix.phantom.plugin.gasstationadmin.R.color.color_484848));
            viewHolder.mTvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getContext().getResources().getDimension(com.solnorix.phantom.plugin.gasstationadmin.R.dimen.dimen_24));
        } else if (item.index == 2) {
            viewHolder.mTvIndex.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.white));
            viewHolder.mTvIndex.setBackgroundResource(com.solnorix.phantom.plugin.gasstationadmin.R.drawable.yellow_round_bg);
            viewHolder.mTvPrice.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.solnorix.phantom.plugin.gasstationadmin.R.color.color_484848));
            viewHolder.mTvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getContext().getResources().getDimension(com.solnorix.phantom.plugin.gasstationadmin.R.dimen.dimen_24));
        } else {
            // Any other index, including a negative one, gets a grey badge with color_333333 text
            // and a smaller dimen_21 price in color_666666.
            viewHolder.mTvIndex.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.solnorix.phantom.plugin.gasstationadmin.R.color.color_333333));
            viewHolder.mTvIndex.setBackgroundResource(com.solnorix.phantom.plugin.gasstationadmin.R.drawable.grey_round_bg);
            viewHolder.mTvPrice.setTextColor(ContextCompat.getColor(AppContext.getContext(), com.solnorix.phantom.plugin.gasstationadmin.R.color.color_666666));
            viewHolder.mTvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getContext().getResources().getDimension(com.solnorix.phantom.plugin.gasstationadmin.R.dimen.dimen_21));
        }
        // The zero-based index is shown one-based, so index 0 reads "1" and index 3 reads "4". The
        // empty-string concatenation keeps setText from treating the int as a resource id.
        viewHolder.mTvIndex.setText((item.index + 1) + "");
        viewHolder.mTvPrice.setText(AmountFormatUtil.formatAmount(item.price));
        viewHolder.mTvDriverCount.setText(item.driverNum + "");
    }


    protected ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(com.solnorix.phantom.plugin.gasstationadmin.R.layout.item_competitive_driver, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvIndex, mTvPrice, mTvDriverCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvIndex = itemView.findViewById(com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_index);
            mTvPrice = itemView.findViewById(com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_price);
            mTvDriverCount = itemView.findViewById(com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_driver_count);
        }
    }
}
