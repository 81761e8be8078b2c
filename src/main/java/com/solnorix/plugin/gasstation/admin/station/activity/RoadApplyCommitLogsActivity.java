/*
 * Shows the audit log of a submitted record in a vertical list. The launchers put the record id
 * and a type code into the intent, and onCreate maps the type to one of the AuditLogPresenter
 * loads. The presenter reports back through showAuditLogs or showEmptyState. Pending requests are
 * cancelled in onDestroy.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.road.AuditLogOutput;
import com.solnorix.plugin.gasstation.admin.station.road.RoadApplyLogsAdapter;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核日志
 */
public class RoadApplyCommitLogsActivity extends BaseActivity implements AuditLogView {

    private ArrayList<AuditLogOutput> logs;
    private RoadApplyLogsAdapter logAdapter;

    private AuditLogPresenter logPresenter;

    /**
     * Defaults to type 1, the route-info audit log.
     */
    public static void launch(Activity activity, long applyCommitId) {
        launchWithType(activity, applyCommitId, 1);
    }

    public static void launchWithType(Activity activity, long applyCommitId, int type) {
        Intent intent = new Intent(activity, RoadApplyCommitLogsActivity.class);
        intent.putExtra("apply_commit_id", applyCommitId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Only type 5 reads the server and module names carried in this intent.
     */
    public static void launchWithServer(Activity activity, long applyCommitId, int type, String host, String appName) {
        Intent intent = new Intent(activity, RoadApplyCommitLogsActivity.class);
        intent.putExtra("apply_commit_id", applyCommitId);
        intent.putExtra("type", type);
        intent.putExtra("server_name", host);
        intent.putExtra("module_name", appName);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_wait_review_log;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_road_apply_logs;
    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPresenter = new AuditLogPresenter(this);

        long applyCommitId = getIntent().getLongExtra("apply_commit_id", -1);
        int type = getIntent().getIntExtra("type", -1);
        String serverName = getIntent().getStringExtra("server_name");
        String moduleName = getIntent().getStringExtra("module_name");

        // A missing or non-positive id skips loading, so the list stays empty.
        if (applyCommitId <= 0) {
            return;
        }

        // Types 1 and 4 share loadRoadAuditLogs with different audit keys. Type 2 uses
        // loadAuditLogs, 3 loads archive logs, and 5 loads paged logs from the given server and
        // module. A missing extra (-1) or any other value loads nothing.
        switch (type) {
            case 1:
                logPresenter.loadRoadAuditLogs(applyCommitId, "ROAD_INFO_AUDIT");
                break;
            case 2:
                logPresenter.loadAuditLogs(applyCommitId);
                break;
            case 3:
                logPresenter.loadArchiveAuditLogs(applyCommitId);
                break;
            case 4:
                logPresenter.loadRoadAuditLogs(applyCommitId, "BRAND_AUDIT");
                break;
            case 5:
                logPresenter.loadPagedAuditLogs(applyCommitId, serverName, moduleName);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's requests so that no callback reaches the list after the screen
        // is destroyed.
        logPresenter.cancelAll();
    }

    @Override
    protected void setupView() {
        super.setupView();
        initList();
    }

    private void initList() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The list and adapter are created during setupView, and both callbacks below use them, so
        // these callbacks rely on view setup having run.
        logs = new ArrayList<>();
        logAdapter = new RoadApplyLogsAdapter(logs);
        logAdapter.setEmptyView(View.inflate(getActivity(), R.layout.list_empty_layout, null));
        recyclerView.setAdapter(logAdapter);
    }

    @Override
    public void showEmptyState() {
        // No rows are added; only the load-more state is ended, so the empty view set in initList
        // remains what the user sees.
        logAdapter.loadMoreComplete();
    }

    @Override
    public void showAuditLogs(List<AuditLogOutput> logs) {
        // Appends the received logs to the list given to the adapter, redraws every row and marks
        // loading as ended.
        this.logs.addAll(logs);
        logAdapter.notifyDataSetChanged();
        logAdapter.loadMoreEnd();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
