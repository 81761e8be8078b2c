/*
 * Lists KPI allocation records through the shared BaseListActivity. KpiRecordListPresenter
 * supplies the pages and KpiRecordListAdapter draws the rows. Tapping a record opens
 * KpiAllocationSummaryActivity for it. onCreate builds the presenter before calling super, so
 * createPresenter returns it rather than null if the base class asks for it during creation.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.adapter.KpiRecordListAdapter;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.presenter.KpiRecordListPresenter;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.view.KpiRecordView;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.base.list.PageListAdapter;

public class KpiDistributionMainListActivity extends BaseListActivity<KpiRecordItemData> implements KpiRecordView {
    private KpiRecordListPresenter presenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, KpiDistributionMainListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ListPresenter<KpiRecordItemData> createPresenter() {
        // Returns the field set in onCreate. It is null until then.
        return presenter;
    }

    @Override
    protected void onListItemClick(KpiRecordItemData item, int position) {
        super.onListItemClick(item, position);
        KpiAllocationSummaryActivity.start(this, item);
    }

    @Override
    protected PageListAdapter createAdapter() {
        return new KpiRecordListAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        // No filter arguments, so an empty array is passed for every load.
        return new Object[0];
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_gas_data);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_kpi_distribution_main;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_kpi_task_records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that createPresenter has a value to return during base
        // setup.
        presenter = new KpiRecordListPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupView() {
        super.setupView();
    }
}
