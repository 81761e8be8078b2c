/*
 * Lists wallet applications with keyword search and a review-status filter, on top of
 * BaseSearchListActivity, which takes the presenter, adapter and list params supplied here.
 * setupView fetches the review statuses once. After they arrive, the title-bar button opens a
 * single-choice list made of "all" plus every status name, under request code 1004.
 * onActivityResult turns the chosen name into reviewStatusCodes and updates the button text, and
 * getListParams sends those codes together with the keyword. Tapping a row opens its details, and
 * the add button opens an empty form.
 */
package com.solnorix.plugin.gasstation.admin.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.wallet.adapter.WalletApplyAdapter;
import com.solnorix.plugin.gasstation.admin.wallet.apply.WalletApplyList;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyModel;
import com.solnorix.plugin.gasstation.admin.wallet.request.WalletAuditStatusRequest;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.model.GasReviewStatus;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class WalletApplyListActivity extends BaseSearchListActivity<WalletApplyModel> {

    /**
     * Null means no status filter. Otherwise the array holds exactly one code, set in
     * onActivityResult.
     */
    private int[] reviewStatusCodes;
    /**
     * This stays null until the status request returns a non-empty list, and an empty reply leaves
     * it as it was.
     */
    private List<GasReviewStatus> reviewStatuses;

    /**
     * Searches by exact name and returns the first match, or null when no status has that name.
     */
    private GasReviewStatus findStatusByName(String name) {
        for (int i = 0; i < reviewStatuses.size(); i++) {
            if (name.equals(reviewStatuses.get(i).name)) {
                return reviewStatuses.get(i);
            }
        }
        return null;
    }

    // Choice items: "all" first, then every review status name
    private String[] getStatusNames() {
        // For example, 3 statuses give an array of 4, with the "all" label at index 0 and status i
        // at index i + 1.
        String[] str = new String[reviewStatuses.size() + 1];
        str[0] = getString(R.string.gas_all);
        for (int i = 0; i < reviewStatuses.size(); i++) {
            str[i + 1] = reviewStatuses.get(i).name;
        }

        return str;
    }

    @Override
    protected ListPresenter<WalletApplyModel> createPresenter() {
        return new WalletApplyList(this);
    }

    @Override
    protected void onListItemClick(WalletApplyModel item, int position) {
        super.onListItemClick(item, position);
        WalletApplyDetailsActivity.startWithApplyId(this, item.applyId);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new WalletApplyAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        // The keyword comes first, then the status codes, which are null when "all" is selected.
        return new Object[]{keyword, reviewStatusCodes};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gas_no_more_wallet_apply);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_wallet_apply_contract;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_wallet_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1004 is the request code used in onRightBtnClick, and only an OK result is read for the
        // "item" extra.
        if (1004 == requestCode && Activity.RESULT_OK == resultCode) {
            String item = data.getStringExtra("item");
            // The choice comes back as text, so it is compared with the "all" label first and then
            // looked up among the status names.
            if (item.equals(getString(R.string.gas_all))) {
                reviewStatusCodes = null;
                mTitleBarWidget.setRightBtnText(item);
            } else {
                GasReviewStatus status = findStatusByName(item);
                // An unknown name leaves both the filter and the button text unchanged.
                if (status != null) {
                    reviewStatusCodes = new int[]{status.code};
                    mTitleBarWidget.setRightBtnText(item);
                }
            }
        }
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);

        // Until the statuses have loaded, tapping the button does nothing.
        if (reviewStatuses != null) {
            GasSingleChoiceListActivity.start(this, getString(R.string.gas_reviewed_status_title),
                    getStatusNames(), -1, 1004);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        findViewById(R.id.btn_add_vat_contract).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WalletApplyDetailsActivity.start(WalletApplyListActivity.this);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        // The button text starts as the "all" label, which matches the initial null filter. The 6
        // caps how much of a long status name the button shows.
        mTitleBarWidget.setRightBtnMaxLength(6);

        // Only a non-empty success sets the statuses, and nothing here handles failure, so the
        // filter button stays inactive after one.
        new WalletAuditStatusRequest(null) {

            @Override
            public void notifySuccess(List<GasReviewStatus> statuses) {
                super.notifySuccess(statuses);
                if (!CollectionsUtil.isEmpty(statuses)) {
                    reviewStatuses = statuses;
                }
            }
        }.execute();
    }

    @Override
    public void showEmptyView(boolean show) {
        if (show) {
            // With no keyword the text says there are no applications at all. With a keyword it
            // says the search found none.
            setEmptyText(getString(StringUtil.isEmpty(keyword) ?
                    R.string.gas_no_wallet_apply : R.string.gas_no_searched_wallet_apply));
        }
        super.showEmptyView(show);
    }
}
