/*
 * Searchable list of VAT contracts that can be filtered by review status. setupView fetches the
 * review statuses asynchronously. Once they arrive, the title bar's right button opens a
 * single-choice list of "all" plus every status name, using request code 1002. onActivityResult
 * maps the chosen name back to a status code and stores it in statusCodeFilter. getListParams
 * passes that filter to the presenter together with the keyword. A separate button opens
 * AddVatContractActivity.
 */
package com.solnorix.plugin.gasstation.admin.vat.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.vat.adapter.ContractListAdapter;
import com.solnorix.plugin.gasstation.admin.vat.model.VATContractModel;
import com.solnorix.plugin.gasstation.admin.vat.presenter.VATContractListPresenter;
import com.solnorix.plugin.gasstation.admin.vat.request.VATReviewStatusRequest;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.model.GasReviewStatus;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class VATContractActivity extends BaseSearchListActivity<VATContractModel> {

    /**
     * Null means no status filter ("all"); otherwise it is a one-element array holding the
     * selected status code.
     */
    private int[] statusCodeFilter;

    /**
     * Stays null until the status request returns a non-empty list; until then the filter button
     * opens nothing.
     */
    private List<GasReviewStatus> reviewStatuses;

    /**
     * Linear match on the display name, returning null when no status has that name; name must be
     * non-null because equals is called on it.
     */
    private GasReviewStatus findStatusByName(String name) {
        for (int i = 0; i < reviewStatuses.size(); i++) {
            if (name.equals(reviewStatuses.get(i).name)) {
                return reviewStatuses.get(i);
            }
        }
        return null;
    }

    /**
     * Index 0 holds the "all" entry, so status i sits at index i+1; for example, two statuses give
     * a three-entry array.
     */
    private String[] getStatusNames() {
        String[] strings = new String[reviewStatuses.size() + 1];
        strings[0] = getString(R.string.gas_all);
        for (int i = 0; i < reviewStatuses.size(); i++) {
            strings[i + 1] = reviewStatuses.get(i).name;
        }
        return strings;
    }

    @Override
    protected ListPresenter<VATContractModel> createPresenter() {
        return new VATContractListPresenter(this);
    }

    @Override
    protected void onListItemClick(VATContractModel item, int position) {
        super.onListItemClick(item, position);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new ContractListAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        // Keyword first, status codes second; a null second entry means all statuses.
        return new Object[]{keyword, statusCodeFilter};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gas_no_more_vat_contract);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_vat_contract;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_value_added_tax_contract;
    }

    @Override
    protected void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // 1002: review status choice request
        if (requestCode == 1002
                && Activity.RESULT_OK == result) {
            // The choice comes back as its display text under "item", so it is identified by text,
            // not by index.
            String selected = data.getStringExtra("item");
            String defaultVal = getString(R.string.gas_all);
            // "All" is detected by comparing localized text, so a status whose name equals that
            // text would also be treated as "all".
            if (selected.equals(defaultVal)) {
                // 选全部
                statusCodeFilter = null;
                mTitleBarWidget.setRightBtnText(selected);
                return;
            }
            // 选其它实际存在的状态
            GasReviewStatus selectedStatus = findStatusByName(selected);
            // An unknown name leaves both the previous filter and the button label unchanged.
            if (selectedStatus != null) {
                statusCodeFilter = new int[]{selectedStatus.code};
                mTitleBarWidget.setRightBtnText(selected);
            }
        }
    }

    @Override
    public void onRightBtnClick(View view) {
        super.onRightBtnClick(view);
        if (reviewStatuses != null) {
            // Request code 1002 must match the check in onActivityResult.
            GasSingleChoiceListActivity.start(this, getString(R.string.gas_reviewed_status_title), getStatusNames(), -1,
                    1002);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_add_vat_contract).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AddVatContractActivity.start(VATContractActivity.this);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The button starts labelled "all" to match the initial null filter.
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        new VATReviewStatusRequest(null) {
            @Override
            public void onResult(List<GasReviewStatus> statuses) {
                super.onResult(statuses);
                // A null or empty result leaves reviewStatuses as it was, so the filter button
                // stays inactive if nothing loads.
                if (!CollectionsUtil.isEmpty(statuses)) {
                    reviewStatuses = statuses;
                }
            }
        }.execute();
    }

    @Override
    public void showEmptyView(boolean emptyVisibility) {
        if (emptyVisibility) {
            boolean inputEmpty = StringUtil.isEmpty(keyword);
            // No keyword means there are no contracts at all; with a keyword, nothing matched the
            // search.
            setEmptyText(getString(inputEmpty ? R.string.gas_no_vat_contract : R.string.gas_no_searched_vat_contract));
        }
        super.showEmptyView(emptyVisibility);
    }
}
