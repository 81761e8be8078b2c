/*
 * Shows a screen of report-type rows and turns a tap on one into the next step. The error row
 * opens ReportErrorListActivity, and every other row opens ReportEditActivity with a fixed numeric
 * report type. setupView binds all seven rows to one shared listener, which picks the target by
 * the tapped view's id.
 */
package com.solnorix.plugin.gasstation.admin.report.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;

/**
 * 选择报备类型
 */

public class AddReportTypeChoiceActivity extends GasBaseActivity {

    /**
     * The type codes passed here decide, inside ReportEditActivity, whether an end date is shown
     * and required. That happens only for 1 (vacation row) and 6 (leave row).
     */
    private final View.OnClickListener clickListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.rl_report_error:
                    ReportErrorListActivity.start(AddReportTypeChoiceActivity.this);
                    break;
                case R.id.rl_vacation_edit:
                    ReportEditActivity.start(AddReportTypeChoiceActivity.this, 1);
                    break;
                case R.id.rl_leave_edit:
                    ReportEditActivity.start(AddReportTypeChoiceActivity.this, 6);
                    break;
                case R.id.rl_entry_edit:
                    ReportEditActivity.start(AddReportTypeChoiceActivity.this, 2);
                    break;
                case R.id.rl_into_edit:
                    ReportEditActivity.start(AddReportTypeChoiceActivity.this, 3);
                    break;
                case R.id.rl_quit_edit:
                    ReportEditActivity.start(AddReportTypeChoiceActivity.this, 4);
                    break;
                case R.id.rl_out_edit:
                    ReportEditActivity.start(AddReportTypeChoiceActivity.this, 5);
                    break;
            }
        }
    };

    /**
     * Launches with a plain intent and no extras.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, AddReportTypeChoiceActivity.class));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_add_report_type;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choice_report_type_text;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Each id handled in the listener's switch must also be registered here, or its row stays
        // inert.
        findViewById(R.id.rl_report_error).setOnClickListener(clickListener);
        findViewById(R.id.rl_vacation_edit).setOnClickListener(clickListener);
        findViewById(R.id.rl_leave_edit).setOnClickListener(clickListener);
        findViewById(R.id.rl_entry_edit).setOnClickListener(clickListener);
        findViewById(R.id.rl_into_edit).setOnClickListener(clickListener);
        findViewById(R.id.rl_quit_edit).setOnClickListener(clickListener);
        findViewById(R.id.rl_out_edit).setOnClickListener(clickListener);
    }
}
