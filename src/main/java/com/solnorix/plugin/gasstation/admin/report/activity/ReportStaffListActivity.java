/*
 * Lets the user search for and pick one staff member, then hands the choice back to the caller. A
 * tap on a row puts that SalesmanInfo under report_choice_data on an OK result and closes the
 * screen.
 */
package com.solnorix.plugin.gasstation.admin.report.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.report.adapter.StaffAdapter;
import com.solnorix.plugin.gasstation.admin.report.list.SalesmanList;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

/**
 * 员工列表
 */

public class ReportStaffListActivity extends BaseSearchListActivity<SalesmanInfo> {

    public static void start(Activity context, int requestCode) {
        // Started for a result, so the caller must handle the request code it passes, as
        // ReportEditActivity does with 1005.
        context.startActivityForResult(new Intent(context, ReportStaffListActivity.class), requestCode);
    }

    @Override
    protected ListPresenter<SalesmanInfo> createPresenter() {
        return new SalesmanList(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new StaffAdapter(this, null);
    }

    @Override
    protected void onListItemClick(SalesmanInfo item, int position) {
        super.onListItemClick(item, position);
        Intent intent = new Intent();
        // This key is read back by ReportEditActivity.onActivityResult; renaming it on only one
        // side breaks the hand-off.
        intent.putExtra("report_choice_data", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected Object[] getListParams() {
        // The typed keyword is the only parameter passed to SalesmanList.
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_gas_data);
    }

    @Override
    protected void setupView() {
        super.setupView();
        searchView.setEditTextInputHint(getString(R.string.gas_report_please_input_staff_name));
    }
}
