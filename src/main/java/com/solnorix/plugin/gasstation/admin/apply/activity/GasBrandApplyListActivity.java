/*
 * Lists brand applications, passing the inherited keyword and reviewedStatus as list parameters to
 * GasBrandApplyListLoader. The title bar's right button opens a single-choice screen of
 * AuditStatus descriptions, and the picked text comes back through onActivityResult, where it is
 * mapped to a key. A tap on a row opens GasBrandApplyActivity for that item's id, and the add
 * button opens it with no id. When the list is empty, the tip depends on whether a keyword was
 * entered.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.apply.list.GasBrandApplyListAdapter;
import com.solnorix.plugin.gasstation.admin.apply.list.GasBrandApplyListItem;
import com.solnorix.plugin.gasstation.admin.apply.list.GasBrandApplyListLoader;
import com.solnorix.plugin.gasstation.admin.station.activity.GasBrandApplyActivity;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.AuditStatus;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;

public class GasBrandApplyListActivity extends BaseSearchListActivity<GasBrandApplyListItem> {

    /**
     * Starts at -1, matching the right button text gas_all that setupView sets.
     */
    private int reviewedStatus = -1;

    @Override
    protected ListPresenter<GasBrandApplyListItem> createPresenter() {
        return new GasBrandApplyListLoader(this);
    }

    @Override
    protected void onListItemClick(GasBrandApplyListItem gasBrandApplyListItem, int position) {
        GasBrandApplyActivity.start(this, gasBrandApplyListItem.id);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new GasBrandApplyListAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{keyword, reviewedStatus};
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
        return R.string.gs_brand_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only results from the status picker are handled here; other codes go only to the
            // parent.
            if (REVIEW_STATUS_REQ == requestCode) {
                String item = data.getStringExtra("item");
                // Maps the picked description back to its AuditStatus, and the key is compared to
                // avoid redundant updates.
                AuditStatus auditStatus = AuditStatus.getByDesc(item);
                if (auditStatus.getKey() != reviewedStatus) {
                    // 更新查询的状态
                    reviewedStatus = auditStatus.getKey();
                    // The button shows the chosen text, so the user sees the active filter.
                    mTitleBarWidget.setRightBtnText(item);
                }
            }
        }
    }

    @Override
    public void onRightBtnClick(View view) {
        super.onRightBtnClick(view);
        // Opens the picker with AuditStatus descriptions; the result returns to onActivityResult
        // under REVIEW_STATUS_REQ.
        GasSingleChoiceListActivity.start(this,
                getString(R.string.gas_reviewed_status_title),
                AuditStatus.getDescArray(),
                -1,
                REVIEW_STATUS_REQ);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_add_apply).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the brand application screen with no id, for a new application.
                GasBrandApplyActivity.start(GasBrandApplyListActivity.this);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    }

    // 选择状态回调
    private static final int REVIEW_STATUS_REQ = 2;

    @Override
    public void showEmptyView(boolean show) {
        if (show) {
            // With no keyword the tip says there are no applications; with a keyword it says
            // nothing matched the search.
            showTip(getString(StringUtil.isEmpty(keyword)
                    ? R.string.gas_no_apply
                    : R.string.gas_no_searched_apply));
        }
        super.showEmptyView(show);
    }
}
