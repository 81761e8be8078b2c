/*
 * Lists signboard photo applications with keyword search and an audit-status filter picked on a
 * separate single-choice screen. The status names are fetched once in setupView. The title bar's
 * right button opens the picker with an 'all' entry followed by those names. The chosen name comes
 * back through onActivityResult and becomes the statusCode sent with each list request. Returning
 * to this screen reloads the list, so a new filter and any applications changed in
 * ApplyHeadImgDetailsActivity show up.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.apply.audit.AuditStatusListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyListHeadImgItem;
import com.solnorix.plugin.gasstation.admin.apply.details.ApplyHeadImgDetailsActivity;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.model.GasReviewStatus;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

/**
 * 招牌照申请记录列表页面
 */
public class ApplyHeadImgListActivity extends BaseSearchListActivity<ApplyListHeadImgItem> {

    /**
     * Null until the status request returns a non-empty list; while it is null, the filter button
     * does nothing.
     */
    private List<GasReviewStatus> gasStatusList;
    /**
     * 0 until a status is chosen, then either STATUS_ALL (-1) for 'all' or the chosen status's
     * code.
     */
    private int statusCode;

    /**
     * Lets onResume skip the call that follows creation and refresh only on later returns.
     */
    private boolean firstResume = true;

    @Override
    protected ListPresenter<ApplyListHeadImgItem> createPresenter() {
        return new ApplyListHeadImgLoader(this);
    }

    @Override
    protected void onListItemClick(ApplyListHeadImgItem data, int position) {
        ApplyHeadImgDetailsActivity.start(this, data.id);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new ApplyListHeadImgAdapter(this, null);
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
        return R.string.gas_details_change_title;
    }

    private GasReviewStatus findStatusByName(String statusName) {
        GasReviewStatus status = null;
        // Linear search by display name; the first match wins, and null means no status has that
        // name.
        for (int i = 0; i < gasStatusList.size(); i++) {
            if (statusName.equals(gasStatusList.get(i).name)) {
                status = gasStatusList.get(i);
                break;
            }
        }
        return status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1004 ties this result to the picker started in onRightBtnClick. Android delivers the
        // result before onResume, so the refresh there already uses the new statusCode.
        if (1004 == requestCode && Activity.RESULT_OK == resultCode) {
            String statusName = data.getStringExtra("item");
            if (statusName.equals(getString(R.string.gas_all))) {
                statusCode = GasBrandApplyListItem.STATUS_ALL;
                mTitleBarWidget.setRightBtnText(statusName);
            } else {
                GasReviewStatus status = findStatusByName(statusName);
                // An unknown name leaves both the filter and the button text unchanged.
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
        if (!firstResume) {
            refreshList();
        }
        firstResume = false;
    }

    private String[] getStatusNames() {
        // One slot longer than the list for the leading 'all' entry; statuses A and B give [all,
        // A, B].
        String[] items = new String[gasStatusList.size() + 1];
        items[0] = getString(R.string.gas_all);
        for (int i = 0; i < gasStatusList.size(); i++) {
            items[i + 1] = gasStatusList.get(i).name;
        }
        return items;
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        if (gasStatusList != null) {
            GasSingleChoiceListActivity.start(this, getString(R.string.gas_reviewed_status_title),
                    getStatusNames(), -1, 1004);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_add_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details screen with id -1, while list taps pass a record's own id.
                ApplyHeadImgDetailsActivity.start(ApplyHeadImgListActivity.this, -1L);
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
                // An empty result leaves gasStatusList null, so the picker stays unavailable.
                if (!CollectionsUtil.isEmpty(result)) {
                    gasStatusList = result;
                }
            }
        }.execute();
    }

    @Override
    public void showEmptyView(boolean show) {
        if (show) {
            // Tells 'no applications' apart from 'no search results' by whether a keyword is set.
            setEmptyText(getString(StringUtil.isEmpty(keyword) ? R.string.gas_no_apply : R.string.gas_no_searched_apply));
        }
        super.showEmptyView(show);
    }
}
