/*
 * Shows the detail of one KPI allocation record: a date range header and a list of KPI categories,
 * each with its own nested KPI rows. The record arrives as a Serializable intent extra written by
 * start. setupView reads it, binds the views, then creates the presenter and an empty category
 * adapter. Each onResume asks the presenter to load by the record's targetId, and onDetailLoaded
 * fills the header and adapter and copies mtdDate back into the record. onDestroy cancels the
 * presenter's work.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiAllocateResponseBean;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiCategory;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.presenter.KpiAllocatePresenter;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.view.KpiAllocateView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;

public class KpiAllocationSummaryActivity extends BaseActivity implements KpiAllocateView {
    private TextView rangeText;
    private SwipeMenuListView listView;
    /**
     * Must be set before onResume, which reads its targetId.
     */
    KpiRecordItemData recordItem;

    private KpiAllocatePresenter presenter;
    BaseListAdapter<KpiCategory> categoryAdapter;

    private void loadIntentExtras() {
        Intent intent = getIntent();
        // The key must match the one start writes.
        recordItem = (KpiRecordItemData) intent.getSerializableExtra("kpiRecordItem");
    }

    public static void start(Activity activity, KpiRecordItemData recordItem) {
        Intent intent = new Intent(activity, KpiAllocationSummaryActivity.class);
        intent.putExtra("kpiRecordItem", recordItem);
        activity.startActivity(intent);
    }


    private BaseListAdapter<KpiCategory> createAdapter() {
        return new KpiCategoryAdapter(KpiAllocationSummaryActivity.this, new ArrayList<KpiCategory>());
    }

    @Override
    protected void setupView() {
        // Extras are read and views bound before the adapter is created, because setAdapter needs
        // listView to be found first.
        loadIntentExtras();
        bindViews();
        presenter = new KpiAllocatePresenter(this);
        categoryAdapter = createAdapter();
        listView.setAdapter(categoryAdapter);
    }

    @Override
    protected void registerListeners() {

    }

    private void bindViews() {
        rangeText = (TextView) findViewById(R.id.tv_kpi_range);
        listView = (SwipeMenuListView) findViewById(R.id.list_data);
    }

    @Override
    public void onDetailLoaded(KpiAllocateResponseBean bean) {
        // A null result leaves the screen as it was.
        if (bean == null) {
            return;
        }
        rangeText.setText(getString(R.string.mtd_date_format, bean.mtdDate));
        // Keeps the loaded mtdDate on the record this activity holds.
        recordItem.mtdDate = bean.mtdDate;
        categoryAdapter.setData(bean.kpiCategoryList);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_kpi_allocation_summary;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_kpi_task_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first one, so coming back to the screen fetches
        // the detail again.
        presenter.loadKpiAllocate(recordItem.targetId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's requests after the base teardown has run.
        presenter.cancelAll();
    }
}
