/*
 * Form for creating or editing a route application for one gas station. Without an apply_id extra
 * it starts as a new application: an empty form fragment is shown, the station row opens a
 * chooser, and the chosen station's route detail is requested from the presenter. With an id, the
 * presenter loads the application, and fillDetail swaps in a prefilled fragment. Submitting copies
 * the station onto the fragment's data and hands it to the presenter, and onSubmitSuccess closes
 * the screen. The title bar's right button opens the audit log for applyId.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.fragment.GsBizRoadInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.AuditStatus;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;

/**
 * 路线申请
 */
public class RoadApplyActivityActivity extends BaseActivity implements GasStationRoadView {

    /**
     * Request code for the station chooser; onActivityResult reads the chosen station only for
     * this code.
     */
    private static final int REQ_CHOOSE_GS = 1001;

    /**
     * Stays -1 until setupView reads the apply_id extra, and stays -1 for a new application. This
     * value is passed as is to submitRoad and to the audit log screen.
     */
    private long applyId = -1L;
    private long gasStationId;
    private String gasStationName;
    private TextView gasStationView;
    private TextView submitView;
    private GsBizRoadInfoFragment infoFragment;

    private GasStationRoadPresenter roadApplyPresenter;

    /**
     * 是否新增申请
     */
    private boolean newApply = true;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RoadApplyActivityActivity.class);
        activity.startActivity(intent);
    }

    public static void launchWithId(Activity activity, long applyId) {
        Intent intent = new Intent(activity, RoadApplyActivityActivity.class);
        intent.putExtra("apply_id", applyId);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_road_station_info;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_road_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped before the fragment sees them.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // The form fragment receives every OK result first, whatever its request code, so any
        // request code it handles still reaches it.
        if (infoFragment != null) {
            infoFragment.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case REQ_CHOOSE_GS:
                long chosenGsId = data.getLongExtra("chosen_gs_id", -1);
                String chosenGsName = data.getStringExtra("chosen_gs_name");

                // A missing id extra reads as -1 and leaves the current station unchanged.
                if (chosenGsId < 0) {
                    return;
                }

                gasStationId = chosenGsId;
                gasStationName = chosenGsName;
                gasStationView.setText(chosenGsName);
                // Choosing a station asks the presenter for that station's route detail, which is
                // later shown through fillDetail.
                roadApplyPresenter.loadRoadDetail(chosenGsId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created ahead of super.onCreate. setupView calls loadApplyDetail on it, so the presenter
        // must exist before the view is set up.
        roadApplyPresenter = new GasStationRoadPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        RoadApplyCommitLogsActivity.launch(getActivity(), applyId);
    }

    @Override
    protected void setupView() {
        super.setupView();
        applyId = getIntent().getLongExtra("apply_id", -1);
        // An id below zero marks a new application. Only a new application lets the station row
        // open the chooser.
        newApply = applyId < 0;

        gasStationView = (TextView) findViewById(R.id.tv_gas_station);
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_wait_review_log));

        submitView = (TextView) findViewById(R.id.tv_submit);
        submitView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submit();
            }
        });

        findViewById(R.id.ll_gas_station).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (newApply) {
                    ChooseRoadInfoGasStationActivity.startForResult(RoadApplyActivityActivity.this, REQ_CHOOSE_GS);
                }
            }
        });

        // An existing application shows no form until the presenter returns its detail. A new one
        // starts at once with an empty form fragment.
        if (applyId > 0) {
            roadApplyPresenter.loadApplyDetail(applyId);
        } else {
            infoFragment = GsBizRoadInfoFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_container, infoFragment).commitAllowingStateLoss();
        }
    }

    private void submit() {
        // The station is checked first, then the fragment's own validation. Either failure stops
        // the method before any request is sent.
        if (StringUtil.isEmpty(gasStationName)) {
            showToast(R.string.gas_please_choice_gas);
            return;
        }

        if (!infoFragment.validate()) {
            return;
        }

        BizRoadDetail request = infoFragment.getData();
        // The station fields live in the activity, not in the form, so they are copied onto the
        // fragment's data before sending.
        request.gasStationId = gasStationId;
        request.gasStationName = gasStationName;

        roadApplyPresenter.submitRoad(applyId, request);
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    private void fillDetail(BizRoadDetail detail) {
        if (detail == null) {
            return;
        }
        gasStationId = detail.gasStationId;
        gasStationName = detail.gasStationName;

        // Only an approved audit (AUDIT_SUC) makes the form read-only: submit is hidden and the
        // fragment is built non-editable. Every other status stays editable.
        boolean editable = detail.auditStatus != AuditStatus.AUDIT_SUC.getKey();
        submitView.setVisibility(editable ? View.VISIBLE : View.GONE);
        gasStationView.setText(detail.gasStationName);

        // Each detail replaces the container fragment. commitAllowingStateLoss lets the swap go
        // through even if the response arrives after the activity state has been saved.
        infoFragment = GsBizRoadInfoFragment.newInstance(detail, editable);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, infoFragment).commitAllowingStateLoss();
    }

    @Override
    public void showApplyDetail(BizRoadDetail detail) {
        fillDetail(detail);
    }

    @Override
    public void showRoadDetail(BizRoadDetail detail) {
        fillDetail(detail);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
