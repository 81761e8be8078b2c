/*
 * Lets the user pick several salesmen and returns the picks to the caller. start sends the current
 * selection under "extra_bd_choice", and setupView reads it back, wires the ListView to a
 * TrackerModifyBdAdapter and creates the SalesmanListPresenter. The presenter delivers rows to
 * showSalesmen, which fills the adapter and re-checks rows whose id matches a preselected
 * salesman. The confirm button collects the checked positions into a new list and returns it under
 * the same key with RESULT_OK. onDestroy asks the presenter to cancel its pending work.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.apply.adapter.TrackerModifyBdAdapter;
import com.solnorix.plugin.gasstation.admin.apply.presenter.SalesmanListPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.SalesmanView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 迁移调度业务详情-选择业务（多选）
 */
public class TrackerModifyChoiceSomeBDActivity extends GasBaseActivity implements SalesmanView {

    private SalesmanListPresenter presenter;

    private List<SalesmanInfo> selectedSalesmen;

    private ListView listView;

    private TrackerModifyBdAdapter adapter;

    public static void start(Activity activity, List<SalesmanInfo> selectedSalesmen, int requestCode) {
        Intent intent = new Intent(activity, TrackerModifyChoiceSomeBDActivity.class);
        // The cast to Serializable means the caller must pass a serializable list implementation
        // such as ArrayList.
        intent.putExtra("extra_bd_choice", (Serializable) selectedSalesmen);
        activity.startActivityForResult(intent, requestCode);
    }

    private void loadSelection(Intent intent) {
        if (intent == null) return;
        // Unchecked cast; the field stays null when the extra is absent, and showSalesmen then
        // checks nothing.
        selectedSalesmen = (List<SalesmanInfo>) intent.getSerializableExtra("extra_bd_choice");
    }

    @Override
    public void showSalesmen(List<SalesmanInfo> salesmen) {

        // An empty or null result shows the empty view and hides the list; otherwise the reverse.
        boolean empty = CollectionsUtil.isEmpty(salesmen);
        findViewById(R.id.empty_view).setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) return;

        adapter.setData(salesmen);

        // With no preselection there is nothing to re-check.
        if (CollectionsUtil.isEmpty(selectedSalesmen)) return;
        int count = salesmen.size();
        int selectedSize = selectedSalesmen.size();
        // Matches each row against every preselected salesman by id and stops at the first hit;
        // e.g. rows with ids 5, 8, 9 and a preselection of 8 check only position 1.
        for (int index = 0; index < salesmen.size(); index++) {
            SalesmanInfo thisBd = salesmen.get(index);
            for (SalesmanInfo selectedBd : selectedSalesmen) {
                if (thisBd != null && thisBd.id == selectedBd.id) {
                    listView.setItemChecked(index, true);
                    break;
                }
            }
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_tracker_modify_choice_multiple;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_activity_tracker_modify_choice_bd;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // presenter is null if onDestroy runs before setupView created it.
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        submitSelection();
    }

    private void submitSelection() {
        // ListView returns null here when its choice mode is none; the activity then closes with
        // no result set.
        SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();
        if (checkedPositions == null) {
            finish();
            return;
        }
        List<SalesmanInfo> salesmen = adapter.getData();
        List<SalesmanInfo> selected = new ArrayList<>();
        // Walks the adapter's rows by position; a position missing from the sparse array reads as
        // false, so only checked rows are added.
        for (int index = 0; index < salesmen.size(); index++) {
            if (checkedPositions.get(index)) {
                selected.add(salesmen.get(index));
            }
        }
        Intent intent = new Intent();
        // Uses the same key as start, so the caller reads the result the same way it passed the
        // selection in.
        intent.putExtra("extra_bd_choice", (Serializable) selected);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The preselection is read before the presenter is created, so the field is set before
        // showSalesmen can run.
        loadSelection(getIntent());

        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.confirm));

        listView = (ListView) findViewById(R.id.list_view);
        // The adapter starts with no data; showSalesmen supplies the rows.
        adapter = new TrackerModifyBdAdapter(this, null);
        listView.setAdapter(adapter);

        presenter = new SalesmanListPresenter(this);
    }
}
