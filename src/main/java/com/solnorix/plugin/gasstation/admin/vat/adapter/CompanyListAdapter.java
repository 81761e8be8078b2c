/*
 * Binds company rows and handles taps on them in one of two modes. In single-select mode, a tap
 * ends the hosting activity and returns the tapped company under "company_name". In multi-select
 * mode, a tap flips the model's isSelected flag, updates the check icon, and passes the company to
 * the selection listener. bindView restores the icon from that flag when rows are reused.
 */
package com.solnorix.plugin.gasstation.admin.vat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.vat.callback.VATCompanySelectListener;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class CompanyListAdapter extends ListAdapter2<VATCompanyModel, CompanyListAdapter.CompanyViewHolder> {

    /**
     * Changed through setMultiSelect, which rebinds rows so the check icons appear or disappear.
     */
    private boolean multiSelect = false;

    /**
     * Optional. Without it, multi-select toggles still update the model and the icon, but nothing
     * else is notified.
     */
    private VATCompanySelectListener selectionListener = null;

    public CompanyListAdapter(Context context, List<VATCompanyModel> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_vat_company;
    }

    @Override
    public void initListeners(CompanyViewHolder holder) {
        holder.dataLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the holder's position at tap time, so a recycled holder acts on the item
                // it currently shows; a null item is ignored.
                final VATCompanyModel company = getItem(holder.position);
                if (company == null) {
                    return;
                }
                // 单选
                if (!multiSelect) {
                    // Requires the adapter's context to be the hosting Activity, since the cast
                    // fails for any other Context.
                    Activity activity = (Activity) context;
                    Intent result = new Intent();
                    result.putExtra("company_name", company);
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                    return;
                }
                // 多选
                company.isSelected = !company.isSelected;
                holder.selectView.setSelected(company.isSelected);
                if (selectionListener == null) {
                    return;
                }
                selectionListener.onCompanySelected(company);
            }
        });
    }

    @Override
    protected void bindView(CompanyViewHolder holder, VATCompanyModel company, View contentView, ViewGroup parent) {
        holder.nameView.setText(company.companyName);
        holder.numberView.setText(context.getString(R.string.gas_company_number_colon_content, company.companyNum));
        holder.addressView.setText(company.companyAddress);
        // The check icon is hidden in single-select mode.
        holder.selectView.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        holder.selectView.setSelected(company.isSelected);
    }

    public void setSelectionListener(VATCompanySelectListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        notifyDataSetChanged();
    }

    @Override
    protected Class<CompanyViewHolder> getViewHolderClass() {
        return CompanyViewHolder.class;
    }

    public static class CompanyViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_company_name)
        private TextView nameView;

        @InjectView(id = R.id.tv_company_number)
        private TextView numberView;

        @InjectView(id = R.id.tv_company_address)
        private TextView addressView;

        @InjectView(id = R.id.igv_company_select)
        private ImageView selectView;

        @InjectView(id = R.id.ll_company_data_view)
        private LinearLayout dataLayout;
    }
}
