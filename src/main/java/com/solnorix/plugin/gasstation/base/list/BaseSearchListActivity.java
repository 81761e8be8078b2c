/*
 * Search list activity: the search view's listener stores the space-stripped query and reruns
 * refreshList, so subclasses can read keyword in getListParams. Cancel finishes the activity, and
 * onResume refreshes on every return after the first.
 */
package com.solnorix.plugin.gasstation.base.list;

import android.view.inputmethod.InputMethodManager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.utils.LogUtil;

/**
 * List activity with a search box; keyword holds the current query for getListParams.
 */
public abstract class BaseSearchListActivity<DataType> extends BaseListActivity<DataType> {
    protected SearchView searchView;
    protected String keyword;

    /**
     * True only until the first onResume, so the initial load comes from onCreate's first refresh
     * rather than a second one here.
     */
    private boolean isFirstOnStart = true;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_search_list;
    }

    /**
     * Finishes when R.id.search_view is missing; registerListeners then skips the null view.
     */
    @Override
    protected void setupView() {
        super.setupView();
        searchView = (SearchView) findViewById(R.id.search_view);
        if (searchView == null) {
            LogUtil.e("BaseSearchList", "Layout is wrong for " + getClassName() +
                    ", R.id.search_view is required");
            finish();
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        if (searchView == null) {
            return;
        }
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClear() {
                // Clearing resets keyword to an empty string, not null, then refreshes.
                keyword = "";
                hideSoftInputKeyboard();
                refreshList();
            }

            @Override
            public void onSearch(String searchText) {
                // Every space is removed, not just leading or trailing ones: "gas  station"
                // becomes "gasstation", and null becomes empty.
                keyword = searchText != null ? searchText.replaceAll(" ", "") : "";
                hideSoftInputKeyboard();
                refreshList();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // backNeedRefresh lets subclasses turn off the refresh on return.
        if (backNeedRefresh() && !isFirstOnStart) {
            refreshList();
        }
        isFirstOnStart = false;
    }

    // 收起软键盘
    private void hideSoftInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // searchView is non-null here because the listener is only registered when it exists.
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected boolean backNeedRefresh() {
        return true;
    }
}
