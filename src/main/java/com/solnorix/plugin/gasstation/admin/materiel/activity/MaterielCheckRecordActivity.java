/*
 * Shows the audit history of one material record in a vertical RecyclerView. The material id
 * arrives through the start helper's intent extra, and the presenter loads the records and hands
 * them back through the view callbacks.
 */
package com.solnorix.plugin.gasstation.admin.materiel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.materiel.adapter.MaterielCheckRecordAdapter;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditRecord;
import com.solnorix.plugin.gasstation.admin.materiel.presenter.MaterialAuditRecordsPresenter;
import com.solnorix.plugin.gasstation.admin.materiel.view.MaterialAuditView;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MaterielCheckRecordActivity extends BaseActivity implements MaterialAuditView {

    private MaterielCheckRecordAdapter adapter;
    private ArrayList<MaterialAuditRecord> records;

    public static void start(Activity activity, long materialId) {
        Intent intent = new Intent(activity, MaterielCheckRecordActivity.class);
        intent.putExtra("materialId", materialId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_materiel_check_record;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_materiel_check_record;
    }

    private MaterialAuditRecordsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra gives -1, which is passed to the presenter unchanged.
        long materialId = getIntent().getLongExtra("materialId", -1);
        super.onCreate(savedInstanceState);
        // The presenter is created and its load started only after super.onCreate, so the records
        // reach an adapter that already exists.
        presenter = new MaterialAuditRecordsPresenter(this);
        presenter.loadRecords(materialId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled when the screen is destroyed, so no callback arrives
        // after the activity is gone.
        presenter.cancelAll();
    }

    @Override
    protected void setupView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The activity and the adapter share this list, so showAuditRecords can add to it and then
        // just notify the adapter.
        records = new ArrayList<>();
        adapter = new MaterielCheckRecordAdapter(records);
        // The empty view is shown by the adapter whenever the shared list has no records.
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.list_empty_layout, null));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // Here the loading callback only clears the adapter's load-more state and does not show a
        // progress indicator.
        adapter.loadMoreComplete();
    }

    @Override
    public void showAuditRecords(List<MaterialAuditRecord> records) {
        // Records are appended, not replaced, so a second delivery would add to the rows already
        // shown.
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
        // The history is delivered in one batch, so the load-more footer is ended at once.
        adapter.loadMoreEnd();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
