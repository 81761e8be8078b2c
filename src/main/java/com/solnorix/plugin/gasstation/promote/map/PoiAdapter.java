/*
 * Shows each PoiItem's title in a row of item_location_search_result, reusing the row view the
 * list passes in. setData swaps the list through BaseAdapter2's setItems.
 */
package com.solnorix.plugin.gasstation.promote.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseAdapter2;

import java.util.List;

/**
 * Places found by the location search, one title per row.
 */
public class PoiAdapter extends BaseAdapter2<PoiItem> {

    public PoiAdapter(Context context, List<PoiItem> items) {
        super(context, items);
    }

    public void setData(List<PoiItem> items) {
        setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no view to reuse, with attachToRoot false because the list
        // adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_location_search_result, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_location)).setText(getItem(position).getTitle());
        return convertView;
    }
}
