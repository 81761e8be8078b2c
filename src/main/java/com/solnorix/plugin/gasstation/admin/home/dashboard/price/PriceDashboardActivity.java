/*
 * Shows a price-update dashboard: summary counts, a per-day line chart and a detail panel for a
 * tapped day. loadBoard hands the filters to PriceStatisticPresenter, which calls back
 * showStatistic. That fills the summary, stores the statistic and redraws the chart through
 * updateChart. A popup switches the chart between count lines and an update-rate line, redrawing
 * from the stored statistic without reloading. Selecting a chart point maps the entry's index into
 * chartDetails, which each redraw rebuilds so indices stay aligned with the drawn entries.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.solnorix.plugin.gasstation.admin.home.dashboard.price.list.GsPriceStatusListActivity;
import com.solnorix.plugin.gasstation.widget.PopupMenu;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PriceDashboardActivity extends BaseDashboardActivity implements View.OnClickListener,
        OnChartValueSelectedListener, PriceStatisticView {

    private TextView followCountView;

    private TextView unupdatedCountView;

    private TextView updateRateView;

    private TextView chooseView;

    private CustomLineChart chart;

    private View dayStatLayout;

    private TextView dayStatDateView;

    private TextView dayStatTotalView;

    private TextView dayStatNotUpdateView;

    private TextView dayStatUpdateRateView;

    /**
     * Loads statistics and reports back through showStatistic.
     */
    private PriceStatisticPresenter presenter4;

    /**
     * Last statistic received, reused when the chart mode changes; null until the first load
     * succeeds.
     */
    private PriceStatistic statistic;

    // Days drawn on the chart, in entry order; skipped days are not included.
    private List<PriceStatistic.DayPriceStatistic> chartDetails = new ArrayList<>();

    private PopupMenu choicePopup;

    /**
     * False draws the two count lines and true draws the update-rate line; false matches the first
     * choice shown at setup.
     */
    private boolean showUpdateRate;

    /**
     * Chart mode labels from resources; index 0 is the count mode, and any other index selects the
     * rate mode.
     */
    private String[] choices;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dashboard_price;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.label_dashboard_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that any loadBoard call made while the base class is
        // being created already finds the presenter.
        presenter4 = new PriceStatisticPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    protected String getAlias() {
        return getString(R.string.format_pv, getString(R.string.pv_modify_price));
    }

    @Override
    protected void setupView() {
        super.setupView();

        followCountView = (TextView) findViewById(R.id.tv_follow_count);
        unupdatedCountView = (TextView) findViewById(R.id.tv_unupdated_count);
        updateRateView = (TextView) findViewById(R.id.tv_update_rate);
        chooseView = (TextView) findViewById(R.id.tv_choose);
        chart = (CustomLineChart) findViewById(R.id.chart);
        dayStatLayout = findViewById(R.id.ll_day_stat);
        dayStatDateView = (TextView) findViewById(R.id.tv_day_stat_date);
        dayStatTotalView = (TextView) findViewById(R.id.tv_day_stat_total);
        dayStatNotUpdateView = (TextView) findViewById(R.id.tv_day_stat_not_update);
        dayStatUpdateRateView = (TextView) findViewById(R.id.tv_day_stat_update_rate);
        choices = getResources().getStringArray(R.array.dashboard_price_choices);

        // Starts on the count mode, matching showUpdateRate's default of false.
        chooseView.setText(choices[0]);

        // Shows placeholders until the first statistic arrives.
        showDatePicker();
    }

    /**
     * Resets the three summary texts to a dash and empties the chart; used at setup and after a
     * load error.
     */
    private void showDatePicker() {
        followCountView.setText(getString(R.string.gs_dashboard_my_gas_stations_count_with_value, "-"));
        unupdatedCountView.setText(getString(R.string.gs_dashboard_price_not_updated_count_with_value, "-"));
        updateRateView.setText(getString(R.string.gs_dashboard_update_rate_with_value, "-"));
        chart.setData(new LineData());
        chart.invalidate();
    }

    /**
     * Shows the chart mode popup below chooseView, building the popup on first use and reusing it
     * afterwards.
     */
    private void createDatePicker() {
        if (choicePopup == null) {
            choicePopup = new PopupMenu(this);
            choicePopup.setBorderVisibility(true, false, true, true);
        }

        // Marks the current mode: index 1 when the rate mode is on, otherwise index 0.
        choicePopup.setItems(choices, showUpdateRate ? 1 : 0);
        choicePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= choices.length) {
                    return;
                }

                String choice = choices[position];
                chooseView.setText(choice);
                // Any choice other than the first turns the rate mode on. The chart is redrawn
                // from the stored statistic, so a null statistic gives an empty chart.
                showUpdateRate = !TextUtils.equals(choice, choices[0]);
                updateChart(statistic);
            }
        });
        choicePopup.showBelow(chooseView);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        findViewById(R.id.tv_see_all).setOnClickListener(this);
        findViewById(R.id.ll_dashboard).setOnClickListener(this);
        findViewById(R.id.filterbar).setOnClickListener(this);

        chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createDatePicker();
            }
        });
        chart.setOnChartValueSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click first drops the chart highlight.
        enableFilters();

        switch (view.getId()) {
            case R.id.tv_see_all:
                // Opens the station list with the same date range, zone and salesman filters the
                // dashboard uses.
                GsPriceStatusListActivity.launch(this, startDate, endDate, zoneId, salesmanId);
                break;

            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void loadBoard(String startDate, String endDate, long zoneId, long salesmanId) {
        presenter4.loadStatistic(startDate, endDate, zoneId, salesmanId);
    }

    @Override
    public void showStatistic(PriceStatistic statistic) {
        this.statistic = statistic;
        followCountView.setText(getString(R.string.gs_dashboard_my_gas_stations_count_with_value, Integer.toString(statistic.gasStationOilTotalCount)));
        // The not-updated count is clamped at zero, so 5 stations with 7 updates shows 0 rather
        // than -2.
        unupdatedCountView.setText(getString(R.string.gs_dashboard_price_not_updated_count_with_value, Integer.toString(Math.max(0, statistic.gasStationOilTotalCount - statistic.priceUpdateGsOilTotalCount))));
        updateRateView.setText(getString(R.string.gs_dashboard_update_rate_with_value, formatRate(statistic.gasStationOilTotalCount, statistic.priceUpdateGsOilTotalCount)));
        updateChart(statistic);
    }

    /**
     * Rebuilds the chart from scratch for the current mode. chartDetails is replaced before
     * filling so it holds exactly the days drawn now, in the same order as the entries.
     */
    private void updateChart(PriceStatistic statistic) {
        LineData data = new LineData();
        chartDetails = new ArrayList<>();
        if (showUpdateRate) {
            fillRateChart(data, statistic);
        } else {
            fillCountChart(data, statistic);
        }

        chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
        // Granularity 1 stops the x-axis from placing labels less than one unit apart.
        chart.getXAxis().setGranularity(1f);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Draws two lines over the same x values: stations followed and stations not updated each day.
     * With no statistic or no days, no data sets are added and the chart stays empty.
     */
    private void fillCountChart(LineData data, PriceStatistic statistic) {
        if (statistic != null && !CollectionsUtil.isEmpty(statistic.details)) {
            List<Entry> followCountEntries = new ArrayList<>();
            List<Entry> notUpdatedCountEntries = new ArrayList<>();

            float x;
            for (PriceStatistic.DayPriceStatistic detail : statistic.details) {
                try {
                    // Days whose dateId cannot be parsed are skipped, and left out of chartDetails.
                    x = DashboardDateUtil.parseChartX(detail.dateId);
                } catch (IllegalArgumentException ignore) {
                    continue;
                }

                chartDetails.add(detail);
                followCountEntries.add(new Entry(x, detail.gasStationOilCount));
                // Both data sets gain one entry per kept day, so an entry index in either set
                // matches the same position in chartDetails.
                notUpdatedCountEntries.add(new Entry(x, Math.max(0, detail.gasStationOilCount - detail.priceUpdateGsOilCount)));
            }

            data.addDataSet(new LineDataSet(followCountEntries, getString(R.string.gs_dashboard_my_gas_stations_count)));
            data.addDataSet(new LineDataSet(notUpdatedCountEntries, getString(R.string.gs_dashboard_price_not_updated_count)));
        }

        chart.setValueInteger(true);
    }

    /**
     * Draws one line of the daily update percentage, skipping days with unparsable dates just as
     * the count chart does.
     */
    private void fillRateChart(LineData data, PriceStatistic statistic) {
        if (statistic != null && !CollectionsUtil.isEmpty(statistic.details)) {
            List<Entry> updateRateEntries = new ArrayList<>();

            float x;
            for (PriceStatistic.DayPriceStatistic detail : statistic.details) {
                try {
                    x = DashboardDateUtil.parseChartX(detail.dateId);
                } catch (IllegalArgumentException ignore) {
                    continue;
                }

                // The rate is a rounded whole percent: 2 updated of 3 gives 66.67, drawn as 67. A
                // day with no stations is drawn as 0, which avoids dividing by zero.
                int rate = detail.gasStationOilCount == 0 ? 0 : Math.round(detail.priceUpdateGsOilCount * 100f / detail.gasStationOilCount);
                chartDetails.add(detail);
                updateRateEntries.add(new Entry(x, rate));
            }

            data.addDataSet(new LineDataSet(updateRateEntries, getString(R.string.gs_dashboard_update_rate)));
        }

        chart.setValuePercent(true);
    }

    @Override
    public void showLoadError() {
        super.showLoadError();
        // After a failed load the summary and chart fall back to placeholders; the stored
        // statistic is kept.
        showDatePicker();
    }

    // Clears the highlighted value on the chart.
    public void enableFilters() {
        chart.highlightValue(0f, -1);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Fills and shows the detail panel for the tapped day. Each lookup step returns without change
     * if its input is missing.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight h) {
        if (entry == null || h == null) {
            return;
        }

        LineData lineData = chart.getLineData();
        if (lineData == null) {
            return;
        }

        ILineDataSet dataSet = lineData.getDataSetByIndex(h.getDataSetIndex());
        if (dataSet == null) {
            return;
        }

        // The entry's index in its data set is used as the index into the days drawn on the chart.
        int index = dataSet.getEntryIndex(entry);
        // Stops if nothing has loaded or if the index lies past the last drawn day.
        if (statistic == null || chartDetails.size() <= index) {
            return;
        }

        PriceStatistic.DayPriceStatistic details = chartDetails.get(index);
        // The raw dateId string is shown as the date.
        dayStatDateView.setText(details.dateId);
        dayStatTotalView.setText(getString(R.string.gs_dashboard_my_gas_stations_count_with_value, Integer.toString(details.gasStationOilCount)));
        dayStatNotUpdateView.setText(getString(R.string.gs_dashboard_price_not_updated_count_with_value, Integer.toString(Math.max(0, details.gasStationOilCount - details.priceUpdateGsOilCount))));
        dayStatUpdateRateView.setText(getString(R.string.gs_dashboard_update_rate_with_value, formatRate(details.gasStationOilCount, details.priceUpdateGsOilCount)));

        dayStatLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected() {
        // Hides the detail panel when the selection is cleared.
        dayStatLayout.setVisibility(View.GONE);
    }

    /**
     * Formats a percentage with two decimals in the default locale; for example, 6 of 8 gives
     * "75.00%". A zero total gives a dash, which avoids dividing by zero.
     */
    private String formatRate(int total, int count) {
        if (total == 0) {
            return "-";
        }

        return String.format(Locale.getDefault(),
                "%1$.2f%%", count * 100f / total);
    }
}
