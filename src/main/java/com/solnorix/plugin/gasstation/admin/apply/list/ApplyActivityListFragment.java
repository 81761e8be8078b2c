/*
 * Fragment listing activities for one status string that is fixed when the fragment is created;
 * tapping an activity opens its sign-up record list.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.os.Bundle;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.adapter.ActivityApplyAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ActivityApplyListPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;

/**
 * 活动列表Fragment
 */
public class ApplyActivityListFragment extends BaseListFragment<ActivityApplyItem> {
    private static final String EXTRA_STATUS = "extra_status";

    public static ApplyActivityListFragment newInstance(String status) {
        ApplyActivityListFragment fragment = new ApplyActivityListFragment();
        Bundle data = new Bundle();
        // Keeping the status in the fragment arguments means it survives the system recreating the
        // fragment.
        data.putString(EXTRA_STATUS, status);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new ActivityApplyAdapter(getActivity(), new ArrayList<>());
    }

    @Override
    protected ListPresenter<ActivityApplyItem> createPresenter() {
        // With no arguments or no stored status, the presenter gets an empty string.
        String status = getArguments() != null
                ? getArguments().getString(EXTRA_STATUS, "") : "";
        return new ActivityApplyListPresenter(this, status);
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_list_new;
    }

    @Override
    protected void initDataLazy() {

    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected Object[] getParams() {
        // No per-request parameters are needed, since the status filter already lives in the
        // presenter.
        return new Object[0];
    }

    @Override
    protected void onListItemClick(ActivityApplyItem data, int position) {
        super.onListItemClick(data, position);
        // Opens the record list for the tapped activity, after the base class handling.
        ActivityApplyRecordListActivity.start(getActivity(), data);
    }
}
