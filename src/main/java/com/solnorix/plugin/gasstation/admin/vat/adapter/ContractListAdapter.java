/*
 * Binds one VAT contract per row, showing company name, status name, company number, address and
 * last edit time. No per-row click handling is attached.
 */
package com.solnorix.plugin.gasstation.admin.vat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.vat.model.VATContractModel;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class ContractListAdapter extends ListAdapter2<VATContractModel, ContractListAdapter.ContractViewHolder> {

    public ContractListAdapter(Context context, List<VATContractModel> contracts) {
        super(context, contracts);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_vat_contract;
    }

    @Override
    public void initListeners(ContractViewHolder vatContractViewHolder) {

    }

    @Override
    protected void bindView(ContractViewHolder holder, VATContractModel model, View view, ViewGroup viewGroup) {
        holder.nameView.setText(model.companyName);
        holder.statusView.setText(model.statusName);
        holder.numberView.setText(context.getString(R.string.gas_company_number_colon_content, model.companyNum));
        holder.addressView.setText(model.companyAddress);
        // The pattern gives minute precision, year-month-day followed by hour:minute, and the
        // result is inserted into the submit-time string resource.
        String dateString = DateTimeUtil.format(model.editTime, "yyyy-MM-dd HH:mm");
        holder.editTimeView.setText(context.getString(R.string.gas_submit_time_f, dateString));
    }

    @Override
    protected Class<ContractViewHolder> getViewHolderClass() {
        return ContractViewHolder.class;
    }

    public static class ContractViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_company_name)
        private TextView nameView;

        @InjectView(id = R.id.tv_state)
        private TextView statusView;

        @InjectView(id = R.id.tv_company_number)
        private TextView numberView;

        @InjectView(id = R.id.tv_company_address)
        private TextView addressView;

        @InjectView(id = R.id.tv_edit_time)
        private TextView editTimeView;
    }
}
