/*
 * Shows a searchable list of gas stations with their operating figures for an area id and bd id
 * over a date range, and lets the user narrow it by date, gas status and operate status. The
 * launch extras are read in onCreate and setupView, then handed to an OperateListLoader2, which
 * acts as the list presenter. Each filter change is pushed into that loader. Status filters are
 * picked in GasSingleChoiceListActivity and come back through onActivityResult under request codes
 * 2000 and 2001. The data_type extra turns on enterprise mode, which changes the title, the
 * adapter, the allowed date span, the status choices and where a tapped row leads.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;

public class OperateGasListActivity extends BaseSearchListActivity<OperateListInfo> {

    private long areaId;
    private long bdId;

    private String[] gasStatusNames;
    private String[] operateStatusNames;

    private long startTime;
    private long endTime;

    private RelativeLayout dateLayout;
    private TextView dateText;
    private RelativeLayout gasStatusLayout;
    private TextView gasStatusText;
    private RelativeLayout operateStatusLayout;
    private TextView operateStatusText;

    private DateRangePickerDialog dateRangeDialog;

    private OperateListLoader2 loader2;

    private int dataType;

    /**
     * Packs the ids, the range bounds and the mode into extras under the keys that onCreate and
     * setupView read back; the bounds are stored as startTime and endTime even though the
     * parameters are named startDate and endDate.
     */
    public static void start(Context context, long areaId, long bdId, long startDate, long endDate, int dataType) {
        Intent intent = new Intent(context, OperateGasListActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("bdId", bdId);
        intent.putExtra("startTime", startDate);
        intent.putExtra("endTime", endDate);
        intent.putExtra("data_type", dataType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dashboard_operate_list;
    }

    @Override
    protected int getTitleResourceId() {
        return isEnterpriseMode() ? R.string.enterprise_gs_list : R.string.title_opeate_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker, or a result that carries no intent, leaves every label and filter
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (intent != null) {
                String newValue = intent.getStringExtra("item");
                if (requestCode == 2000) {
                    gasStatusText.setText(newValue);

                    // The picker returns the chosen display name, so it is mapped back to its
                    // status by name; a name with no match still updates the label but leaves the
                    // loader's filter as it was.
                    GasStatus gasStatus = GasStatus.valueOfStatus(newValue);
                    if (gasStatus != null) {
                        loader2.setIsNewGsFilter(gasStatus.getCode());
                    }
                } else if (requestCode == 2001) {
                    operateStatusText.setText(newValue);

                    // The operate status uses the same name-to-code lookup, so picking the first
                    // entry, ALL, sets the loader's filter to code -1.
                    OperateStatus operateStatus = OperateStatus.valueOfStatus(newValue);
                    if (operateStatus != null) {
                        loader2.setOperateStatus(operateStatus.getCode());
                    }
                }
            }
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Missing extras fall back to -1 for the ids and 0 for the range bounds.
        areaId = getIntent().getLongExtra("areaId", -1);
        bdId = getIntent().getLongExtra("bdId", -1);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);

        dateLayout = (RelativeLayout) findViewById(R.id.rl_date);
        dateText = (TextView) findViewById(R.id.tv_date);
        gasStatusLayout = (RelativeLayout) findViewById(R.id.rl_gas_status);
        gasStatusText = (TextView) findViewById(R.id.tv_gas_status);
        operateStatusLayout = (RelativeLayout) findViewById(R.id.rl_operate_status);
        operateStatusText = (TextView) findViewById(R.id.tv_operate_status);

        gasStatusNames = GasStatus.getStatusNames();
        // Enterprise mode (dataType 1) drops the last status, HIDE, so the picker offers three
        // names instead of four.
        operateStatusNames = OperateStatus.getStatusNames(dataType == 1);
        // The labels need the name arrays and range fields set above, and the dialog reads the
        // range, so these two calls must come last.
        setupFilterTexts();
        setupDateDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dataType is read before super.onCreate so that any override the base class runs during
        // creation, such as getTitleResourceId or createAdapter, already sees the right mode.
        dataType = getIntent().getIntExtra("data_type", 0);
        super.onCreate(savedInstanceState);
    }

    private void setupFilterTexts() {
        // Each filter starts on the first name of its array, which for operate status is ALL.
        gasStatusText.setText(gasStatusNames[0]);
        operateStatusText.setText(operateStatusNames[0]);
        // The first label uses DashboardDateUtil's short format, while later picks in setDateRange
        // use the yy.MM.dd pattern.
        dateText.setText(getString(R.string.label_show_date, DashboardDateUtil.formatShortDate(startTime), DashboardDateUtil.formatShortDate(endTime)));
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRangeDialog.show();
            }
        });

        gasStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2000 routes the answer to the gas status branch of
                // onActivityResult.
                GasSingleChoiceListActivity.start(OperateGasListActivity.this, "", gasStatusNames, -1, 2000);
            }
        });

        operateStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2001 routes the answer to the operate status branch.
                GasSingleChoiceListActivity.start(OperateGasListActivity.this, "", operateStatusNames, -1, 2001);
            }
        });
    }

    private void setupDateDialog() {
        dateRangeDialog = new DateRangePickerDialog(this, new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long startTime, long endTime) {
                // Outside enterprise mode a range must lie within one calendar month; otherwise a
                // toast is shown and the range, label and list stay as they were.
                if (isEnterpriseMode() || CalendarUtil.isSameMonth(startTime, endTime)) {
                    setDateRange(startTime, endTime);
                } else {
                    showToast(R.string.gs_start_end_time_error);
                }
            }
        });
        // The dialog opens on the range the activity was launched with.
        dateRangeDialog.setStartDate(startTime);
        dateRangeDialog.setEndDate(endTime);
        DashboardDateUtil.initDatePicker(dateRangeDialog);
    }

    /**
     * Updates the shown range, pushes it to the loader, then reloads; the loader must get the new
     * range before refreshList runs.
     */
    private void setDateRange(long start, long end) {
        startTime = start;
        endTime = end;

        final String showDate = getString(R.string.label_show_date, DateTimeUtil.format(start, "yy.MM.dd"),
                DateTimeUtil.format(end, "yy.MM.dd"));
        dateText.setText(showDate);
        loader2.setDateRange(startTime, endTime);

        refreshList();
    }

    @Override
    protected ListPresenter<OperateListInfo> createPresenter() {
        // The loader is kept in a field as well as returned, because filter and date changes are
        // later pushed straight into it.
        loader2 = new OperateListLoader2(this, this, areaId, bdId, startTime, endTime, dataType);
        return loader2;
    }

    @Override
    protected void onListItemClick(OperateListInfo bean, int position) {
        // Enterprise mode skips the chooser and opens GasOperateActivity directly; other modes go
        // through OperateTypeChoiceActivity, which offers that view among other options.
        if (isEnterpriseMode()) {
            GasOperateActivity.start(OperateGasListActivity.this, areaId, bdId, bean.gasStationId, startTime, endTime, bean.gasStationName, dataType);
        } else {
            OperateTypeChoiceActivity.start(OperateGasListActivity.this, areaId, bdId, bean.gasStationId, startTime, endTime, bean.gasStationName, dataType);
        }
    }

    @Override
    protected Object[] getListParams() {
        // The search keyword is the only list parameter; the filters and the range reach the
        // loader through its setters instead.
        return new Object[]{keyword};
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // The adapter starts with an empty list and is given the enterprise flag.
        return new OperateListAdapter(this, new ArrayList<OperateListInfo>(), isEnterpriseMode());
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    public boolean isEnterpriseMode() {
        return dataType == 1;
    }
}
