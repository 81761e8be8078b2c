/*
 * Shows a searchable list of accompany records for a dashboard time range and status filter, and a
 * tap on a record opens its detail screen. The launching intent carries the ids and the range, and
 * setupView reads them, binds the date and status rows and builds a date range picker.
 * createPresenter hands bdId and the range to an AccompanyListLoader kept in a field. Later picker
 * choices and status picks from a single-choice screen are pushed into that loader through
 * setTimeRange and setValidFlag. Only the search keyword goes through getListParams.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.visit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AccompanyVisitDetailActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.visit.adapter.AccompanyRecordAdapter;
import com.solnorix.plugin.gasstation.admin.visit.model.AccompanyRecord;
import com.solnorix.plugin.gasstation.admin.visit.model.ValidAccompanyStatus;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;

public class DashBoradAccompanyListActivity extends BaseSearchListActivity<AccompanyRecord> {
    /**
     * Request code for the status chooser, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_FOR_CHOOSE_LIST = 1000;

    private RelativeLayout dateLayout;
    private TextView dateText;
    private RelativeLayout statusLayout;
    private TextView statusText;

    private long bdId;
    private long startTime;
    private long endTime;
    private String[] statusOptions;
    private AccompanyListLoader accompanyListLoader;

    /**
     * Called from the picker: stores the range, shows it with the yy.MM.dd pattern, passes it to
     * the loader and reloads through refreshList.
     */
    private void onDateRangeChanged(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        dateText.setText(getString(R.string.label_show_date,
                DateTimeUtil.format(startTime, "yy.MM.dd"),
                DateTimeUtil.format(endTime, "yy.MM.dd")));

        accompanyListLoader.setTimeRange(this.startTime, this.endTime);
        refreshList();
    }


    /**
     * Puts the ids and the time range into extras that setupView reads back; areaId is stored but
     * this screen never reads it.
     */
    public static void start(Context context, long areaId, long bdId, long startTimeStamp, long endTimeStamp) {
        Intent intent = new Intent(context, DashBoradAccompanyListActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("bdId", bdId);
        intent.putExtra("startTime", startTimeStamp);
        intent.putExtra("endTime", endTimeStamp);
        context.startActivity(intent);
    }

    private void setupDatePicker() {
        datePicker = new DateRangePickerDialog(this, new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long startTime, long endTime) {
                onDateRangeChanged(startTime, endTime);
            }
        });
        // Opens the picker on the range that came in with the intent.
        datePicker.setStartDate(startTime);
        datePicker.setEndDate(endTime);
        DashboardDateUtil.initDatePicker(datePicker);
    }

    private void updateDateText() {
        // The first display uses DashboardDateUtil formatting, while later range changes use the
        // yy.MM.dd pattern in onDateRangeChanged.
        dateText.setText(getString(R.string.label_show_date,
                DashboardDateUtil.formatShortDate(startTime),
                DashboardDateUtil.formatShortDate(endTime)));
    }

    @Override
    protected ListPresenter<AccompanyRecord> createPresenter() {
        // The loader is kept in a field so that date and status changes can be pushed into it
        // later.
        accompanyListLoader = new AccompanyListLoader(this, bdId, startTime, endTime);
        return accompanyListLoader;
    }

    @Override
    protected void onListItemClick(AccompanyRecord item, int position) {
        AccompanyVisitDetailActivity.start(this, item.id, item.gasStationName);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new AccompanyRecordAdapter(this, new ArrayList<AccompanyRecord>());
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dashboard_visit_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.title_accompany_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (REQUEST_CODE_FOR_CHOOSE_LIST == requestCode) {
                String item = data.getStringExtra("item");
                statusText.setText(item);
                // The chosen label is mapped back to a status; an unmatched label still shows in
                // the text but leaves the loader's filter as it was.
                ValidAccompanyStatus status = ValidAccompanyStatus.valueOfStatus(item);
                if (status != null) {
                    accompanyListLoader.setValidFlag(status.getCode());
                }
            }
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.show();
            }
        });

        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chooser on the same options array, and the picked string comes back in
                // the item extra.
                GasSingleChoiceListActivity.start(DashBoradAccompanyListActivity.this, "", statusOptions, -1, REQUEST_CODE_FOR_CHOOSE_LIST);
            }
        });
    }

    /**
     * Created in setupDatePicker, so the date row's click handler relies on setupView having run
     * first.
     */
    private DateRangePickerDialog datePicker;

    @Override
    protected void setupView() {
        super.setupView();
        // Missing extras fall back to -1 for the id and 0 for both times.
        bdId = getIntent().getLongExtra("bdId", -1);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);

        dateLayout = (RelativeLayout) findViewById(R.id.rl_date);
        dateText = (TextView) findViewById(R.id.tv_date);
        statusLayout = (RelativeLayout) findViewById(R.id.rl_valid_status);
        statusText = (TextView) findViewById(R.id.tv_visit_status);

        statusOptions = getResources().getStringArray(R.array.gs_valid_accompany);
        // The first option is shown until the user picks another.
        statusText.setText(statusOptions[0]);

        updateDateText();

        // The picker is built after the times are read, so it starts on the passed range.
        setupDatePicker();
    }
}
