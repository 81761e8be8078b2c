/*
 * Drives a comparison panel of eight line charts that plot one station's daily indicators against
 * a second station the user picks. Tapping the station name clears every chart highlight and opens
 * a picker for a result. onActivityResult then clears both data lists and redraws the charts
 * empty. Given a valid station id and oil code, it requests both series and redraws with them.
 * Each chart is built by drawChart from the shared selfEntries and othersEntries lists, keyed by
 * an integer indicator type that createEntry and showDetail map the same way. Selecting a point
 * looks up both stations' rows for that date and writes their values into the detail text views.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station.GasHotEntry;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station.GasHotMonthData;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station.IndicatorCompareRequest;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station.OperateHotGasStationListActivity;
import com.solnorix.plugin.gasstation.base.RequestManager;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GasHotDetailPanel extends RequestManager {
    private final Activity activity;
    /**
     * Passed both to the station picker and as the own-station parameter of the comparison
     * request.
     */
    private final long bdId;
    private final TextView gasNameView;
    private final View detailsLayout;
    private final TextView dateTitleView;
    private final TextView profitView;
    private final TextView selfDataView;
    private final TextView othersDataView;
    private final CustomLineChart normalPriceChart;
    private final CustomLineChart settlementPriceChart;
    private final CustomLineChart conversionRateChart;
    private final CustomLineChart orderConversionRateChart;
    private final CustomLineChart payConversionRateChart;
    private final CustomLineChart doneConversionRateChart;
    private final CustomLineChart browsingVolumeChart;
    private final CustomLineChart visitorsNumberChart;
    /**
     * Name of the compared station, used as the label of the second data set and as the prefix of
     * its detail text.
     */
    private String otherGasName;
    /**
     * Daily rows of the own and the compared station. Both stay null until a comparison request
     * succeeds and are set back to null each time a new station is picked. drawChart and the
     * selection listener read these fields at call time, so redraws and later taps see the latest
     * lists.
     */
    private List<GasHotEntry> selfEntries;
    private List<GasHotEntry> othersEntries;

    /**
     * Resolves every view from the activity's current layout, so the activity must have its
     * content view set before the panel is built. The closing bindCharts call runs with both lists
     * null, so every chart starts empty and has no selection listener.
     */
    public GasHotDetailPanel(Activity parentActivity, long bdId) {
        activity = parentActivity;
        this.bdId = bdId;
        gasNameView = (TextView) parentActivity.findViewById(R.id.gas_name_item_choice);
        detailsLayout = parentActivity.findViewById(R.id.ll_hot_details_data_layout);
        dateTitleView = (TextView) parentActivity.findViewById(R.id.tv_type_details_day);
        profitView = (TextView) parentActivity.findViewById(R.id.tv_details_type);
        selfDataView = (TextView) parentActivity.findViewById(R.id.tv_self_data);
        othersDataView = (TextView) parentActivity.findViewById(R.id.tv_other_data);
        normalPriceChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_normal_price);
        settlementPriceChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_settlement_price);
        conversionRateChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_conversion_rate);
        orderConversionRateChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_order_conversion_rate);
        payConversionRateChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_pay_conversion_rate);
        doneConversionRateChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_done_conversion_rate);
        browsingVolumeChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_browsing_volume);
        visitorsNumberChart = (CustomLineChart) parentActivity.findViewById(R.id.chart_visitors_number);
        // Clearing highlights before leaving also resets the detail texts where a chart has data.
        // The request code 2001 given to the picker must match the one onActivityResult accepts,
        // so the two must change together.
        gasNameView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                resetCharts();
                OperateHotGasStationListActivity.start(activity, bdId, 2001);
            }
        });
        bindCharts();
    }

    // Returns -1 when the date cannot be parsed
    private float toChartX(String text) {
        long time;
        try {
            time = DateTimeUtil.convert2Millis(text, "yyyy-MM-dd");
        } catch (ParseException e) {
            return -1;
        }
        // drawChart and findEntry both go through this method, so the same dateId always yields
        // the same float. That lets findEntry's exact comparison match a plotted point back to its
        // row.
        return DateAxisValueFormatter.toAxisValue(time);
    }

    // type: 0 normal price, 1 settlement price, 2 conversion rate, 3 order conversion rate,
    // 4 pay conversion rate, 5 done conversion rate, 6 browsing volume, 7 visitors number
    private Entry createEntry(float x, GasHotEntry entry, int type) {
        // Prices are stored in hundredths and divided by 100 here, so a retailPrice of 725 plots
        // at 7.25. Rates and counts are plotted as stored. The type codes must stay in step with
        // showDetail and bindCharts.
        switch (type) {
            case 0:
                return new Entry(
                        x,
                        (float) entry.retailPrice / 100);
            case 1:
                return new Entry(
                        x,
                        (float) entry.discountPrice / 100);
            case 2:
                return new Entry(
                        x,
                        entry.transformRate);
            case 3:
                return new Entry(
                        x,
                        entry.orderTransformRate);
            case 4:
                return new Entry(
                        x,
                        entry.payTransformRate);
            case 5:
                return new Entry(
                        x,
                        entry.sucTransformRate);
            case 6:
                return new Entry(
                        x,
                        entry.pv1);
            case 7:
                return new Entry(
                        x,
                        entry.dau1);
            default:
                break;
        }
        return null;
    }

    /**
     * A linear scan that returns the first row whose date converts to exactly the selected point's
     * x. It returns null when there is no selection, no rows, or no row for that date.
     */
    private GasHotEntry findEntry(Entry entry, List<GasHotEntry> dataSet) {
        if (entry == null || CollectionsUtil.isEmpty(dataSet)) {
            return null;
        }
        for (GasHotEntry hotEntry : dataSet) {
            if (toChartX(hotEntry.dateId) == entry.getX()) {
                return hotEntry;
            }
        }
        return null;
    }

    /**
     * Fills the four detail text views for one selected date; nothing changes when both rows are
     * null. The date is taken from the own row when present, otherwise from the other row. A
     * missing side gets an empty text, not the default sign.
     */
    private void showDetail(GasHotEntry self, GasHotEntry other, int dataType) {
        if (null == self && null == other) {
            return;
        }

        String dateId = null == self ? other.dateId : self.dateId;
        // Prices are scaled as in createEntry, so 725 prints as 7.25 with the currency suffix. The
        // percent pattern multiplies by 100, so a stored rate of 0.1234 prints as 12.34%.
        final DecimalFormat yuanFormat = new DecimalFormat("#0.##元");
        final DecimalFormat percentFormat = new DecimalFormat("#0.##%");
        String dateTitle = activity.getString(R.string.gas_hot_date_title, dateId);
        String titleTxt = "", selfTxt = "", otherTxt = "";
        // The cases are not in numeric order, but each uses the same type code as createEntry. A
        // type outside 0 to 7 writes empty strings to the title and both value views.
        switch (dataType) {
            case 0:
                titleTxt = activity.getString(R.string.normal_price);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                yuanFormat.format(self.retailPrice / 100f));
                otherTxt = null == other ? "" : otherGasName + "："
                        + yuanFormat.format(other.retailPrice / 100f);
                break;
            case 1:
                titleTxt = activity.getString(R.string.gas_settlement_price);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                yuanFormat.format(self.discountPrice / 100f));
                otherTxt = null == other ? "" : otherGasName + "："
                        + yuanFormat.format(other.discountPrice / 100f);
                break;
            case 2:
                titleTxt = activity.getString(R.string.gas_true_conversion_rate);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                percentFormat.format(self.transformRate));
                otherTxt = null == other ? "" : otherGasName + "："
                        + percentFormat.format(other.transformRate);
                break;
            case 5:
                titleTxt = activity.getString(R.string.gas_done_conversion_rate);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                percentFormat.format(self.sucTransformRate));
                otherTxt = null == other ? "" : otherGasName + "："
                        + percentFormat.format(other.sucTransformRate);
                break;
            case 3:
                titleTxt = activity.getString(R.string.gas_order_conversion_rate);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                percentFormat.format(self.orderTransformRate));
                otherTxt = null == other ? "" : otherGasName + "："
                        + percentFormat.format(other.orderTransformRate);
                break;
            case 6:
                titleTxt = activity.getString(R.string.gas_browsing_volume);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                String.valueOf(self.pv1));
                otherTxt = null == other ? "" : otherGasName + "："
                        + other.pv1;
                break;
            case 7:
                titleTxt = activity.getString(R.string.gas_visitors_number);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                String.valueOf(self.dau1));
                otherTxt = null == other ? "" : otherGasName + "："
                        + other.dau1;
                break;
            case 4:
                titleTxt = activity.getString(R.string.gas_pay_conversion_rate);
                selfTxt = null == self ? "" :
                        activity.getString(R.string.gas_hot_self_title,
                                percentFormat.format(self.payTransformRate));
                otherTxt = null == other ? "" : otherGasName + "："
                        + percentFormat.format(other.payTransformRate);
                break;
        }
        dateTitleView.setText(dateTitle);
        profitView.setText(titleTxt);
        selfDataView.setText(selfTxt);
        othersDataView.setText(otherTxt);
    }

    /**
     * Rebuilds one chart from the current lists for the given indicator type. granularity is the
     * minimum step between left-axis labels.
     */
    private void drawChart(CustomLineChart chart, final int dataType, float granularity) {
        LineData dataSets = new LineData();
        List<Entry> self = new ArrayList<>();
        List<Entry> others = new ArrayList<>();
        Entry tmp;
        float index;
        if (!CollectionsUtil.isEmpty(selfEntries)) {
            for (GasHotEntry entry : selfEntries) {
                index = toChartX(entry.dateId);
                // Rows whose date fails to parse are dropped instead of being plotted at -1.
                if (index < 0) {
                    continue;
                }
                tmp = createEntry(index, entry, dataType);
                self.add(tmp);
            }
        }
        if (!CollectionsUtil.isEmpty(othersEntries)) {
            for (GasHotEntry entry : othersEntries) {
                index = toChartX(entry.dateId);
                if (index < 0) {
                    continue;
                }
                tmp = createEntry(index, entry, dataType);
                others.add(tmp);
            }
        }

        // With no points at all, the chart gets empty data and loses its listener, so taps on it
        // change no detail text.
        if (CollectionsUtil.isEmpty(self) && CollectionsUtil.isEmpty(others)) {
            chart.setData(new LineData());
            chart.setOnChartValueSelectedListener(null);
        } else {
            chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
            // The left axis label step is set per indicator by bindCharts.
            chart.getAxisLeft().setGranularity(granularity);

            if (!CollectionsUtil.isEmpty(self)) {
                // MPAndroidChart line data sets expect entries in ascending x order. Rows may
                // arrive in any order, so each list is sorted before it becomes a set.
                Collections.sort(self, new EntryXComparator());
                LineDataSet set1 = new LineDataSet(self, activity.getString(R.string.gas_yourself_title));
                dataSets.addDataSet(set1);
            }
            if (!CollectionsUtil.isEmpty(others)) {
                Collections.sort(others, new EntryXComparator());
                LineDataSet set2 = new LineDataSet(others, otherGasName);
                dataSets.addDataSet(set2);
            }

            chart.setData(dataSets);
            // The listener captures dataType, so each chart reports its own indicator. The row
            // lists are read from the fields when a point is tapped, not captured here.
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onNothingSelected() {
                    dateTitleView.setText(activity.getString(R.string.gas_hot_defalut_sign));
                    selfDataView.setText(activity.getString(R.string.gas_hot_defalut_sign));
                    othersDataView.setText(activity.getString(R.string.gas_hot_defalut_sign));
                    profitView.setText(activity.getString(R.string.gas_hot_defalut_sign));
                }

                @Override
                public void onValueSelected(Entry entry, Highlight highlight) {
                    // The detail block is revealed on the first selection and then stays visible.
                    if (detailsLayout.getVisibility() != View.VISIBLE) {
                        detailsLayout.setVisibility(View.VISIBLE);
                    }
                    if (CollectionsUtil.isEmpty(selfEntries) && CollectionsUtil.isEmpty(othersEntries)) {
                        return;
                    }

                    GasHotEntry self = findEntry(entry, selfEntries);
                    GasHotEntry others = findEntry(entry, othersEntries);
                    showDetail(self, others, dataType);
                }
            });
        }
        // Makes the chart redraw with the new data or with the empty state.
        chart.invalidate();
    }

    /**
     * Maps indicator codes 0 to 7 to their charts. Label steps are 0.5 for prices, 0.1 for rates
     * and 1 for counts, so count axes never get fractional labels.
     */
    private void bindCharts() {
        drawChart(normalPriceChart, 0, 0.5f);
        drawChart(settlementPriceChart, 1, 0.5f);
        drawChart(conversionRateChart, 2, 0.1f);
        drawChart(orderConversionRateChart, 3, 0.1f);
        drawChart(payConversionRateChart, 4, 0.1f);
        drawChart(doneConversionRateChart, 5, 0.1f);
        drawChart(browsingVolumeChart, 6, 1f);
        drawChart(visitorsNumberChart, 7, 1f);
    }

    private void resetCharts() {
        // A negative data-set index makes MPAndroidChart clear the highlight. This two-argument
        // form also calls onNothingSelected, which resets the detail texts to the default sign on
        // charts that have a listener.
        normalPriceChart.highlightValue(0f, -1);
        settlementPriceChart.highlightValue(0f, -1);
        conversionRateChart.highlightValue(0f, -1);
        orderConversionRateChart.highlightValue(0f, -1);
        payConversionRateChart.highlightValue(0f, -1);
        doneConversionRateChart.highlightValue(0f, -1);
        browsingVolumeChart.highlightValue(0f, -1);
        visitorsNumberChart.highlightValue(0f, -1);
    }

    /**
     * The panel is not an activity, so this runs only when the host activity forwards its result
     * here. Only a successful result for request code 2001 is handled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 2001 || resultCode != Activity.RESULT_OK) {
            return;
        }
        final long otherGasId = data.getLongExtra("other_gas_id", -1);
        // The name is stored even when blank, because it labels the compared data set; only the
        // title view skips a blank name.
        otherGasName = data.getStringExtra("other_gas_name");
        String oilCode = data.getStringExtra("oil_code");
        if (StringUtil.isNotBlank(otherGasName)) {
            gasNameView.setText(otherGasName);
        }
        // Clearing both lists and redrawing empties every chart first. That way the previous
        // station's data is not shown while the new request runs, or after an early return.
        selfEntries = null;
        othersEntries = null;
        bindCharts();

        // A comparison needs a positive station id and a non-blank oil code; otherwise the
        // charts stay empty.
        if (otherGasId <= 0 || !StringUtil.isNotBlank(oilCode)) {
            return;
        }
        // A null result leaves the charts empty. Otherwise both lists are replaced together and
        // all eight charts are redrawn.
        IndicatorCompareRequest request = new IndicatorCompareRequest(activity, null) {
            @Override
            public void notifySuccess(GasHotMonthData result) {
                super.notifySuccess(result);
                if (null != result) {
                    selfEntries = result.selfData;
                    othersEntries = result.othersData;
                    bindCharts();
                }
            }
        };
        // bdId is sent as the own station, together with the picked station id and oil code.
        startRequest(request.withParams(bdId, otherGasId, oilCode));
    }
}
