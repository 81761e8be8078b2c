/*
 * Lists contract certificate applications, passing keyword and reviewedStatus to
 * CertApplyListPresenter. Two activity results are handled. CHOOSE_GS_REQ returns a station picked
 * via the add button and opens a new application for it. REVIEW_STATUS_REQ returns the status text
 * from the right button's picker, which is matched against resource strings to set reviewedStatus
 * to 1, 2, 10 or -1. A tap on a row reopens the edit screen with that item's id, status, status
 * text and entity id.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.apply.adapter.CertApplyAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.CertApplyItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.CertApplyListPresenter;
import com.solnorix.plugin.gasstation.admin.choose.CommonChooseGsActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasContractImgEditActivity;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;

public class GsCertApplyListActivity extends BaseSearchListActivity<CertApplyItem> {

    /**
     * Starts at -1, the same value the status result falls back to for any text it does not
     * recognize, including gas_all.
     */
    private int reviewedStatus = -1;

    @Override
    protected ListPresenter<CertApplyItem> createPresenter() {
        return new CertApplyListPresenter(this);
    }

    @Override
    protected void onListItemClick(CertApplyItem certApplyItem, int position) {
        // Reopens the edit screen with the saved application's own id, status and station entity.
        GasContractImgEditActivity.startForApply(this,
                certApplyItem.id,
                certApplyItem.status,
                certApplyItem.statusText,
                certApplyItem.entityId);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new CertApplyAdapter(this, null);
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
        return R.string.gs_contract_cert;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (CHOOSE_GS_REQ == requestCode) {
                // Defaults to 0, so a missing id is treated the same as no station chosen.
                long chosenGsId = data.getLongExtra("chosen_gs_id", 0);
                String chosenGsName = data.getStringExtra("chosen_gs_name");
                // Either a zero id or a missing name is rejected with a toast instead of opening
                // the edit screen.
                if (chosenGsId == 0 || chosenGsName == null) {
                    showToast(R.string.gs_choose_gs_station_err);
                } else {
                    // 选择站点
                    GasContractImgEditActivity.startForApply(this, -1L, -1, "", chosenGsId);
                }
            } else if (REVIEW_STATUS_REQ == requestCode) {
                String item = data.getStringExtra("item");
                // Matches the returned text against the same resource strings offered in
                // onRightBtnClick; matching is by text, so the order of the options does not
                // matter.
                if (getString(R.string.gas_oil_status_unchecked).equals(item)) {
                    reviewedStatus = 1;
                } else if (getString(R.string.gas_vat_unpassed_status).equals(item)) {
                    reviewedStatus = 2;
                } else if (getString(R.string.gas_oil_status_passed).equals(item)) {
                    reviewedStatus = 10;
                } else {
                    reviewedStatus = -1;
                }
                // The button shows the chosen text, so the user sees the active filter.
                mTitleBarWidget.setRightBtnText(item);
            }
        }
    }

    @Override
    public void onRightBtnClick(View view) {
        super.onRightBtnClick(view);
        // Option order here is all, unchecked, passed, unpassed; gas_all maps to -1 through the
        // fallback branch in onActivityResult.
        GasSingleChoiceListActivity.start(this,
                getString(R.string.gas_reviewed_status_title),
                new String[]{
                    getString(R.string.gas_all),
                    getString(R.string.gas_oil_status_unchecked),
                    getString(R.string.gas_oil_status_passed),
                    getString(R.string.gas_vat_unpassed_status),
                },
                -1,
                REVIEW_STATUS_REQ);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_add_apply).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Picking a station comes back through onActivityResult under CHOOSE_GS_REQ.
                CommonChooseGsActivity.start(GsCertApplyListActivity.this, CHOOSE_GS_REQ);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    }

    // 从选择站点回调的CODE
    private static final int CHOOSE_GS_REQ = 1;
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
