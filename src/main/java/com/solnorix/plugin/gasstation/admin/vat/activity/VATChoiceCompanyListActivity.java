/*
 * Searchable company list that returns a choice to its caller. In the default single-select mode,
 * CompanyListAdapter finishes the activity itself with one company under "company_name". When
 * "can_mulit" is true, a second list shows the running selection. Each toggle in the main list
 * reaches updateSelection through the adapter's listener, and the submit label shows the count.
 * Submit returns a copy of the selection under "mulit_company_name". Companies passed under
 * "default_company" preload the second list.
 */
package com.solnorix.plugin.gasstation.admin.vat.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.vat.adapter.CompanyListAdapter;
import com.solnorix.plugin.gasstation.admin.vat.callback.VATCompanySelectListener;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.admin.vat.presenter.VATCompanyListPresenter;
import com.solnorix.plugin.gasstation.admin.wallet.adapter.SelectedCompanyAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VATChoiceCompanyListActivity extends BaseSearchListActivity<VATCompanyModel> {

    private CompanyListAdapter companyAdapter;

    private SelectedCompanyAdapter selectedCompanyAdapter;

    public ListView listView2;

    public TextView submitView;

    /**
     * Stays true until any company is toggled. While it is true, submit finishes without calling
     * setResult, so the caller gets no RESULT_OK data.
     */
    private boolean selectionUnchanged = true;

    /**
     * Single-select launch: with no "can_mulit" extra, setupView reads the flag as false.
     */
    public static void start(Activity from, int requestCode) {
        Intent choice = new Intent(from, VATChoiceCompanyListActivity.class);
        from.startActivityForResult(choice, requestCode);
    }

    /**
     * The keys "can_mulit" and "default_company" must be spelled exactly as setupView reads them.
     */
    public static void startWithDefaults(Activity from, int requestCode,
                                         ArrayList<VATCompanyModel> default_company, boolean can_multi) {
        Intent choice = new Intent(from, VATChoiceCompanyListActivity.class);
        choice.putExtra("can_mulit", can_multi);
        choice.putExtra("default_company", default_company);
        from.startActivityForResult(choice, requestCode);
    }

    /**
     * Mirrors one company's isSelected flag into the selected-companies list. Entries are matched
     * by companyId rather than object identity, because preloaded default objects differ from the
     * instances in the search results.
     */
    private void updateSelection(VATCompanyModel updatable) {
        if (updatable == null) {
            return;
        }

        // 处理移除选项
        if (!updatable.isSelected) {
            // Removal path: finds the entry with the same companyId and removes that entry, not
            // the tapped instance.
            VATCompanyModel deletable = null;
            for (VATCompanyModel company : selectedCompanyAdapter.selectedCompanies) {
                if (company.companyId == updatable.companyId) {
                    deletable = company;
                    break;
                }
            }
            selectedCompanyAdapter.selectedCompanies.remove(deletable);
            selectedCompanyAdapter.notifyDataSetChanged();
            return;
        }

        // 添加选项
        boolean updatableExists = false;
        for (VATCompanyModel company : selectedCompanyAdapter.selectedCompanies) {
            if (company.companyId == updatable.companyId) {
                updatableExists = true;
                break;
            }
        }
        if (!updatableExists) {
            selectedCompanyAdapter.selectedCompanies.add(updatable);
            selectedCompanyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ListPresenter<VATCompanyModel> createPresenter() {
        return new VATCompanyListPresenter(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // Hands back the same instance that setupView creates and configures for single or multi
        // select.
        return companyAdapter;
    }

    @Override
    protected Object[] getListParams() {
        // Only the search keyword goes to the presenter.
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gas_no_more_company);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_choice_vat_company;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choice_company;
    }

    @Override
    protected void setupView() {
        super.setupView();
        searchView.setEditTextInputHint(getString(R.string.gas_please_input_js_company_name));
        companyAdapter = new CompanyListAdapter(this, null);
        // Absent means single select. In that case the bottom selection panel is hidden, and
        // listView2, submitView and selectedCompanyAdapter stay null.
        boolean can_multi = getIntent().getBooleanExtra("can_mulit", false);
        companyAdapter.setMultiSelect(can_multi);
        findViewById(R.id.ll_choice_company_root).setVisibility(can_multi ? View.VISIBLE : View.GONE);
        if (can_multi) {
            listView2 = (ListView) findViewById(R.id.lv_choice_company);
            submitView = (TextView) findViewById(R.id.tv_submit_choice_company);
            selectedCompanyAdapter = new SelectedCompanyAdapter(this, null);
            listView2.setAdapter(selectedCompanyAdapter);
            // Keeps the selection list scrolled to its end so newly added companies remain
            // visible.
            listView2.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

            companyAdapter.setSelectionListener(new VATCompanySelectListener() {
                @Override
                public void onCompanySelected(VATCompanyModel company) {
                    // Any toggle, even one that undoes an earlier one, marks the selection as
                    // changed.
                    selectionUnchanged = false;
                    updateSelection(company);
                    List<VATCompanyModel> resultCompanies = selectedCompanyAdapter.selectedCompanies;
                    // Worked example: three ticked companies give selectedCount 3, which is
                    // formatted into the submit label.
                    int selectedCount = CollectionsUtil.isEmpty(resultCompanies) ?
                            0 : resultCompanies.size();
                    submitView.setText(getString(R.string.gas_submit_select_company, selectedCount));
                }
            });

            submitView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (!selectionUnchanged) {
                        Intent result = new Intent();
                        // Copied into a new ArrayList so the extra is a serializable list separate
                        // from the adapter's live list.
                        result.putExtra("mulit_company_name", new ArrayList<>(selectedCompanyAdapter.selectedCompanies));
                        setResult(RESULT_OK, result);
                    }
                    finish();
                }
            });

            // The preload runs last, so returning early on a non-list extra skips only this step
            // and leaves both listeners wired.
            Serializable defaultCompanies = getIntent().getSerializableExtra("default_company");
            if (!(defaultCompanies instanceof List)) {
                return;
            }
            // Unchecked cast: the element types of the list are not verified.
            List<VATCompanyModel> companies = (List<VATCompanyModel>) defaultCompanies;
            // Preloading does not clear selectionUnchanged, so submitting without any toggle
            // returns no result.
            selectedCompanyAdapter.setSelectedCompanies(companies);
            int selectedCount = CollectionsUtil.isEmpty(companies) ?
                    0 : companies.size();
            submitView.setText(getString(R.string.gas_submit_select_company, selectedCount));
        }
    }

    @Override
    public void showEmptyView(boolean emptyVisibility) {
        if (emptyVisibility) {
            // No keyword means there are no companies at all; with a keyword, nothing matched the
            // search.
            boolean inputEmpty = StringUtil.isEmpty(keyword);
            setEmptyText(getString(inputEmpty ? R.string.gas_can_not_choice_company : R.string.gas_can_not_find_company));
        }
        super.showEmptyView(emptyVisibility);
    }
}
