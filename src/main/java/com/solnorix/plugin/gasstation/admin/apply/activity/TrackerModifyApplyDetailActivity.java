/*
 * One detail screen that runs in two modes, chosen by the "ext.readOnly" extra. Read-only mode is
 * entered through startReadOnly. It loads a saved application by id, disables the reason field,
 * hides submit and adds a log button to the title bar. Edit mode is entered through startForBd. It
 * shows the chosen salesman's name and submits a typed reason for that salesman's id. In either
 * mode, if the required id extra is missing it reads as -1 and the activity finishes at once. The
 * presenter reports back through showDutyField, showMessage and showEmpty.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.presenter.DutyFieldApplyPresenter;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyDetail;
import com.solnorix.plugin.gasstation.admin.apply.view.DutyFieldApplyView;
import com.solnorix.plugin.gasstation.admin.station.activity.RoadApplyCommitLogsActivity;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

public class TrackerModifyApplyDetailActivity extends BaseActivity implements DutyFieldApplyView {

    private DutyFieldApplyPresenter presenter;
    private boolean readOnly = false;
    /**
     * The value -1 means "no id". setupView finishes the activity when the matching extra is
     * absent.
     */
    private long applyId = -1;
    private long bdId = -1;
    private String bdName;

    private EditText reasonInput;
    private TextView salesmanView;
    private TextView gasStationView;

    public static void startReadOnly(Context context, long applyId) {
        Intent intent = new Intent(context, TrackerModifyApplyDetailActivity.class);
        intent.putExtra("ext.readOnly", true);
        intent.putExtra("ext.applyId", applyId);
        context.startActivity(intent);
    }

    public static void startForBd(Context context, String name, long id) {
        Intent intent = new Intent(context, TrackerModifyApplyDetailActivity.class);
        intent.putExtra("ext.readOnly", false);
        intent.putExtra("ext.bdName", name);
        intent.putExtra("ext.bdId", id);
        context.startActivity(intent);
    }

    private void setupReadOnlyView() {
        // Replaces the default confirm title and adds a right-side button that opens the commit
        // log.
        mTitleBarWidget.setTitleText(getString(R.string.gas_apply_detail));
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_apply_log));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }

            @Override
            public void onRightBtnClick(View v) {
                // applyId is set in setupView right after this listener is installed, so it
                // already holds the loaded id by the time the button can be tapped.
                RoadApplyCommitLogsActivity.launchWithServer(TrackerModifyApplyDetailActivity.this, applyId,
                        5, "gs-crm", "gs_tracker_modify_apply");
            }
        });
        // Read-only mode disables the reason field and removes submit, so only the loaded data is
        // shown.
        reasonInput.setEnabled(false);
        findViewById(R.id.btn_submit).setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // An empty result sends the user to the application list and closes this screen.
        startActivity(new Intent(this, TrackerModifyApplyListActivity.class));
        finish();
    }

    @Override
    public void showDutyField(DutyFieldApplyDetail output) {
        // Fills all three fields from the loaded application. In edit mode this can overwrite the
        // salesman name that setupView set from the intent.
        salesmanView.setText(output.bdUserName);
        gasStationView.setText(output.targetGsName);
        reasonInput.setText(output.applyRemark);
    }

    @Override
    public void showMessage(String message) {
        // Messages are written into the gas station field rather than shown as a toast.
        gasStationView.setText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_tracker_modify_apply_detail;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_apply_confirm;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = reasonInput.getText().toString();
                // An empty reason blocks submission and shows a toast.
                if (StringUtil.isEmpty(reason)) {
                    MessageToastFactory.getInstance().showToast(R.string.gas_apply_empty_reason);
                } else {
                    // This local re-reads the id from the intent and shadows the field. Both hold
                    // the same value, because setupView reads the same extra.
                    long bdId = getIntent().getLongExtra("ext.bdId", -1);
                    if (-1 != bdId) {
                        presenter.submitDutyFieldApply(bdId, reason);
                    } else {
                        MessageToastFactory.getInstance().showToast("销售ID为空");
                    }
                }
            }
        });
    }


    @Override
    protected void setupView() {
        super.setupView();

        presenter = new DutyFieldApplyPresenter(this);

        reasonInput = (EditText) findViewById(R.id.et_reason);
        salesmanView = (TextView) findViewById(R.id.tv_salesman);
        gasStationView = (TextView) findViewById(R.id.tv_gas_station);

        // A missing extra defaults to edit mode.
        readOnly = getIntent().getBooleanExtra("ext.readOnly", false);
        if (readOnly) {
            // The title bar and the disabled input are set before the id check, so they apply even
            // when the activity then finishes.
            setupReadOnlyView();

            applyId = getIntent().getLongExtra("ext.applyId", -1);
            if (-1 == applyId) {
                finish();
            } else {
                presenter.loadDutyFieldDetail(applyId);
            }
        } else {
            // In edit mode the salesman id is required. The name is only displayed and is not
            // checked.
            bdId = getIntent().getLongExtra("ext.bdId", -1);
            if (-1 == bdId) {
                finish();
            } else {
                bdName = getIntent().getStringExtra("ext.bdName");
                salesmanView.setText(bdName);

                // Edit mode does not load by id; it calls a separate presenter load.
                presenter.loadCertApplyDetail();
            }
        }
    }

}
