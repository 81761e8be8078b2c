/*
 * Lists contract archives with keyword search and a status filter, and opens the detail screen for
 * an existing or a new archive. The base list activity creates the presenter and loads pages with
 * getListParams, so the keyword and statusCode chosen here flow into every load. The status filter
 * is a two-step round trip. The first right-button click fetches statuses, and showArchiveStatus
 * caches them and opens a single-choice screen. That screen's result then updates statusCode and
 * the button label.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.SingleChoiceActivity;
import com.solnorix.plugin.gasstation.admin.apply.adapter.ContractArchiveAdapter;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ContractArchiveListPresenter;
import com.solnorix.plugin.gasstation.admin.apply.bean.ArchiveStatus;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.admin.apply.view.ContractArchiveView;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class GsContractArchiveListActivity extends BaseSearchListActivity<ContractArchiveItem>
        implements ContractArchiveView {

    private static final int ARCHIVE_STATUS_REQUEST_CODE = 1001;

    /**
     * Holds the base presenter cast to its concrete type, which is needed to request statuses.
     */
    private ContractArchiveListPresenter presenter2;
    private List<ArchiveStatus> statusList;

    /**
     * Starts at 0 before any filter is chosen and is sent as the second list parameter.
     */
    private int statusCode;

    @Override
    protected ListPresenter<ContractArchiveItem> createPresenter() {
        return new ContractArchiveListPresenter(this);
    }

    @Override
    protected Object[] getListParams() {
        return new Object[] {keyword, statusCode};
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
        return R.string.gs_contact_archive_list_title;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null) {
            ArchiveStatus item =
                    (ArchiveStatus)data.getSerializableExtra("item");
            // The filter is stored and shown here; onResume, which follows, reloads the list with it.
            statusCode = item.code;
            mTitleBarWidget.setRightBtnText(item.appDesc);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast relies on createPresenter returning a ContractArchiveListPresenter.
        presenter2 = (ContractArchiveListPresenter)presenter;
    }

    @Override
    public void onRightBtnClick(View view) {
        // Statuses are fetched once; later clicks reuse the cached list without a request.
        if (statusList == null) {
            presenter2.loadArchiveStatuses();
        } else {
            showStatusChooser(statusList);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        findViewById(R.id.btn_add_apply).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passing null opens the detail screen as a new, editable archive.
                GsContractArchiveDetailActivity.start(GsContractArchiveListActivity.this, null);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The label starts as the all text and is replaced by the chosen status description.
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new ContractArchiveAdapter(this, null);
    }

    @Override
    public void showArchiveStatus(List<ArchiveStatus> statusList) {
        // Called back after loadArchiveStatuses; caching the list here is what lets later clicks
        // skip the request.
        this.statusList = statusList;
        showStatusChooser(statusList);
    }

    @Override
    protected void onListItemClick(ContractArchiveItem item, int position) {
        GsContractArchiveDetailActivity.start(this, item);
    }

    @Override
    public void showEmptyView(final boolean empty) {
        if (empty) {
            // With no keyword the empty text says there are no archives; after a search it says
            // nothing matched.
            setEmptyText(getString(StringUtil.isEmpty(keyword) ? R.string.gas_no_apply
                    : R.string.gas_no_searched_apply));
        }

        super.showEmptyView(empty);
    }

    public void showStatusChooser(List<ArchiveStatus> list) {
        SingleChoiceActivity.start(this, getString(R.string.gas_reviewed_status_title), list, -1,
                                   ARCHIVE_STATUS_REQUEST_CODE);
    }
}
