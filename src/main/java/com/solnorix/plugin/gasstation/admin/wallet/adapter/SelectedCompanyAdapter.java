package com.solnorix.plugin.gasstation.admin.wallet.adapter;

import android.content.Context;

import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;

import java.util.List;

/**
 * The companies chosen so far on the multi-choice company screen, one row each; the screen adds
 * and removes rows through selectedCompanies.
 */
public class SelectedCompanyAdapter extends VatCompanyAdapter {

    public final List<VATCompanyModel> selectedCompanies;

    public SelectedCompanyAdapter(Context ctx, List<VATCompanyModel> data) {
        super(ctx, data);
        selectedCompanies = this.data;
    }

    public void setSelectedCompanies(List<VATCompanyModel> companies) {
        setData(companies);
    }
}
