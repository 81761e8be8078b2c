/*
 * Lists VAT companies by name with an optional delete icon on each row. setDeletable switches the
 * mode. When it is on, the icon is visible, and tapping it removes that row's item from the
 * adapter's data, refreshes the list and calls the WalletChangeListener if one is set. When it is
 * off, the icon is invisible but keeps its space, and taps on it do nothing.
 */
package com.solnorix.plugin.gasstation.admin.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.admin.wallet.listener.WalletChangeListener;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class VatCompanyAdapter extends ListAdapter2<VATCompanyModel, VatCompanyAdapter.CompanyHolder> {

    /**
     * This is checked both when a row is bound and when the icon is clicked, so turning it off
     * also blocks clicks on rows drawn earlier. Setting it does not redraw anything, so icon
     * visibility changes only on the next bind.
     */
    private boolean deletable = false;

    private WalletChangeListener selectionListener = null;

    public VatCompanyAdapter(Context ctx, List<VATCompanyModel> data) {
        super(ctx, data);
    }

    @Override
    public void initHolder(final CompanyHolder holder) {
        // The listener is attached once per holder and reads holder.position only when clicked, so
        // it acts on whatever item the holder is bound to at that moment.
        holder.deleteView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (deletable) {
                    VATCompanyModel item = data.get(holder.position);
                    data.remove(item);

                    // The list is redrawn before the listener is told, so the listener sees the
                    // data without the removed item.
                    notifyDataSetChanged();
                    if (selectionListener != null) {
                        selectionListener.onChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void bindView(CompanyHolder holder, VATCompanyModel contract, View convertView,
                            ViewGroup parent) {
        holder.nameView.setText(contract.companyName);
        // INVISIBLE rather than GONE keeps the row width the same in both modes.
        holder.deleteView.setVisibility(deletable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Passing null turns notifications off. Only deletions trigger the listener.
     */
    public void setSelectionListener(WalletChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_select_company;
    }

    @Override
    protected Class<CompanyHolder> getHolderClass() {
        return CompanyHolder.class;
    }

    public static class CompanyHolder extends ViewHolder {

        @InjectView(id = R.id.tv_company_name)
        private TextView nameView;
        @InjectView(id = R.id.igv_company_delete)
        private ImageView deleteView;
    }
}
