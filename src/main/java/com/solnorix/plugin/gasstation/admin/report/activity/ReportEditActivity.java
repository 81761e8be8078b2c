/*
 * Lets the user file a report of one type. The type comes from the launching intent, and a staff
 * member is picked on ReportStaffListActivity and returned through onActivityResult. The start and
 * end dates come from two DateField pickers. On submit, validateInput checks the choices, and if
 * they pass, a FilingAddRequest is queued on taskQueue and closes the screen once its result
 * arrives. setupView must run before any click, since it creates taskQueue and the pickers and
 * sets reportType.
 */
package com.solnorix.plugin.gasstation.admin.report.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.report.bean.GasReportType;
import com.solnorix.plugin.gasstation.admin.report.filing.FilingAddRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DateField;
import com.solnorix.plugin.gasstation.base.RequestManager;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.Serializable;

/**
 * 添加报备
 */

public class ReportEditActivity extends GasBaseActivity {

    private TextView nameText;
    private TextView typeText;
    private RequestManager taskQueue;
    private RelativeLayout endLayout;
    private DateField endPicker;
    private DateField startPicker;
    /**
     * Stays null until a staff member comes back from the picker. validateInput refuses to submit
     * while it is null, which guards the selectedStaff dereferences in the submit branch.
     */
    private SalesmanInfo selectedStaff = null;
    private int reportType;

    private final View.OnClickListener clickListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.rl_name_layout:
                    // Request code 1005 must match the case in onActivityResult, or the picked
                    // staff member is ignored.
                    ReportStaffListActivity.start(ReportEditActivity.this, 1005);
                    break;
                case R.id.tv_submit:
                    // 校验输入
                    if (validateInput()) {
                        //请求
                        FilingAddRequest request = new FilingAddRequest(ReportEditActivity.this, null) {

                            // The screen is finished only here, in the result callback, not right
                            // after the request is queued.
                            @Override
                            public void onResult(Void aVoid) {
                                super.onResult(aVoid);
                                ReportEditActivity.this.finish();
                            }
                        }.withFiling(reportType, startPicker.getText(), endPicker.getText(),
                                selectedStaff.id, selectedStaff.realname);
                        // The request runs through taskQueue so that onDestroy can cancel it.
                        taskQueue.startRequest(request);
                    }
                    break;
            }
        }
    };

    public static void start(Activity context, int reportType) {
        Intent starter = new Intent(context, ReportEditActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if this screen already runs in the task, the activities
        // above it are closed instead of a second copy being stacked on top.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("reportType", reportType);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_add_report_detail;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_report_add_report;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1005:
                // The key must match the one ReportStaffListActivity puts on its result. The
                // instanceof check also drops a missing or null extra.
                Serializable serializable = data.getSerializableExtra("report_choice_data");
                if (serializable instanceof SalesmanInfo) {
                    selectedStaff = (SalesmanInfo) serializable;
                    nameText.setText(selectedStaff.realname);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still held by taskQueue as the screen is torn down.
        taskQueue.cancelAll();
        super.onDestroy();
    }

    @Override
    protected void setupView() {
        super.setupView();
        taskQueue = new RequestManager();
        endLayout = (RelativeLayout) findViewById(R.id.rl_time_end_layout);
        TextView endTimeText = (TextView) findViewById(R.id.tv_end_time);
        RelativeLayout startLayout = (RelativeLayout) findViewById(R.id.rl_time_start_layout);
        TextView startTimeText = (TextView) findViewById(R.id.tv_start_time);
        RelativeLayout nameLayout = (RelativeLayout) findViewById(R.id.rl_name_layout);
        nameText = (TextView) findViewById(R.id.tv_name_text);
        typeText = (TextView) findViewById(R.id.tv_report_type_text);
        View submitText = findViewById(R.id.tv_submit);

        submitText.setOnClickListener(clickListener);
        // Both pickers are marked as not to be left empty, but validateInput does the checks
        // itself, including the end date depending on the report type.
        startPicker = (DateField) new DateField(startLayout, startTimeText, null)
                .setLabel(getString(R.string.gs_choose_start_date))
                .setAllowEmpty(false);
        startPicker.setEnabled(true);

        endPicker = (DateField) new DateField(endLayout, endTimeText, null)
                .setLabel(getString(R.string.gs_choose_end_date))
                .setAllowEmpty(false);
        endPicker.setEnabled(true);

        nameLayout.setOnClickListener(clickListener);
        // Must run after endLayout and typeText are assigned above, since loadReportType uses
        // both.
        loadReportType();
    }

    private void loadReportType() {
        // A missing extra falls back to type 1, which keeps the end date visible.
        reportType = getIntent().getIntExtra("reportType", 1);
        if (reportType != 1 && reportType != 6) {
            // 隐藏结束时间
            endLayout.setVisibility(View.GONE);
        }
        GasReportType gasReportType = GasReportType.get(reportType);
        typeText.setText(getString(R.string.gas_report_edit_type, gasReportType.getName()));
    }

    private boolean validateInput() {
        // The checks run in the order staff, start date, end date and stop at the first failure,
        // so one tap shows at most one toast.
        if (selectedStaff == null) {
            MessageToastFactory.create().show(getString(R.string.gas_report_please_choice_name));
            return false;
        }

        String startTime = startPicker.getText();
        if (StringUtil.isBlank(startTime)) {
            MessageToastFactory.create().show(getString(R.string.gas_report_please_choice_start));
            return false;
        }

        String endTime = endPicker.getText();
        // Only types 1 and 6 require an end date, matching the types whose end picker
        // loadReportType leaves visible. For example, type 2 passes with a blank end date.
        boolean needCheck = reportType == 1
                || reportType == 6;
        if (needCheck && StringUtil.isBlank(endTime)) {
            MessageToastFactory.create().show(getString(R.string.gas_report_please_choice_end));
            return false;
        }
        return true;
    }
}
