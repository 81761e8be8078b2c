/*
 * Lists filed reports with no search filter, loaded by ReportList and drawn by ReportListAdapter.
 * An add button opens AddReportTypeChoiceActivity, and each later return to this screen refreshes
 * the list so new filings appear.
 */
package com.solnorix.plugin.gasstation.admin.report.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.report.adapter.ReportListAdapter;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportListItem;
import com.solnorix.plugin.gasstation.admin.report.list.ReportList;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;

public class ReportListActivity extends BaseListActivity<ReportListItem> {

    /**
     * Stays true until the first onResume has passed, which lets onResume skip the refresh when
     * the screen first appears.
     */
    private boolean firstResume = true;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, ReportListActivity.class));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_report_list;
    }

    @Override
    protected ListPresenter<ReportListItem> createPresenter() {
        return new ReportList(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new ReportListAdapter(this, new ArrayList<ReportListItem>());
    }

    @Override
    protected Object[] getListParams() {
        // 无条件检索
        return new Object[0];
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_report_list_title;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch the refresh is skipped. For example, after a filing screen finishes and
        // this one resumes, firstResume is already false and refreshList runs.
        if(!firstResume){
            // 刷新列表
            refreshList();
        }
        firstResume = false;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // The button is looked up in this activity's own layout, so activity_report_list must
        // contain btn_add_report.
        View addReportView = findViewById(R.id.btn_add_report);
        addReportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddReportTypeChoiceActivity.start(ReportListActivity.this);
            }
        });
    }
}
