/*
 * Lists the monthly report records and lets the user recall one after confirming an alert. The
 * activity is both the list view and the MonthlyReportView for its presenter. The adapter's recall
 * callback opens the alert, and its confirm button calls presenter.cancelReport. The presenter
 * reports success through onReportCancelled, which refreshes the list so rows are rebuilt from new
 * data.
 */
package com.solnorix.plugin.gasstation.admin.home.monthly;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

public class MonthlyReportConfirmActivity extends BaseListActivity<GsMonthlyReportBean> implements MonthlyReportView {

    private MonthlyReportPresenter presenter;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, MonthlyReportConfirmActivity.class));
    }

    @Override
    protected ListPresenter<GsMonthlyReportBean> createPresenter() {
        // The presenter is stored in a field as well as returned, because the recall dialog needs
        // it to call cancelReport.
        return presenter = new MonthlyReportPresenter(this, this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new MonthlyReportAdapter(this, new MonthlyReportAdapter.OnRecallListener() {
            @Override
            public void onRecall(final GsMonthlyReportBean bean) {
                // The alert carries cancel and OK labels. The cancel handler below is empty, so
                // only confirming sends the recall.
                DialogParams params = new DialogParams(
                        getString(R.string.gs_recall_confirm_title),
                        getString(R.string.gs_recall_tip),
                        DialogLevel.ALERT,
                        getString(R.string.gas_cancel),
                        getString(R.string.gas_ok)
                );
                params.isShowTitle = true;
                DialogFactory.createDialog(MonthlyReportConfirmActivity.this,
                        params,
                        new AbstractDialogClickListener() {
                            @Override
                            public void onCancelClick(AbsWLQQDialog dialog, View appearView) {

                            }

                            @Override
                            public void onConfirmClick(AbsWLQQDialog dialog, View appearView) {
                                presenter.cancelReport(bean);
                            }
                        }).show();
            }
        });
    }

    @Override
    protected Object[] getListParams() {
        // The list request takes no extra arguments, so an empty array is returned.
        return new Object[0];
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_month_report_title;
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    public void onReportCancelled() {
        // Refreshes after a successful recall so the recalled row is redrawn from the reloaded
        // data.
        refreshList();
    }
}
