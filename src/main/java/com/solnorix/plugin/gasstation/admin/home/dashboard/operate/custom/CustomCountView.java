/*
 * Drives the custom-range statistics screen. It reads the date label, five line charts and a
 * details panel from the activity's layout, fetches daily GasHotEntry rows through
 * TrafficAnalyzeRequest, and turns them into chart series. entries is the shared state: loadData
 * replaces it, updateCharts rebuilds every chart from it, and chart selection looks rows up in it
 * to fill the details panel. Tapping the date label clears highlights and opens a range picker;
 * the chosen range replaces startTime and endTime and triggers a reload.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.custom;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station.GasHotEntry;
import com.solnorix.plugin.gasstation.base.RequestManager;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.plugin.gasstation.widget.chart.PercentValueFormatter;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomCountView extends RequestManager {

    private final Activity activity;
    private final long gasStationId;
    /**
     * Start with the range from the constructor and are replaced by the picker; each load reads
     * their current values.
     */
    private long startTime, endTime;
    /**
     * Stays null until the first response arrives; each later response replaces the whole list.
     */
    private List<GasHotEntry> entries;
    private DateRangePickerDialog dateDialog;

    private final TextView dateLabel;
    private final CustomLineChart conversionChart;
    private final CustomLineChart browsingChart;
    private final CustomLineChart visitorsChart;
    private final CustomLineChart phoneChart;
    private final CustomLineChart navigateChart;
    private final View detailsLayout;
    private final TextView dayText;
    private final TextView data1Text;
    private final TextView data2Text;
    private final TextView data3Text;
    private final TextView data4Text;

    public CustomCountView(Activity activity, long gasStationId, long startTime, long endTime) {

        this.activity = activity;
        this.gasStationId = gasStationId;
        this.startTime = startTime;
        this.endTime = endTime;

        dateLabel = activity.findViewById(R.id.tv_data_choice);
        conversionChart = this.activity.findViewById(R.id.chart_custom_conversion);
        browsingChart = this.activity.findViewById(R.id.chart_browsing_count);
        visitorsChart = this.activity.findViewById(R.id.chart_visitors_count);
        phoneChart = this.activity.findViewById(R.id.chart_phone_count);
        navigateChart = this.activity.findViewById(R.id.chart_navigate_count);
        detailsLayout = this.activity.findViewById(R.id.ll_details_data_layout);
        dayText = this.activity.findViewById(R.id.tv_details_day);
        data1Text = this.activity.findViewById(R.id.tv_details_data_1);
        data2Text = this.activity.findViewById(R.id.tv_details_data_2);
        data3Text = this.activity.findViewById(R.id.tv_details_data_3);
        data4Text = this.activity.findViewById(R.id.tv_details_data_4);

        dateLabel.setText(this.activity.getString(
                R.string.label_show_date,
                DashboardDateUtil.formatShortDate(this.startTime),
                DashboardDateUtil.formatShortDate(this.endTime)));
        // dateDialog is assigned in setupDatePicker, which the constructor calls before any click
        // can be handled.
        dateLabel.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Clears highlights so that no point from the current range stays selected while a
                // new range is picked.
                resetHighlights();
                dateDialog.show();
            }
        });

        setupDatePicker();
        // Runs before any data has arrived, while entries is still null; loadData redraws the
        // charts when its result comes back.
        updateCharts();
        loadData();
    }

    /**
     * Parses a "yyyy-MM-dd" day id into milliseconds and maps it onto the chart's x axis. Returns
     * -1 when parsing fails, and updateCharts skips such rows.
     */
    private float toXValue(String dateId) {
        long millis;
        try {
            millis = DateTimeUtil.convert2Millis(dateId, "yyyy-MM-dd");
        } catch (ParseException e) {
            return -1f;
        }
        return DateAxisValueFormatter.toAxisValue(millis);
    }

    /**
     * Finds the row behind a tapped chart point by recomputing each row's x value. Exact float
     * equality works because the chart points were built by the same toXValue call. If two rows
     * share a date, the first one wins, and null comes back when nothing matches.
     */
    private GasHotEntry findEntryAt(Entry value) {
        if (null == value) {
            return null;
        }
        for (GasHotEntry entry : entries) {
            float xValue = toXValue(entry.dateId);
            if (xValue == value.getX()) {
                return entry;
            }
        }
        return null;
    }

    private void loadData() {
        // Every call starts a new request for the current range, and the result drives a full
        // rebuild of all five charts.
        startRequest(new TrafficAnalyzeRequest(activity, null) {
            @Override
            public void onResult(List<GasHotEntry> result) {
                super.onResult(result);
                entries = result;

                updateCharts();
            }
        }.withTimeRange(gasStationId, startTime, endTime));
    }

    // chartType: 1 conversion, 2 browsing, 3 visitors, 4 phone calls, 5 navigation
    private void showDetails(GasHotEntry entry, int chartType) {
        // A null entry comes from findEntryAt finding no matching row; the panel then keeps its
        // previous text.
        if (null == entry) {
            return;
        }
        dayText.setText(entry.dateId);
        // The rates are fractions, and this pattern multiplies by 100 and keeps at most two
        // decimals; for example, 0.12346 is shown as 12.35% and 0.5 as 50%.
        DecimalFormat df = new DecimalFormat("#0.##%");

        // Any chartType outside 1 to 5 changes only the day text.
        switch (chartType) {
            case 1: {
                data1Text.setText(activity.getString(R.string.gas_true_conversion_rate_data, df.format(entry.transformRate)));
                // Rows 2 to 4 are made visible again because a tap on a single-series chart may
                // have hidden them.
                data2Text.setVisibility(View.VISIBLE);
                data2Text.setText(activity.getString(R.string.gas_order_conversion_rate_data, df.format(entry.orderTransformRate)));
                data3Text.setVisibility(View.VISIBLE);
                data3Text.setText(activity.getString(R.string.gas_pay_conversion_rate_data, df.format(entry.payTransformRate)));
                data4Text.setVisibility(View.VISIBLE);
                data4Text.setText(activity.getString(R.string.gas_done_conversion_rate_data, df.format(entry.sucTransformRate)));
            }
            break;
            case 2: {
                data1Text.setText(activity.getString(R.string.gas_browsing_volume_data, entry.pv1));
                data2Text.setVisibility(View.GONE);
                data3Text.setVisibility(View.GONE);
                data4Text.setVisibility(View.GONE);
            }
            break;
            case 3: {
                data1Text.setText(activity.getString(R.string.gas_visitors_number_data, entry.dau1));
                data2Text.setVisibility(View.GONE);
                data3Text.setVisibility(View.GONE);
                data4Text.setVisibility(View.GONE);
            }
            break;
            case 4: {
                data1Text.setText(activity.getString(R.string.gas_phone_count_data, entry.phoneCallCnt));
                data2Text.setVisibility(View.GONE);
                data3Text.setVisibility(View.GONE);
                data4Text.setVisibility(View.GONE);
            }
            break;
            case 5: {
                data1Text.setText(activity.getString(R.string.gas_navigate_count_data, entry.navigateCnt));
                data2Text.setVisibility(View.GONE);
                data3Text.setVisibility(View.GONE);
                data4Text.setVisibility(View.GONE);
            }
            break;
        }

    }

    private void setupChart(CustomLineChart chart, final int chartType, LineData data, boolean percent) {
        // Selection and detail lookup rely on chartType matching the numbers in showDetails.
        // percent chooses the left-axis formatting.
        chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
        chart.getXAxis().setGranularity(1f);

        if (percent) {
            chart.getAxisLeft().setValueFormatter(new PercentValueFormatter());
            // Rate values are fractions, so the left axis steps by 0.1, which is 10% once
            // PercentValueFormatter formats it.
            chart.getAxisLeft().setGranularity(0.1f);
        } else {
            chart.getAxisLeft().setGranularity(1f);
        }

        chart.setData(data);
        // Replaces any listener from an earlier rebuild, so a tap reads the entries list as it is
        // now.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (detailsLayout.getVisibility() != View.VISIBLE) {
                    detailsLayout.setVisibility(View.VISIBLE);
                }
                // Rebuilt charts can outlive a response that emptied entries, so the lookup is
                // skipped then.
                if (!CollectionsUtil.isEmpty(entries)) {
                    showDetails(findEntryAt(e), chartType);
                }
            }

            @Override
            public void onNothingSelected() {
                // Hides the panel whenever the selection is cleared, including the clearing done
                // by resetHighlights.
                detailsLayout.setVisibility(View.GONE);
            }
        });
        chart.invalidate();
    }

    private void updateCharts() {
        // With no rows, every chart gets an empty LineData and loses its selection listener, so it
        // draws no lines and ignores taps.
        if (CollectionsUtil.isEmpty(entries)) {
            conversionChart.setData(new LineData());
            conversionChart.setOnChartValueSelectedListener(null);
            conversionChart.invalidate();
            browsingChart.setData(new LineData());
            browsingChart.setOnChartValueSelectedListener(null);
            browsingChart.invalidate();
            visitorsChart.setData(new LineData());
            visitorsChart.setOnChartValueSelectedListener(null);
            visitorsChart.invalidate();
            phoneChart.setData(new LineData());
            phoneChart.setOnChartValueSelectedListener(null);
            phoneChart.invalidate();
            navigateChart.setData(new LineData());
            navigateChart.setOnChartValueSelectedListener(null);
            navigateChart.invalidate();
            return;
        }

        // Eight series: the four conversion rates share the conversion chart, and the other four
        // each get their own chart.
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        List<Entry> values4 = new ArrayList<>();
        List<Entry> values5 = new ArrayList<>();
        List<Entry> values6 = new ArrayList<>();
        List<Entry> values7 = new ArrayList<>();
        List<Entry> values8 = new ArrayList<>();
        for (GasHotEntry entry : entries) {
            float xValue = toXValue(entry.dateId);
            // Unparsable days are dropped from all eight lists together, so the lists keep the
            // same length and the same x values.
            if (xValue < 0) {
                continue;
            }
            values1.add(new Entry(xValue, entry.transformRate));
            values2.add(new Entry(xValue, entry.orderTransformRate));
            values3.add(new Entry(xValue, entry.payTransformRate));
            values4.add(new Entry(xValue, entry.sucTransformRate));
            values5.add(new Entry(xValue, entry.pv1));
            values6.add(new Entry(xValue, entry.dau1));
            values7.add(new Entry(xValue, entry.phoneCallCnt));
            values8.add(new Entry(xValue, entry.navigateCnt));
        }

        // If no date parsed, the method returns and the charts keep whatever they showed before.
        if (CollectionsUtil.isEmpty(values1)) {
            return;
        }

        // MPAndroidChart looks up entries by x with a search that expects them in ascending order,
        // so every series is sorted first.
        Collections.sort(values1, new EntryXComparator());
        Collections.sort(values2, new EntryXComparator());
        Collections.sort(values3, new EntryXComparator());
        Collections.sort(values4, new EntryXComparator());
        Collections.sort(values5, new EntryXComparator());
        Collections.sort(values6, new EntryXComparator());
        Collections.sort(values7, new EntryXComparator());
        Collections.sort(values8, new EntryXComparator());


        LineData data1 = new LineData();
        LineDataSet dataset1 = new LineDataSet(values1, activity.getString(R.string.gas_true_conversion_rate));
        data1.addDataSet(dataset1);
        LineDataSet dataset2 = new LineDataSet(values2, activity.getString(R.string.gas_order_conversion_rate));
        data1.addDataSet(dataset2);
        LineDataSet dataset3 = new LineDataSet(values3, activity.getString(R.string.gas_pay_conversion_rate));
        data1.addDataSet(dataset3);
        LineDataSet dataset4 = new LineDataSet(values4, activity.getString(R.string.gas_done_conversion_rate));
        data1.addDataSet(dataset4);
        // Only the conversion chart uses percent formatting; the count charts use whole-number
        // steps.
        setupChart(conversionChart, 1, data1, true);

        LineData data2 = new LineData();
        LineDataSet dataset5 = new LineDataSet(values5, activity.getString(R.string.gas_browsing_volume));
        data2.addDataSet(dataset5);
        setupChart(browsingChart, 2, data2, false);

        LineData data3 = new LineData();
        LineDataSet dataset6 = new LineDataSet(values6, activity.getString(R.string.gas_visitors_number));
        data3.addDataSet(dataset6);
        setupChart(visitorsChart, 3, data3, false);

        LineData data4 = new LineData();
        LineDataSet dataset7 = new LineDataSet(values7, activity.getString(R.string.gas_phone_call_count));
        data4.addDataSet(dataset7);
        setupChart(phoneChart, 4, data4, false);

        LineData data5 = new LineData();
        LineDataSet dataset8 = new LineDataSet(values8, activity.getString(R.string.gas_navigate_count));
        data5.addDataSet(dataset8);
        setupChart(navigateChart, 5, data5, false);
    }

    private void resetHighlights() {
        // In MPAndroidChart, a negative data set index clears the highlight, and this form of the
        // call also notifies the selection listener.
        conversionChart.highlightValue(0f, -1);
        browsingChart.highlightValue(0f, -1);
        visitorsChart.highlightValue(0f, -1);
        phoneChart.highlightValue(0f, -1);
        navigateChart.highlightValue(0f, -1);
    }

    private void setupDatePicker() {
        dateDialog = new DateRangePickerDialog(activity, new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long startTime, long endTime) {
                // The listener's parameters shadow the fields, so the fields are assigned through
                // the outer instance.
                CustomCountView.this.startTime = startTime;
                CustomCountView.this.endTime = endTime;
                dateLabel.setText(activity.getString(
                        R.string.label_show_date,
                        DashboardDateUtil.formatShortDate(CustomCountView.this.startTime),
                        DashboardDateUtil.formatShortDate(CustomCountView.this.endTime)));
                // Reloads with the new range; the result replaces entries and rebuilds the charts.
                loadData();
            }
        });
        // Seeds the picker with the range the screen opened with.
        dateDialog.setStartDate(startTime);
        dateDialog.setEndDate(endTime);
        DashboardDateUtil.initDatePicker(dateDialog);
    }

}
