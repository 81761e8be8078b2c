/*
 * Lists gas station info applications with keyword search and an audit-status filter. Status names
 * are loaded once in setupView. The right title button opens a single-choice picker listing 'all'
 * and then those names. onActivityResult maps the chosen name to the statusCode passed with each
 * list request. Tapping a record or the add button opens GasInfoApplyActivity, and coming back
 * reloads the list.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.apply.audit.AuditStatusListRequest;
import com.solnorix.plugin.gasstation.admin.apply.gasinfo.activity.GasInfoApplyActivity;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.model.GasReviewStatus;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

/**
 * 加油站信息申请记录列表页面
 */
public class ApplyListActivity extends BaseSearchListActivity<ApplyListItem> {

    /**
     * Stays null unless the status request returns entries; findStatusByName and getStatusNames
     * are only reached when it is set.
     */
    private List<GasReviewStatus> statusList;
    /**
     * Starts at 0; picking 'all' sets STATUS_ALL (-1), and any other name sets that status's code.
     */
    private int statusCode;

    private boolean firstResume = true;

    @Override
    protected ListPresenter<ApplyListItem> createPresenter() {
        return new ApplyListLoader(this);
    }

    @Override
    protected void onListItemClick(ApplyListItem data, int position) {
        // Existing records always open in edit mode from this list, because canModify is passed as
        // true.
        GasInfoApplyActivity.start(this, data.id, true);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new ApplyListAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{keyword, statusCode};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gas_no_more_apply);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_apply_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_details_title;
    }

    private GasReviewStatus findStatusByName(String statusName) {
        GasReviewStatus status = null;
        for (int i = 0; i < statusList.size(); i++) {
            if (statusName.equals(statusList.get(i).name)) {
                status = statusList.get(i);
                break;
            }
        }
        return status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker launched with request code 1004 is handled; its result carries the
        // chosen display name under "item".
        if (1004 == requestCode && Activity.RESULT_OK == resultCode) {
            String statusName = data.getStringExtra("item");
            // 'all' is matched by text against the same string the picker's first entry was built
            // from.
            if (statusName.equals(getString(R.string.gas_all))) {
                statusCode = GasBrandApplyListItem.STATUS_ALL;
                mTitleBarWidget.setRightBtnText(statusName);
            } else {
                GasReviewStatus status = findStatusByName(statusName);
                // A name with no match leaves statusCode and the button text as they were.
                if (status != null) {
                    statusCode = status.code;
                    mTitleBarWidget.setRightBtnText(statusName);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume right after creation. Later resumes, such as returns from
        // the picker or GasInfoApplyActivity, reload with the current filter.
        if (!firstResume) {
            refreshList();
        }
        firstResume = false;
    }

    private String[] getStatusNames() {
        String[] items = new String[statusList.size() + 1];
        // Index 0 is 'all', so picker position i+1 maps to statusList entry i; two statuses give a
        // three-item array.
        items[0] = getString(R.string.gas_all);
        for (int i = 0; i < statusList.size(); i++) {
            items[i + 1] = statusList.get(i).name;
        }
        return items;
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        // Tapping does nothing until the status request has succeeded with entries.
        if (statusList != null) {
            GasSingleChoiceListActivity.start(this, getString(R.string.gas_reviewed_status_title),
                    getStatusNames(), -1, 1004);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_add_apply).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GasInfoApplyActivity.start(ApplyListActivity.this);

            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnMaxLength(6);

        new AuditStatusListRequest(null) {
            @Override
            public void notifySuccess(List<GasReviewStatus> result) {
                super.notifySuccess(result);
                if (!CollectionsUtil.isEmpty(result)) {
                    statusList = result;
                }
            }
        }.execute();
    }

    @Override
    public void showEmptyView(boolean show) {
        if (show) {
            // The empty text depends on the keyword: a plain empty list versus an empty search
            // result.
            setEmptyText(getString(StringUtil.isEmpty(keyword) ? R.string.gas_no_apply : R.string.gas_no_searched_apply));
        }
        super.showEmptyView(show);
    }
}
