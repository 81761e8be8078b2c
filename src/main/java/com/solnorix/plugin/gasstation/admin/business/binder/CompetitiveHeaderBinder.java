/*
 * Provides a MultiType binder that shows a CompetitiveHeader row by inflating
 * item_competitive_header. The row is static, so binding does nothing and the item's fields are
 * never read.
 */
package com.solnorix.plugin.gasstation.admin.business.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveHeader;

import me.drakeet.multitype.ItemViewBinder;

public class CompetitiveHeaderBinder extends
        ItemViewBinder<CompetitiveHeader, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_competitive_header, parent, false);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract, and no
        // view references are cached.
        return new RecyclerView.ViewHolder(itemView) {};
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull CompetitiveHeader item) {
    }

}
