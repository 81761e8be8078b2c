/*
 * Search list fragment: the search listener stores the space-stripped query in mKeyword and calls
 * refresh, and onVisible refreshes on every showing after the first. Cancel does nothing here,
 * unlike the activity variant, which finishes.
 */
package com.solnorix.plugin.gasstation.base.list;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.utils.LogUtil;

public abstract class BaseSearchListFragment<DataType> extends BaseListFragment<DataType> {
    private static final String TAG = "BaseSearchList";

    protected SearchView mSearchView;
    protected String mKeyword;

    /**
     * Cleared on the first onVisible, so only later showings trigger a refresh.
     */
    private boolean mIsFirstOnStart = true;

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        mSearchView = (SearchView) view.findViewById(R.id.search_view);
        if (mSearchView == null) {
            LogUtil.e(TAG, "Layout is wrong for " + getModuleName() +
                    ", R.id.search_view is required");
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mSearchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onClear() {
                mKeyword = "";
                hideSoftInputKeyboard();
                refresh();
            }

            @Override
            public void onSearch(String searchText) {
                // All spaces are stripped, so " a b " becomes "ab", and null becomes an empty
                // string.
                mKeyword = searchText != null ? searchText.replaceAll(" ", "") : "";
                hideSoftInputKeyboard();
                refresh();
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Returning false from backNeedRefresh keeps the list as it was when the fragment is shown
        // again.
        if (backNeedRefresh() && !mIsFirstOnStart) {
            refresh();
        }
        mIsFirstOnStart = false;
    }

    private void hideSoftInputKeyboard() {
        // The fragment asks its Context for the input service, since a fragment has no
        // getSystemService of its own.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected boolean backNeedRefresh() {
        return true;
    }
}
