/*
 * Shows each VisitContectModel as a row with the contact's name and mobile number. It follows the
 * same ListAdapter2 pattern as the other list adapters: the base class works from the layout id
 * and holder class returned here. bindView copies the two fields into the holder's views, whose
 * ids are given by @InjectView.
 */
package com.solnorix.plugin.gasstation.admin.visit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class VisitContactAdapter extends ListAdapter2<VisitContectModel, VisitContactAdapter.ContactViewHolder> {
    public VisitContactAdapter(Context context, List<VisitContectModel> dataSource) {
        super(context, dataSource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visit_contect_text;
    }

    /**
     * Nothing is prepared once per holder, because both views are set on every bind.
     */
    @Override
    public void onViewHolderCreated(ContactViewHolder holder) {

    }

    @Override
    protected void bindView(ContactViewHolder holder, VisitContectModel data, View convertView, ViewGroup parent) {
        holder.nameView.setText(data.name);
        holder.phoneView.setText(data.mobile);
    }

    @Override
    protected Class<ContactViewHolder> getViewHolderClass() {
        return ContactViewHolder.class;
    }

    public static class ContactViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_visit_contect)
        private TextView nameView;
        @InjectView(id = R.id.tv_visit_contect_phone)
        private TextView phoneView;
    }
}
