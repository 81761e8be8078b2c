/*
 * Lists duty field switch applications through BaseSearchListActivity, using
 * DutyFieldListPresenter for data and DutyFieldSwitchApplyAdapter for rows. A status filter header
 * in the title bar sets selectedStatus, which is passed as the only list parameter, and each
 * choice triggers refreshList. The search box is hidden. The add button opens
 * DutyFieldChoiceBDActivity, and tapping a row opens the detail screen for that item.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.adapter.DutyFieldSwitchApplyAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.DutyFieldListPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.domin.StatusFilterHeader;
import com.solnorix.plugin.gasstation.domin.bean.ApplyAuditStatus;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;

/**
 *  BD职场切换申请List
 */
public class DutyFieldSwitchApplyListActivity extends BaseSearchListActivity<DutyFieldApplyItem> {

    private StatusFilterHeader statusFilter;
    /**
     * "ALL" is the starting filter; it is replaced by the status string of whatever item the
     * header reports.
     */
    private String selectedStatus = "ALL";

    @Override
    protected ListPresenter<DutyFieldApplyItem> createPresenter() {
        return new DutyFieldListPresenter(this);
    }

    @Override
    protected void onListItemClick(DutyFieldApplyItem dutyFieldApplyItem, int position) {
        // The tapped item is passed whole to the detail screen.
        DutyFieldApplyItemDetailActivity.start(this, dutyFieldApplyItem);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new DutyFieldSwitchApplyAdapter(this);
    }

    @Override
    protected Object[] getListParams() {
        // Read by the base class whenever the list loads, so changing selectedStatus and then
        // refreshing is enough to change the query.
        return new Object[]{selectedStatus};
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
        return R.string.gas_activity_duty_field_switchover_apply;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Builds the status filter on the title bar that the base setup has already made.
        statusFilter = new StatusFilterHeader(mTitleBarWidget);
        statusFilter.setupStatusFilter();
        // This list is filtered by status only, so the inherited search box is hidden.
        searchView.setVisibility(View.GONE);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_add_apply).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DutyFieldChoiceBDActivity.start(DutyFieldSwitchApplyListActivity.this);
            }
        });
        statusFilter.setOnStatusSelectedListener(new StatusFilterHeader.OnStatusSelectedListener() {
            @Override
            public void onStatusSelected(ApplyAuditStatus.StatusItem statusItem) {
                // Stores the chosen status before refreshing so the reload picks it up through
                // getListParams.
                selectedStatus = statusItem.status;
                refreshList();
            }
        });
    }

}
