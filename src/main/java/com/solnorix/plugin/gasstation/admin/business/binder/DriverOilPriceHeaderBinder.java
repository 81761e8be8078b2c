/*
 * Shows a DriverOilPriceHeader row from item_seven_oil_header and wires its tv_look_more view to
 * the listener given at construction. Binding changes nothing per item.
 */
package com.solnorix.plugin.gasstation.admin.business.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.DriverOilPriceHeader;

import me.drakeet.multitype.ItemViewBinder;

public class DriverOilPriceHeaderBinder extends
        ItemViewBinder<DriverOilPriceHeader, RecyclerView.ViewHolder> {

    /**
     * One listener is shared by every header row this binder creates. If it is null, the view is
     * simply left without a click listener.
     */
    private View.OnClickListener clickListener;

    public DriverOilPriceHeaderBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_seven_oil_header, parent, false);
        // The listener is attached once when the view is created rather than on each bind, because
        // it does not depend on the item.
        itemView.findViewById(R.id.tv_look_more).setOnClickListener(clickListener);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
            @NonNull DriverOilPriceHeader item) {
    }

}
