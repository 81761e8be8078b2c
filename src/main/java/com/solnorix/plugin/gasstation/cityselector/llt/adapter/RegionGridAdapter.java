/*
 * Binds a list of Region objects to grid cells, putting each region's name into one TextView per
 * cell. The HolderAdapter base inflates the cell layout from getLayoutId, builds a
 * RegionViewHolder from getHolderClass and then calls bindView for each row.
 */
package com.solnorix.plugin.gasstation.cityselector.llt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.refreshview.adapter.HolderAdapter;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class RegionGridAdapter extends HolderAdapter<Region, RegionGridAdapter.RegionViewHolder> {
    public RegionGridAdapter(Context context, List<Region> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grid_region_text;
    }

    @Override
    protected void bindView(RegionViewHolder holder, Region region, View convertView, ViewGroup parent) {
        // A null name is passed straight to setText, which shows an empty cell.
        String name = region.getName();
        holder.nameText.setText(name);
    }

    /**
     * Nothing extra is set up per holder, because the injected TextView is the only view used.
     */
    @Override
    public void initHolder(RegionViewHolder holder) {

    }

    @Override
    protected Class<RegionViewHolder> getHolderClass() {
        return RegionViewHolder.class;
    }

    public static class RegionViewHolder extends BaseViewHolder {
        /**
         * Filled by the injection framework from the cell layout before bindView runs.
         */
        @InjectView(id = R.id.tv_region_item_name)
        public TextView nameText;
    }
}
