/*
 * Binds each ElectronicContract to a row from layout_contract_file, showing the contract name, a
 * preview button and an edit button. Taps go to the ContractViewerListener supplied by
 * ContractViewerDialog. The editable flag is fixed at construction and decides whether edit is
 * clickable and which colour it uses.
 */
package com.solnorix.plugin.gasstation.admin.station.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.ElectronicContract;

import me.drakeet.multitype.ItemViewBinder;

public class ElectronicContractBinder extends ItemViewBinder<ElectronicContract, ElectronicContractBinder.ContractHolder> {

    private ContractViewerDialog.ContractViewerListener listener;

    private final boolean editable;

    public ElectronicContractBinder(ContractViewerDialog.ContractViewerListener listener, boolean editable) {
        this.listener = listener;
        this.editable = editable;
    }

    @Override
    protected void onBindViewHolder(@NonNull ContractHolder holder, @NonNull final ElectronicContract contract) {
        // 是否可编辑
        Context context = holder.mTvEdit.getContext();
        // Both branches set the edit listener and the text colour explicitly, so a recycled holder
        // never keeps values from an earlier bind.
        if (editable) {
            holder.mTvEdit.setOnClickListener(new com.solnorix.plugincommons.widget.listener.ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onEdit(contract);
                    }
                }
            });
            holder.mTvEdit.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC1));
        } else {
            // Clearing the listener with null means tapping edit does nothing in read-only mode.
            holder.mTvEdit.setOnClickListener(null);
            holder.mTvEdit.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC7));
        }

        holder.mTvName.setText(contract.contractName);
        // Preview is bound whatever the editable flag is, so read-only viewers can still open a
        // contract. The anonymous listener captures this bind's contract, so a recycled row
        // reports its current item.
        holder.mTvPreview.setOnClickListener(new com.solnorix.plugincommons.widget.listener.ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onPreview(contract);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ContractHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_contract_file, parent, false);
        return new ContractHolder(view);
    }

    class ContractHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvPreview;
        private TextView mTvEdit;

        private ContractHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            // ContractAddAdapter inflates the same layout without touching ll_op_container. This
            // binder makes the container visible once, when the holder is created, rather than on
            // every bind.
            itemView.findViewById(R.id.ll_op_container).setVisibility(View.VISIBLE);
            mTvPreview = (TextView) itemView.findViewById(R.id.tv_preview);
            mTvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
        }
    }
}
