/*
 * Provides a MultiType binder that shows a CompetitiveNoData row by inflating the shared
 * gas_data_no_data_view layout. Nothing in the row depends on the item, so binding is empty.
 */
package com.solnorix.plugin.gasstation.admin.business.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveNoData;

import me.drakeet.multitype.ItemViewBinder;

public class CompetitiveNoDataBinder extends
        ItemViewBinder<CompetitiveNoData, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Passing false leaves attaching to RecyclerView, while the parent still supplies layout
        // params for the inflated root.
        View itemView = inflater.inflate(R.layout.gas_data_no_data_view, parent, false);
        return new RecyclerView.ViewHolder(itemView) {};
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull CompetitiveNoData item) {
    }

}
