/*
 * Searchable list of enterprise customers built on the base search list fragment. This class
 * supplies the adapter, the presenter, the search hint and the typed keyword as the only request
 * parameter. Tapping a row opens the customer's detail board by company id and name.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.fragment;

import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.enterprise.EnterpriseCustomDetailBoardActivity;
import com.solnorix.plugin.gasstation.admin.home.enterprise.adapter.EnterpriseCustomListAdapter;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseCustomListItemBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.presenter.EnterpriseCustomPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

public class EnterpriseCustomFragment extends BaseSearchListFragment<EnterpriseCustomListItemBean> {

    @Override
    protected ListAdapter2 createAdapter() {
        return new EnterpriseCustomListAdapter(getContext(), null);
    }

    @Override
    protected ListPresenter<EnterpriseCustomListItemBean> createPresenter() {
        return new EnterpriseCustomPresenter(this);
    }

    /**
     * Left empty, so this hook requests nothing.
     */
    @Override
    protected void initDataLazy() {

    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        mSearchView.setEditTextInputHint(getString(R.string.gs_please_input_custom_name));
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected Object[] getParams() {
        // The keyword held by the base class is the single parameter handed to the presenter.
        return new Object[]{mKeyword};
    }

    @Override
    protected void onListItemClick(EnterpriseCustomListItemBean entity, int position) {
        super.onListItemClick(entity, position);
        // Only the company id and name of the tapped row go to the detail board.
        EnterpriseCustomDetailBoardActivity.start(getActivity(), entity.companyId, entity.companyName);
    }
}
