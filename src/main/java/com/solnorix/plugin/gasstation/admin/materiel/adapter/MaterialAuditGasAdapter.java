/*
 * Adapts station rows for the material audit list, showing the station id, name, address, submit
 * time and the status of the standard, non-standard and other categories. A click on the station
 * area is forwarded to the listener given in the constructor, which the audit list uses to open
 * the detail screen.
 */
package com.solnorix.plugin.gasstation.admin.materiel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditGasItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class MaterialAuditGasAdapter
        extends ListAdapter2<MaterialAuditGasItem, MaterialAuditGasAdapter.MaterialAuditGasViewHolder> {

    private MaterialAuditClickListener clickListener;

    /**
     * The listener may be null; in that case clicks are ignored by the check in convert.
     */
    public MaterialAuditGasAdapter(Context context, List<MaterialAuditGasItem> data, MaterialAuditClickListener listener) {
        super(context, data);
        this.clickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_material_audit_station;
    }

    /**
     * No extra holder setup is done, because every view is declared on the holder with its id.
     */
    @Override
    public void setupHolder(MaterialAuditGasViewHolder holder) {

    }

    public interface MaterialAuditClickListener {
        void onItemClick(MaterialAuditGasItem item);
    }

    @Override
    protected void convert(MaterialAuditGasViewHolder holder, final MaterialAuditGasItem item, View convertView, ViewGroup parent) {
        // The numeric station id and the address and time text are placed into format strings, so
        // the wording comes from the resources and not from the item.
        holder.gasId.setText(context.getString(R.string.gs_id, String.valueOf(item.gasStationId)));
        holder.stationName.setText(item.gasStationName);
        holder.address.setText(context.getString(R.string.gs_materiel_gas_address, item.address));
        holder.submitTime.setText(context.getString(R.string.gs_materiel_submit_time, item.createTime));
        // A category without a status object is shown as "-" rather than a blank line.
        holder.standard.setText(context.getString(R.string.gs_materiel_standard,
                item.standardStatus == null ? "-" : item.standardStatus.getStatus()));
        holder.nonStandard.setText(context.getString(R.string.gs_materiel_non_standard,
                item.nonStandardStatus == null ? "-" : item.nonStandardStatus.getStatus()));
        holder.other.setText(context.getString(R.string.gs_materiel_other_kind,
                item.otherStatus == null ? "-" : item.otherStatus.getStatus()));
        // The click listener is set again on every bind, so a recycled row always reports the item
        // it currently shows.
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
    protected Class<MaterialAuditGasViewHolder> getHolderClass() {
        return MaterialAuditGasViewHolder.class;
    }

    /**
     * Each field is bound to the view with the id in its annotation, and those ids must exist in
     * the layout returned by getLayoutId.
     */
    public static class MaterialAuditGasViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_station_name)
        public TextView stationName;
        @InjectView(id = R.id.tv_submit_time)
        public TextView submitTime;
        @InjectView(id = R.id.tv_address)
        public TextView address;
        @InjectView(id = R.id.tv_gas_id)
        public TextView gasId;
        @InjectView(id = R.id.tv_standard)
        public TextView standard;
        @InjectView(id = R.id.tv_non_standard)
        public TextView nonStandard;
        @InjectView(id = R.id.tv_other)
        public TextView other;
        @InjectView(id = R.id.ll_station)
        public View stationLayout;
    }
}
