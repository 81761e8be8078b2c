/*
 * Builds the branch-bank picker on an existing activity. It wires up a search box and a list,
 * loads the branches for one bank code once, and returns the tapped branch to the caller as the
 * activity result. The constructor does all the work. branchBanks keeps the full loaded list,
 * while the adapter shows either that list or a filtered copy of it. Searching only filters what
 * has already arrived, and clearing the search puts the full list back.
 */
package com.solnorix.plugin.gasstation.admin.wallet.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.wallet.adapter.BranchBankAdapter;
import com.solnorix.plugin.gasstation.admin.wallet.model.BranchBankModel;
import com.solnorix.plugin.gasstation.admin.wallet.request.BranchBankListRequest;
import com.solnorix.plugin.gasstation.base.RequestManager;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBranchBankPresenter extends RequestManager {

    private final Activity activity;
    private final BranchBankAdapter branchBankAdapter;
    /**
     * Full result of the last successful load. The search listener filters from it and onClear
     * shows it again, so it is refilled in place rather than replaced.
     */
    private final List<BranchBankModel> branchBanks = new ArrayList<>();

    public ChoiceBranchBankPresenter(final Activity activity, String bankCode, String bankProvince) {
        this.activity = activity;
        // The adapter starts with no data; rows only appear once the request succeeds.
        branchBankAdapter = new BranchBankAdapter(this.activity, null);
        SearchView searchView = (SearchView) activity.findViewById(R.id.search_view);
        // Without the search view the screen cannot work, so the activity is closed and the
        // constructor returns early. The list, the listeners and the request are then never set
        // up.
        if (searchView == null) {
            LogUtil.e("ChoiceBranchBankPresenter", "Layout is wrong for ChoiceBranchBankPresenter, R.id.search_view is required");
            this.activity.finish();
            return;
        }

        searchView.setEditTextInputHint(this.activity.getString(R.string.gas_please_input_branch_bank));

        SwipeMenuListView lvMainCompanyList = (SwipeMenuListView) activity.findViewById(R.id.list_view);
        lvMainCompanyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is shifted down by one before indexing the adapter, so the
                // row at position 0 picks nothing. For example, a tap at position 3 returns
                // adapter item 2.
                position = position - 1;
                if (position < 0) {
                    return;
                }
                BranchBankModel branchBankModel = (BranchBankModel) branchBankAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("ChoiceBranchBank", branchBankModel);
                ChoiceBranchBankPresenter.this.activity.setResult(Activity.RESULT_OK, intent);
                ChoiceBranchBankPresenter.this.activity.finish();
            }
        });

        lvMainCompanyList.setAdapter(branchBankAdapter);
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                // Before any data has loaded there is nothing to filter, and the adapter keeps
                // what it shows.
                if (CollectionsUtil.isEmpty(branchBanks)) {
                    return;
                }

                List<BranchBankModel> searchBranchs = new ArrayList<>();
                for (BranchBankModel branchBank : branchBanks) {
                    // The match is a plain, case-sensitive substring test, so an empty keyword
                    // matches every branch.
                    if (branchBank.bankBranchName.contains(keyword)) {
                        searchBranchs.add(branchBank);
                    }
                }
                // Matches go into the adapter as a new list, so branchBanks stays complete for
                // onClear.
                branchBankAdapter.setData(searchBranchs);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClear() {
                branchBankAdapter.setData(branchBanks);
            }
        });
        BranchBankListRequest request = new BranchBankListRequest(this.activity) {

            @Override
            public void notifySuccess(List<BranchBankModel> result) {
                super.notifySuccess(result);
                // A null or empty answer clears both the stored list and the shown rows, so an
                // earlier result does not linger.
                if (CollectionsUtil.isEmpty(result)) {
                    // 3. 返回的数据为空
                    branchBanks.clear();
                    branchBankAdapter.setData(new ArrayList<BranchBankModel>());
                    return;
                }
                // 4. 有数据更新
                branchBanks.clear();
                // The stored list takes a copy of the entries, while the adapter is given the
                // result list itself.
                branchBanks.addAll(result);
                branchBankAdapter.setData(result);
            }

        };

         // Parameters must be set before startRequest hands the task off.
         request.loadBranches( bankCode, String.valueOf(bankProvince));

        startRequest(request);
        lvMainCompanyList.setFooterNoMoreDataString("");
        // The branches come in one answer: the footer loads nothing more.
        lvMainCompanyList.setRefreshFooterEnable(false);
    }
}
