/*
 * Shows the stations picked so far for a tracker change as a paged list, and lets the user remove
 * one station or clear them all. TrackerModifyApplyGsListPresenter loads the list and reports the
 * total through showDetail, which puts it in the title and keeps it in selectedGasCount. A row's
 * close button calls clearGasStation(false, id), and the title bar's right button calls
 * clearGasStation(true, null). The left button hands the kept count back to the caller under
 * "ext.gsListCount" with RESULT_OK.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.adapter.TrackerModifyGsListAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.TrackerModifyApplyGsListPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplyListView;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;

import java.util.ArrayList;

/**
 * 已选加油站列表
 */
public class TrackerModifyCartListActivity extends BaseListActivity<TrackerModifyApplyGsItem> implements ApplyListView<TrackerModifyApplyGsItem> {

    /**
     * Holds the count last reported by showDetail; it stays 0 until the presenter reports, so
     * leaving before then returns 0.
     */
    private long selectedGasCount = 0;

    /**
     * 启动Activity
     */
    public static void start(Activity activity, int requestCode) {
        // Started for a result so the caller receives the station count set in onLeftBtnClick.
        activity.startActivityForResult(new Intent(activity, TrackerModifyCartListActivity.class), requestCode);
    }

    @Override
    protected ListPresenter<TrackerModifyApplyGsItem> createPresenter() {
        return new TrackerModifyApplyGsListPresenter(this);
    }

    @Override
    public void showDetail(long gsCount) {
        // Formats the count into the title string and keeps it for the result, e.g. a report of 3
        // shows 3 and later returns 3.
        mTitleBarWidget.setTitleText(getString(R.string.gas_apply_selected_gas, gsCount));
        selectedGasCount = gsCount;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // The adapter starts empty; the close listener's cast relies on createPresenter having
        // returned a TrackerModifyApplyGsListPresenter.
        return new TrackerModifyGsListAdapter(this, new ArrayList<TrackerModifyApplyGsItem>(),
                new TrackerModifyGsListAdapter.OnGsCloseListener() {
                    @Override
                    public void onGsClose(TrackerModifyApplyGsItem item) {
                        ((TrackerModifyApplyGsListPresenter) presenter).clearGasStation(false, item.gasStationId);
                    }
                });
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{0};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    public void refresh() {
        presenter.refresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_tracker_switch_selected_stations;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_apply_selected_gas;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_apply_clear));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                // Reuses the launching intent as the result data, so the caller gets back its own
                // extras plus the count.
                Intent intent = getIntent();
                intent.putExtra("ext.gsListCount", selectedGasCount);
                setResult(RESULT_OK, intent);
                finish();
            }

            // Passing true with a null station id asks the presenter to clear every selected
            // station rather than one.
            @Override
            public void onRightBtnClick(View view) {
                ((TrackerModifyApplyGsListPresenter) presenter).clearGasStation(true, null);
            }
        });
    }
}
