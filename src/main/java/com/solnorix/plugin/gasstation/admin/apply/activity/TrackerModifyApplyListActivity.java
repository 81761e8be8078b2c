/*
 * Lists tracker-change applications filtered by audit status. The chosen status is the only list
 * parameter, and picking a new one in the title-bar header refreshes the list. Tapping an item
 * opens its detail read-only, and the add button starts a new application on the station selection
 * screen. The search box inherited from the base list is hidden.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.adapter.ApplyListAdapter;
import com.solnorix.plugin.gasstation.admin.apply.presenter.TrackerModifyApplyListPresenter;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyItem;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.domin.StatusFilterHeader;
import com.solnorix.plugin.gasstation.domin.bean.ApplyAuditStatus;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;

public class TrackerModifyApplyListActivity extends BaseSearchListActivity<TrackerModifyApplyItem> {
    private StatusFilterHeader statusFilter;
    /**
     * The list starts unfiltered as "ALL" until a status is picked in the header.
     */
    private String status = "ALL";

    @Override
    protected ListPresenter<TrackerModifyApplyItem> createPresenter() {
        return new TrackerModifyApplyListPresenter(this);
    }

    @Override
    protected void onListItemClick(TrackerModifyApplyItem item, int position) {
        TrackerModifyApplyDetailActivity.startReadOnly(this, item.id);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new ApplyListAdapter(this);
    }

    @Override
    protected Object[] getListParams() {
        // This is read on each load, so refreshList after a status change queries with the new
        // value.
        return new Object[]{status};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gas_no_more_apply);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_normal_apply_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_activity_follow_up_switchover_apply;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_add_apply).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TrackerModifyApplyStationListActivity.start(TrackerModifyApplyListActivity.this);
            }
        });
        statusFilter.setOnStatusSelectedListener(new StatusFilterHeader.OnStatusSelectedListener() {
            @Override
            public void onStatusSelected(ApplyAuditStatus.StatusItem item) {
                // The status is saved before refreshList so that the reload picks it up through
                // getListParams.
                status = item.status;
                refreshList();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        // registerListeners uses statusFilter, and this is the only place it is assigned.
        statusFilter = new StatusFilterHeader(mTitleBarWidget);
        statusFilter.setupStatusFilter();

        // This screen filters only by status, so the search view is hidden.
        searchView.setVisibility(View.GONE);
    }
}
