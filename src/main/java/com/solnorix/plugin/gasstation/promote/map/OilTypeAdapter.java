/*
 * Gives GasStationBaseAdapter the row layout, the holder class and a factory that finds the name
 * TextView. It then binds each OilType's name and selection flag to that view.
 */
package com.solnorix.plugin.gasstation.promote.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;
import com.solnorix.refreshview.adapter.BaseViewHolder;

import java.util.List;

/**
 * Grid of oil types in the map filter panel; the chosen one is shown selected.
 */
public class OilTypeAdapter extends GasStationBaseAdapter<OilType, OilTypeAdapter.Holder> {

    public OilTypeAdapter(Context context, List<OilType> items) {
        super(context, items);
    }

    @Override
    protected Class<Holder> getViewHolderClass() {
        return Holder.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_oil_type_adapter;
    }

    @Override
    protected Holder createViewHolder(View v) {
        // Only the name view is looked up, and the holder keeps it, so binding needs no further
        // findViewById.
        Holder holder = new Holder();
        holder.nameView = v.findViewById(R.id.oil_type_item);
        return holder;
    }

    @Override
    protected void bindViewHolder(Holder holder, OilType item, View convertView, ViewGroup parent) {
        holder.nameView.setText(item.name);
        // Set on every bind, not only when true, so a reused row does not carry the previous
        // item's selected state.
        holder.nameView.setSelected(item.isSelected);
    }

    static class Holder extends BaseViewHolder {
        TextView nameView;
    }
}
