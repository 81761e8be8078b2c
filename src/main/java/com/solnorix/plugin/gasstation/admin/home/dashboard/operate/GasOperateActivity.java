/*
 * Shows one gas station's operating figures for a date range: totals at the top, a per-day line
 * chart of a chosen metric, and a detail panel for the tapped day. The launch intent carries the
 * station, area id, bdId and range. setupView reads them, builds the date picker and hands them to
 * an OperateListLoader that is given this activity as its OperateListView; showOperateAll and
 * showError are that view's callbacks. showOperateAll stores the day list that showChart and the
 * chart's selection listener read, and then draws the first metric. The data_type extra selects
 * enterprise mode, which changes the layout and leaves out the refund views.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class GasOperateActivity extends BaseActivity implements View.OnClickListener,
        OperateListView {

    /**
     * Request code used both to launch the metric picker and to recognize its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Metric labels from the gas_operate array; createEntry maps positions 0 to 3 to total order
     * amount, order count, amount per order and profit, so the array order must match that
     * mapping.
     */
    private String[] metricNames;
    private TextView tvDate;
    private TextView tvGmv;
    private TextView tvAllOrderCount;
    private TextView tvOrderPerAmount;
    private TextView tvAllProfit;
    private TextView tvChoose;
    private CustomLineChart chart;
    private LinearLayout chartDateLayout;
    private TextView tvChartDate;
    private TextView tvChartGmv;
    private TextView tvChartOrderCount;
    private TextView tvChartProfit;
    private TextView tvChartPerAmount;
    private TextView tvChartGasStatus;
    private TextView tvChartOperateStatus;

    private OperateListLoader dataLoader;
    private DateRangePickerDialog datePicker;

    /**
     * Per-day rows from the most recent showOperateAll, kept for redrawing the chart when another
     * metric is picked.
     */
    private List<OperateDay> days;
    /**
     * startTime and endTime hold the current range in epoch milliseconds and are replaced by
     * applyDateRange when the user picks a new range.
     */
    private long startTime;
    private long endTime;

    /**
     * Value of the data_type extra; 1 means enterprise mode (see isEnterprise).
     */
    private int dataType;

    private ImageView imNewGas;     // 新上线加油站标识
    private ImageView imOperateStatus;      // 运营状况标识

    private TextView tvGmvRefunded;
    private TextView tvOrderCountRefunded;
    private TextView tvProfitRefunded;
    private TextView tvChartGmvRefunded;
    private TextView tvChartOrderCountRefunded;
    private TextView tvChartProfitRefunded;

    /**
     * Launch helper; the extra keys written here must match the ones onCreate and setupView read.
     * A gasStationId of -1, or a zero startTime or endTime, makes the screen finish right away.
     */
    public static void start(Context context, long areaId, long bdId,
                             long gasStationId, long startTime, long endTime,
                             String gasStationName, int type) {
        Intent intent = new Intent(context, GasOperateActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("bdId", bdId);
        intent.putExtra("gasStationId", gasStationId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("gasStationName", gasStationName);
        intent.putExtra("data_type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return isEnterprise() ? R.layout.activity_gas_operate_enterprise : R.layout.activity_gas_operate;
    }

    @Override
    protected int getTitleResourceId() {
        // Returns 0; the title text is instead set from the gasStationName extra in setupView.
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data counts, so a cancelled picker keeps the current
        // metric. The chosen label comes back in the item extra and redraws the chart from the
        // days already loaded, without a new request.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {
                String metricName = data.getStringExtra("item");
                showChart(metricName);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dataType is read before super.onCreate so it is already set if the base class asks for
        // getContentViewLayout or runs setupView during its onCreate; both branch on isEnterprise.
        dataType = getIntent().getIntExtra("data_type", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // areaId and bdId default to -1 and are passed to the loader unchanged; only the station
        // id and the range are required.
        long areaId = getIntent().getLongExtra("areaId", -1);
        long bdId = getIntent().getLongExtra("bdId", -1);
         long gasStationId = getIntent().getLongExtra("gasStationId", -1);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);

        // Without a station or a range there is nothing to load, so the screen finishes before the
        // views, the picker or the loader are set up.
        if (-1 == gasStationId || 0 == startTime || 0 == endTime) {
            finish();
            return;
        }

        mTitleBarWidget.setTitleText(getIntent().getStringExtra("gasStationName"));
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvGmv = (TextView) findViewById(R.id.tv_gmv);
        tvAllOrderCount = (TextView) findViewById(R.id.tv_all_order_count);
        tvOrderPerAmount = (TextView) findViewById(R.id.tv_order_per_amount);
        tvAllProfit = (TextView) findViewById(R.id.tv_all_profit);
        tvChoose = (TextView) findViewById(R.id.choose);
        chart = (CustomLineChart) findViewById(R.id.chart);
        chartDateLayout = (LinearLayout) findViewById(R.id.ll_chart_date);
        tvChartDate = (TextView) findViewById(R.id.tv_chart_date);
        tvChartGmv = (TextView) findViewById(R.id.tv_chart_gmv);
        tvChartOrderCount = (TextView) findViewById(R.id.tv_chart_order_count);
        tvChartProfit = (TextView) findViewById(R.id.tv_chart_profit);
        tvChartPerAmount = (TextView) findViewById(R.id.tv_chart_per_amount);
        tvChartGasStatus = findViewById(R.id.tv_chart_gas_status);
        tvChartOperateStatus = findViewById(R.id.tv_chart_operate_status);
        imNewGas = findViewById(R.id.im_new_gas);
        imOperateStatus = findViewById(R.id.im_operate_status);

        // Refund views are looked up only outside enterprise mode; in enterprise mode these fields
        // stay null, which is why every later refund update checks isEnterprise first.
        if (!isEnterprise()) {
            tvGmvRefunded = findViewById(R.id.tv_gmv_refunded);
            tvOrderCountRefunded = findViewById(R.id.tv_order_count_refunded);
            tvProfitRefunded = findViewById(R.id.tv_profit_refunded);
            tvChartGmvRefunded = findViewById(R.id.tv_chart_gmv_refunded);
            tvChartOrderCountRefunded = findViewById(R.id.tv_chart_order_count_refunded);
            tvChartProfitRefunded = findViewById(R.id.tv_chart_profit_refunded);
        }


        // Both steps read startTime and endTime, so they must come after the intent reads above.
        updateDateText();
        setupDatePicker();

        metricNames = getResources().getStringArray(R.array.gas_operate);

        // The loader starts with the intent's range and filters; applyDateRange later changes its
        // range and asks it to load again.
        dataLoader = new OperateListLoader(this,
                startTime,
                endTime,
                areaId,
                bdId,
                gasStationId,
                dataType);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // Opens the single-choice list with the metric labels; the pick comes back to
        // onActivityResult under REQUEST_CODE.
        tvChoose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GasSingleChoiceListActivity.start(GasOperateActivity.this,
                        "",
                        metricNames,
                        -1,
                        REQUEST_CODE);
            }
        });
        // The date row and the dashboard area share onClick: both clear the chart highlight, but
        // only the date row opens the picker.
        findViewById(R.id.rl_date).setOnClickListener(this);
        findViewById(R.id.ll_dashboard).setOnClickListener(this);
    }


    @SuppressWarnings("unused") // click reporting is woven in by AspectJ
    @Override
    public void onClick(View v) {
        // Passing -1 as the data set index clears the chart's current highlight.
        clearHighlight();

        if (v.getId() == R.id.rl_date) {
            datePicker.show();
        }
    }

    public void clearHighlight() {
        chart.highlightValue(0, -1);
    }

    @Override
    public void showOperateAll(OperateAll operateAll) {
        // Money fields are divided by 100 before display. The BigDecimal total uses an exact
        // divide, which always terminates for a divisor of 100; for example, 123456 shows as
        // 1234.56. The int amounts are divided by 100f, so 2550 shows as 25.5.
        tvGmv.setText(getString(R.string.label_all_gmv,
                operateAll.orderTotalAmount.divide(new BigDecimal(100)).doubleValue()));
        tvAllOrderCount.setText(
                getString(R.string.label_all_order_count, operateAll.totalOrderCount));
        tvOrderPerAmount.setText(getString(R.string.label_order_per_amount,
                operateAll.totalOrderPerAmount/100f));
        tvAllProfit.setText(getString(R.string.label_all_profit,
                operateAll.totalProfit/100f));
        // Kept for showChart and the selection listener; replaced as a whole on each load.
        days = operateAll.details;

        // The new-station marker shows only when isNewGs equals the code of GasStatus.NWE, which
        // is 1; any other value, including 0, hides it.
        if (GasStatus.NWE.getCode() == operateAll.isNewGs) {
            imNewGas.setVisibility(View.VISIBLE);
        } else {
            imNewGas.setVisibility(View.GONE);
        }

        // Made visible first, then hidden again if operateStatus matches none of the three listed
        // codes.
        imOperateStatus.setVisibility(View.VISIBLE);
        if (OperateStatus.ONLINE.getCode() == operateAll.operateStatus) {
            imOperateStatus.setBackgroundResource(R.drawable.icon_online);
        } else if (OperateStatus.OFFLINE.getCode() == operateAll.operateStatus) {
            imOperateStatus.setBackgroundResource(R.drawable.icon_offline);
        } else if (OperateStatus.HIDE.getCode() == operateAll.operateStatus) {
            imOperateStatus.setBackgroundResource(R.drawable.icon_hide);
        } else {
            imOperateStatus.setVisibility(View.GONE);
        }

        if (!isEnterprise()) {
            // A null refund total shows as empty text rather than as a zero amount.
            tvGmvRefunded.setText(operateAll.totalRefundAmount == null ? "" :
                    getString(R.string.label_gmv_refunded,
                            operateAll.totalRefundAmount.divide(new BigDecimal(100)).doubleValue()));
            tvOrderCountRefunded.setText(
                    getString(R.string.label_order_count_refunded, operateAll.totalRefundOrderCount));
            tvProfitRefunded.setText(getString(R.string.label_profit_refunded,
                    operateAll.totalRefundProfit/100f));
        }

        // Each load resets the chart and the chooser text to the first metric, even if another one
        // was picked earlier.
        showChart(metricNames[0]);

    }

    @Override
    public void showError(String msg) {
        // Loader errors appear as a short toast; the current figures stay on screen.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Activity getActivity() {
        // Gives the loader this screen through the OperateListView interface.
        return this;
    }

    /**
     * Stores the new range, shows it and asks the loader to reload; the new figures arrive later
     * through showOperateAll.
     */
    private void applyDateRange(final long startTimeMs, final long endTimeMs) {
        startTime = startTimeMs;
        endTime = endTimeMs;

        tvDate.setText(getString(R.string.label_show_date,
                DateTimeUtil.format(startTimeMs, "yy.MM.dd"),
                DateTimeUtil.format(endTimeMs, "yy.MM.dd")));

        dataLoader.setDateRange(startTime, endTime);
        dataLoader.loadData();
    }

    /**
     * Builds one data set from days for the given metric. Each day's dateId becomes an x value,
     * and days whose date fails to parse are skipped. shownDays keeps the plotted days in the same
     * order as the entries, so a tapped entry can be mapped back to its day.
     */
    private void showChart(String metricName) {
        tvChoose.setText(metricName);

        ArrayList<ILineDataSet> targetSets = new ArrayList<>();
        final List<OperateDay> shownDays = new ArrayList<>();
        if (!CollectionsUtil.isEmpty(days)) {
            ArrayList<Entry> targetValues = new ArrayList<>();
            for (int i = 0; i < days.size(); i++) {
                OperateDay day = days.get(i);
                float targetX = dateToX(day.dateId);
                if (targetX < 0) {
                    continue;
                }

                Entry targetValue = createEntry(targetX, day, metricName);
                targetValues.add(targetValue);
                shownDays.add(day);
            }

            LineDataSet targetSet = new LineDataSet(targetValues, metricName);
            targetSets.add(targetSet);
        }

        // With no days, the chart gets empty data and the selection listener is removed, so taps
        // cannot reach an old shownDays list.
        if (CollectionsUtil.isEmpty(targetSets)) {
            chart.setData(new LineData());
            chart.setOnChartValueSelectedListener(null);
        } else {
            // Granularity 1 on both axes stops the axes from stepping by less than one unit
            // between labels.
            chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
            chart.getXAxis().setGranularity(1f);
            chart.setValueInteger(true);
            chart.getAxisLeft().setGranularity(1f);
            LineData lineData = new LineData(targetSets);
            chart.setData(lineData);
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry query, Highlight h) {
                    // The day panel appears on the first selection and is hidden again by
                    // onNothingSelected.
                    if (chartDateLayout.getVisibility() != View.VISIBLE) {
                        chartDateLayout.setVisibility(View.VISIBLE);
                    }
                    ILineDataSet targetSet = chart.getLineData()
                            .getDataSetByIndex(h.getDataSetIndex());
                    // The entry index is used as the index into shownDays, which holds only the
                    // days that were plotted. The size check stops an index past the end.
                    int dataIndex = targetSet.getEntryIndex(query);
                    if (shownDays.size() <= dataIndex) return;
                    OperateDay day = shownDays.get(dataIndex);
                    showDay(day);
                }

                @Override
                public void onNothingSelected() {
                    chartDateLayout.setVisibility(View.GONE);
                }
            });
        }

        // invalidate makes the chart redraw with the data just set.
        chart.invalidate();
    }

    /**
     * Picks the day's value by comparing the label with metricNames positions 0 to 3. Money values
     * are divided by 100, so a profit of 2550 plots as 25.5, and a total amount of 123456 plots as
     * 1234.56.
     */
    private Entry createEntry(float targetX, OperateDay day, String metricName) {
        if (metricNames[0].equals(metricName)) {
            return new Entry(targetX, (float) day.orderTotalAmount.divide(new BigDecimal(100)).doubleValue());
        } else if (metricNames[1].equals(metricName)) {
            return new Entry(targetX, day.orderCount);
        } else if (metricNames[2].equals(metricName)) {
            return new Entry(targetX, day.orderPerAmount / 100f);
        } else if (metricNames[3].equals(metricName)) {
            return new Entry(targetX, day.profit / 100f);
        }

        return null;
    }

    /**
     * Fills the day panel using the same formats as the totals, plus per-day labels for a new
     * station and for the operating status.
     */
    private void showDay(OperateDay day) {
        tvChartDate.setText(day.dateId);
        tvChartGmv.setText(
                getString(R.string.label_gmv, day.orderTotalAmount.divide(new BigDecimal(100)).doubleValue()));
        tvChartOrderCount.setText(getString(R.string.label_all_order_count,
                day.orderCount));
        tvChartProfit.setText(
                getString(R.string.label_all_profit, day.profit/100f));
        tvChartPerAmount.setText(
                getString(R.string.label_order_per_amount, day.orderPerAmount/100f));

        if (GasStatus.NWE.getCode() == day.isNewGs) {
            tvChartGasStatus.setVisibility(View.VISIBLE);
            tvChartGasStatus.setText(getString(R.string.label_new_gas_status));
        } else {
            tvChartGasStatus.setVisibility(View.GONE);
        }

        // OperateStatus.valueOf looks the day's status up by code; when it yields null, the status
        // label is hidden.
        OperateStatus operateStatus = OperateStatus.valueOf(day.operateStatus);
        if (null != operateStatus) {
            tvChartOperateStatus.setVisibility(View.VISIBLE);
            tvChartOperateStatus.setText(operateStatus.getStatus());
        } else {
            tvChartOperateStatus.setVisibility(View.GONE);
        }

        // Refund rows exist only outside enterprise mode; a null refundAmount leaves that text
        // empty.
        if (!isEnterprise()) {
            tvChartGmvRefunded.setText(day.refundAmount == null ? "" :
                    getString(R.string.label_gmv_refunded,
                            day.refundAmount.divide(new BigDecimal(100)).doubleValue()));
            tvChartOrderCountRefunded.setText(
                    getString(R.string.label_order_count_refunded, day.refundOrderCount));
            tvChartProfitRefunded.setText(
                    getString(R.string.label_profit_refunded, day.refundProfit/100f));
        }
    }

    /**
     * Shows the range from the intent in DashboardDateUtil's short format; later ranges are
     * written by applyDateRange in yy.MM.dd form.
     */
    private void updateDateText() {
        tvDate.setText(getString(R.string.label_show_date,
                DashboardDateUtil.formatShortDate(startTime),
                DashboardDateUtil.formatShortDate(endTime)));
    }

    /**
     * Converts a yyyy-MM-dd dateId to the chart's x value by way of epoch milliseconds. An
     * unparsable date returns -1, and showChart skips any negative x.
     */
    private float dateToX(String dateStr) {
        long dateMs;
        try {
            dateMs = DateTimeUtil.convert2Millis(dateStr, "yyyy-MM-dd");
        } catch (ParseException e) {
            return -1;
        }
        return DateAxisValueFormatter.toAxisValue(dateMs);
    }

    private void setupDatePicker() {
        datePicker = new DateRangePickerDialog(this,
                new DateRangePickerDialog.OnRangeSelectedListener() {

                    @Override
                    public void onRangeSelected(long startTimeMs, long endTimeMs) {
                        // Outside enterprise mode, a range must start and end in the same calendar
                        // month; otherwise a toast is shown and the current range is kept.
                        if (isEnterprise() || CalendarUtil.isSameMonth(startTimeMs, endTimeMs)) {
                            applyDateRange(startTimeMs, endTimeMs);
                        } else {
                            showToast(R.string.gs_start_end_time_error);
                        }
                    }
                });
        // The picker opens on the range from the intent, and the shared dashboard setup is applied
        // after those dates are set.
        datePicker.setStartDate(startTime);
        datePicker.setEndDate(endTime);
        DashboardDateUtil.initDatePicker(datePicker);
    }

    private boolean isEnterprise() {
        // Enterprise mode is data_type 1; the default 0 and any other value give the standard
        // layout with refund figures.
        return dataType == 1;
    }
}
