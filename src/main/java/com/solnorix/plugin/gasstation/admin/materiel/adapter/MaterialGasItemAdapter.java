/*
 * Adapts gas station rows for the material station picker, showing the station id, name and
 * address. A tap on the station area is passed to the listener given in the constructor, which
 * opens the detail screen for that station.
 */
package com.solnorix.plugin.gasstation.admin.materiel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class MaterialGasItemAdapter
        extends ListAdapter2<GasStationItem, MaterialGasItemAdapter.MaterialGasViewHolder> {

    private MaterialGasClickListener clickListener;

    /**
     * A null listener is allowed, and then taps on a row do nothing.
     */
    public MaterialGasItemAdapter(Context context, List<GasStationItem> data, MaterialGasClickListener listener) {
        super(context, data);
        this.clickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_material_station;
    }

    /**
     * No extra holder setup is done, since each view is declared on the holder with its id.
     */
    @Override
    public void setupHolder(MaterialGasViewHolder holder) {

    }

    public interface MaterialGasClickListener {
        void onItemClick(GasStationItem item);
    }

    @Override
    protected void convert(MaterialGasViewHolder holder, final GasStationItem item, View convertView, ViewGroup parent) {
        // The id is converted to text and, like the address, placed into a format string from the
        // resources.
        holder.gasId.setText(context.getString(R.string.gs_id, String.valueOf(item.id)));
        holder.stationName.setText(item.gasStationName);
        holder.address.setText(context.getString(R.string.gs_materiel_gas_address, item.address));
        // The listener is rebound on each bind, so a reused row reports the station it shows now
        // and not an earlier one.
        holder.stationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });
    }


    @Override
    protected Class<MaterialGasViewHolder> getHolderClass() {
        return MaterialGasViewHolder.class;
    }

    /**
     * The annotated ids must be present in the station layout, since convert writes to every one
     * of these fields.
     */
    public static class MaterialGasViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_station_name)
        public TextView stationName;
        @InjectView(id = R.id.tv_address)
        public TextView address;
        @InjectView(id = R.id.tv_gas_id)
        public TextView gasId;
        @InjectView(id = R.id.ll_station)
        public View stationLayout;
    }
}
