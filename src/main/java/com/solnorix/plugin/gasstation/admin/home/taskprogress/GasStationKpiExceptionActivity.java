/*
 * Shows a gas station's KPI exception records for one target and lets the station's tracker add a
 * new record. The station, target and tracker ids come from the intent, read at the start of
 * setupView so getListParams can pass gasStationId and targetId to the list presenter. A text box
 * and save button send the entry through presenter.submitException. hideProgress, from
 * ProgressLoadingView, then shows a saved toast, refreshes the list and clears the box. The input
 * area is hidden when the signed-in user is not the tracker.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.KpiExceptionAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.GasStationKpiExceptionRecord;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.ExceptionRecordListPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ProgressLoadingView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

import java.util.ArrayList;

public class GasStationKpiExceptionActivity extends
        BaseListActivity<GasStationKpiExceptionRecord>
        implements ProgressLoadingView {

    private ExceptionRecordListPresenter presenter;

    private long gasStationId;
    private long targetId;
    private long trackerId;
    private String gasStationName;

    private EditText exceptionEdit;
    private Button saveButton;

    public static void start(
            Activity activity,
            long gasStationId,
            String gasStationName,
            long targetId,
            long trackerUserId
    ) {
        Intent intent = new Intent(activity, GasStationKpiExceptionActivity.class);
        intent.putExtra("gasStationId", gasStationId);
        intent.putExtra("gasStationName", gasStationName);
        intent.putExtra("targetId", targetId);
        intent.putExtra("trackerId", trackerUserId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exception_kpi;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_task_progress_error_tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void readIntent(Intent intent) {
        // Each id falls back to -1 when its extra is missing.
        gasStationId = intent.getLongExtra("gasStationId", -1);
        targetId = intent.getLongExtra("targetId", -1);
        gasStationName = intent.getStringExtra("gasStationName");
        trackerId = intent.getLongExtra("trackerId", -1);
    }

    @Override
    protected ListPresenter createPresenter() {
        // The presenter is also kept in a field because submitException needs it, and the activity
        // serves as both its list view and loading view.
        return presenter = new ExceptionRecordListPresenter(this, this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new KpiExceptionAdapter(this, new ArrayList<GasStationKpiExceptionRecord>());
    }

    @Override
    protected Object[] getListParams() {
        // Station id, then target id, both set by readIntent, which setupView runs first.
        return new Object[]{gasStationId, targetId};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_data);
    }

    /**
     * Acts as the save-success step. It shows a toast, refreshes so the new record appears, then
     * empties the input for the next entry.
     */
    @Override
    public void hideProgress() {
        showToast(R.string.gs_save_exception_success);
        refreshList();
        exceptionEdit.setText("");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void setupView() {
        // The list parameters come from the intent, so it is read before the base setup
        readIntent(getIntent());
        super.setupView();
        setupExceptionInput();
    }

    private void setupExceptionInput() {
        TextView exceptionName = (TextView) findViewById(R.id.tv_exception_name);
        TextView cannotAdd = (TextView) findViewById(R.id.tv_cannot_add);
        exceptionEdit = (EditText) findViewById(R.id.et_exception);
        saveButton = (Button) findViewById(R.id.btn_save);
        RelativeLayout exceptionEditLayout = (RelativeLayout) findViewById(R.id.rl_exception_input);
        CrmUserManager userManager = CrmUserManager.getInstance();
        CrmUserInfo userInfo = userManager.getUserInfo();
        // Input shows only when no user info is loaded or the user's id equals trackerId; anyone
        // else gets the layout hidden and the not-tracked text. With trackerId left at -1 by a
        // missing extra, any loaded user fails the match.
        if (userInfo != null && trackerId != userInfo.id) {
            exceptionEditLayout.setVisibility(View.GONE);
            cannotAdd.setText(getString(R.string.gs_not_tracked_by_me));
        } else {
            exceptionEditLayout.setVisibility(View.VISIBLE);
            // This branch hides the notice. The other branch sets only its text and leaves its
            // visibility to the layout.
            cannotAdd.setVisibility(View.GONE);
        }
        exceptionName.setText(gasStationName);
    }

    @Override
    protected void registerListeners() {
        // saveButton is assigned in setupExceptionInput, so this relies on setupView having run
        // before registerListeners.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitException();
            }
        });
    }

    private void submitException() {
        String exception = exceptionEdit.getText().toString();
        // An empty box sends nothing, but whitespace-only text still passes this check and is
        // submitted.
        if (TextUtils.isEmpty(exception)) {
            return;
        }
        presenter.submitException(gasStationId, targetId, gasStationName, exception);
    }
}
