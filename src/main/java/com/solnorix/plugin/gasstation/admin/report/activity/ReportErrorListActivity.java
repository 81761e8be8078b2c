/*
 * Shows a searchable list of report errors. ReportErrorList loads the items, ReportErrorAdapter
 * draws them and lets each be confirmed, and the current search keyword is handed to the loader as
 * its only parameter.
 */
package com.solnorix.plugin.gasstation.admin.report.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.report.adapter.ReportErrorAdapter;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportErrorItem;
import com.solnorix.plugin.gasstation.admin.report.list.ReportErrorList;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

/**
 * 报备错误纠错
 */

public class ReportErrorListActivity extends BaseSearchListActivity<ReportErrorItem> {

    /**
     * Opened from the report-error row in AddReportTypeChoiceActivity.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, ReportErrorListActivity.class));
    }

    @Override
    protected ListPresenter<ReportErrorItem> createPresenter() {
        return new ReportErrorList(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // Starts with a null item list. ReportErrorAdapter casts its context to Activity for its
        // dialog and request, so it must get this activity as its context.
        return new ReportErrorAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_gas_data);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_report_error_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_report_error_title;
    }
}
