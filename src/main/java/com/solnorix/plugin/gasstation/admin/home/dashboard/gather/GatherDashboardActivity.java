/*
 * Shows gather and sign statistics for a chosen period, zone and salesman: two totals and a
 * two-line chart with one point per day. The base dashboard activity calls loadBoard with the
 * filter values, and the presenter fetches the data and calls showStatistic, which fills in the
 * totals and rebuilds the chart. chartDays holds the days actually plotted, in plot order, so a
 * tapped chart entry can be traced back to its day for the detail panel. Before any data arrives
 * and after a load error, the totals show "-" and the chart is empty.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.gather;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.BaseDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class GatherDashboardActivity extends BaseDashboardActivity
        implements View.OnClickListener, OnChartValueSelectedListener, GatherDashboardView {

    private TextView gatherCountView;
    private TextView signCountView;
    private CustomLineChart chart;
    private GatherStatistic statistic;
    private View dayStatLayout;
    private TextView dayStatDate;
    private TextView dayStatGather;
    private TextView dayStatSign;
    /**
     * Kept index-aligned with the entries of both data sets. It can be shorter than
     * statistic.details because days with unparsable dates are skipped.
     */
    private final List<GatherStatistic.DayGatherStatistic> chartDays = new ArrayList<>();

    private GatherDashboardPresenter presenter;

    @Override
    protected String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    protected String getAlias() {
        return getString(R.string.format_pv, getString(R.string.pv_collect_contract));
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.label_dashboard_sign;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dashboard_gather;
    }

    @Override
    public void onClick(View v) {
        enableFilters(); // 在super.onClick()前
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate, so it is already set if the base
        // activity's creation steps lead to loadBoard.
        presenter = new GatherDashboardPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // chart is assigned in setupView, so this needs setupView to have run first.
        chart.setOnChartValueSelectedListener(this);
        findViewById(R.id.ll_dashboard).setOnClickListener(this);
        findViewById(R.id.filterbar).setOnClickListener(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        gatherCountView = (TextView) findViewById(R.id.tv_gather_count);
        signCountView = (TextView) findViewById(R.id.tv_sign_count);
        chart = (CustomLineChart) findViewById(R.id.chart);
        dayStatLayout = findViewById(R.id.ll_day_stat);
        dayStatDate = (TextView) findViewById(R.id.tv_day_stat_date);
        dayStatGather = (TextView) findViewById(R.id.tv_day_stat_gather);
        dayStatSign = (TextView) findViewById(R.id.tv_day_stat_sign);
        // Starts with placeholder totals and an empty chart until the first statistic arrives.
        showDatePicker();
    }

    @Override
    protected void loadBoard(String startDate, String endDate, long zoneId, long salesmanId) {
        presenter.loadStatistic(startDate, endDate, zoneId, salesmanId);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry index within its data set is used as the index into the days shown in the chart.
        ILineDataSet daySet = chart.getLineData().getDataSetByIndex(h.getDataSetIndex());
        // Both data sets hold one entry per element of chartDays, in the same order, so this index
        // is valid for either line.
        int index = daySet.getEntryIndex(e);
        // Skips the tap when the charted days are fewer than the index.
        if (statistic == null || statistic.details == null
                || chartDays.size() <= index) return;

        GatherStatistic.DayGatherStatistic stat = chartDays.get(index);
        dayStatDate.setText(stat.dateId);
        dayStatGather.setText(getString(R.string.gs_dashboard_gather_count, stat.gatherGsCount));
        dayStatSign.setText(getString(R.string.gs_dashboard_sign_count, stat.signGsCount));
        // The panel stays visible until onNothingSelected hides it.
        dayStatLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected() {
        dayStatLayout.setVisibility(View.GONE);
    }

    @Override
    public void showStatistic(GatherStatistic statistic) {
        // Stored so onValueSelected can tell whether data has arrived. The presenter calls this
        // only with a non-null statistic.
        this.statistic = statistic;
        gatherCountView.setText(getString(R.string.gs_dashboard_gather_total_count,
                Integer.toString(statistic.gatherGsTotalCount)));
        signCountView.setText(getString(R.string.gs_dashboard_sign_total_count,
                Integer.toString(statistic.signGsTotalCount)));
        showChart(statistic);
    }

    /**
     * Rebuilds the chart from scratch on every call. With no details, the chart gets a LineData
     * with no data sets and draws no lines. Data set 0 is the gather line and data set 1 the sign
     * line, and both use the same x from parseChartX for a given day.
     */
    private void showChart(GatherStatistic statistic) {
        LineData lineData = new LineData();
        // Cleared before the loop so the list never mixes days from an earlier statistic with the
        // new entries.
        chartDays.clear();
        if (!CollectionsUtil.isEmpty(statistic.details)) {
            List<Entry> gatherEntries = new ArrayList<>();
            List<Entry> signEntries = new ArrayList<>();
            for (GatherStatistic.DayGatherStatistic s : statistic.details) {
                float axisValue;
                try {
                    axisValue = DashboardDateUtil.parseChartX(s.dateId);
                } catch (IllegalArgumentException e) {
                    // Days whose date cannot be parsed are left out of the chart and of chartDays.
                    continue;
                }
                chartDays.add(s);
                gatherEntries.add(new Entry(axisValue, s.gatherGsCount));
                signEntries.add(new Entry(axisValue, s.signGsCount));
            }
            lineData.addDataSet(new LineDataSet(gatherEntries, getString(R.string.gs_dashboard_gather)));
            lineData.addDataSet(new LineDataSet(signEntries, getString(R.string.gs_dashboard_sign)));
        }
        chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
        // A granularity of 1 keeps x axis labels at least one axis unit apart.
        chart.getXAxis().setGranularity(1f);
        chart.setValueInteger(true);
        chart.setData(lineData);
        chart.invalidate();
    }

    public void enableFilters() {
        // A negative data set index selects no entry, so this clears the current highlight rather
        // than highlighting x = 0.
        chart.highlightValue(0f, -1);
    }

    @Override
    public void showLoadError() {
        super.showLoadError();
        // After the base class reports the error, the totals go back to "-" and the chart is
        // emptied, so figures from an earlier load are no longer shown.
        showDatePicker();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Resets the screen to its no-data state: both totals show "-", and the chart gets an empty
     * LineData and is redrawn. chartDays and statistic are left unchanged.
     */
    private void showDatePicker() {
        gatherCountView.setText(getString(R.string.gs_dashboard_gather_total_count, "-"));
        signCountView.setText(getString(R.string.gs_dashboard_sign_total_count, "-"));
        chart.setData(new LineData());
        chart.invalidate();
    }
}
