/*
 * Shows operating figures for a chosen zone, salesman and date range, in enterprise mode (intent
 * extra data_type equal to 1) or the default full mode. loadBoard asks the presenter for an
 * OperateAll. onOperateAllLoaded fills the total labels, keeps the per-day details in days and
 * draws one chart series; showLoadError reuses that path with an empty OperateAll. Picking another
 * series from the choice list comes back through onActivityResult and redraws the chart, and
 * tapping a point fills the per-day panel from the matching day. The mode decides the layout,
 * which views are looked up, the chart type list and how each type maps to a day field.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.BaseDashboardActivity;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 运营数据
 */
public class OperateActivity extends BaseDashboardActivity implements View.OnClickListener, OperateAllView {

    private TextView allGmvView;
    private TextView allOrderCountView;
    private TextView allOrderPerAmountView;
    private TextView allProfitView;
    private TextView gmvGasCountView;
    private TextView onlineGasCountView;
    private TextView hideGasCountView;
    private TextView offlineGasCountView;
    private TextView newGasCountView;

    private TextView gmvRefundedView;
    private TextView orderCountRefundedView;
    private TextView profitRefundedView;


    private TextView chooseView;
    private CustomLineChart chart;
    private LinearLayout chartDateLayout;
    private TextView chartDateView;
    private TextView chartGmvView;
    private TextView chartOrderCountView;
    private TextView chartProfitView;
    private TextView chartPerAmountView;
    private TextView chartGmvGasCountView;
    private TextView chartOnlineGasCountView;
    private TextView chartHideGasCountView;
    private TextView chartOfflineGasCountView;
    private TextView chartNewGasCountView;

    private TextView chartGmvRefundedView;
    private TextView chartOrderCountRefundedView;
    private TextView chartProfitRefundedView;


    /**
     * Per-day details from the last load, possibly null. The chart tap listener is only installed
     * when this list is non-empty, so it reads the list without a null check.
     */
    private List<OperateDay> days;

    private OperateAllPresenter presenter3;
    /**
     * Series labels from the mode's string array. Their positions, not their text, decide which
     * day field createEntry or createSimpleEntry plots.
     */
    private String[] chartTypes;

    /**
     * Read from the data_type extra in onCreate. 1 means enterprise mode; anything else, including
     * the default 0, means full mode.
     */
    private int dataType;

    /**
     * Static part of the AspectJ join point for onClick. It is built once in the static
     * initializer and combined with each clicked view before reporting.
     */
    private static JoinPoint.StaticPart ajc$tjp = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OperateActivity.java", OperateActivity.class);
        ajc$tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateActivity", "android.view.View", "v", "", "void"), 397);
    }

    /**
     * Maps one day to a chart point for full mode. x is the day's axis value, and y is the field
     * chosen by chartType's position in chartTypes. Money fields are divided by 100, so
     * orderTotalAmount 12345 plots as 123.45 and profit 250 plots as 2.5. A chartType outside the
     * list yields null.
     */
    private Entry createEntry(float day, OperateDay entry, String chartType) {
        if (chartTypes[0].equals(chartType)) {
            // BigDecimal division by 100 always terminates, so divide without a scale cannot throw
            // here.
            return new Entry(day, (float) entry.orderTotalAmount.divide(new BigDecimal(100)).doubleValue());
        } else if (chartTypes[1].equals(chartType)) {
            return new Entry(day, entry.orderCount);
        } else if (chartTypes[2].equals(chartType)) {
            return new Entry(day, entry.orderPerAmount / 100.0f);
        } else if (chartTypes[3].equals(chartType)) {
            return new Entry(day, entry.profit / 100.0f);
        } else if (chartTypes[4].equals(chartType)) {
            return new Entry(day, entry.gmvGsCount);
        } else if (chartTypes[5].equals(chartType)) {
            return new Entry(day, entry.hideGsCount);
        } else if (chartTypes[6].equals(chartType)) {
            return new Entry(day, entry.newGsCount);
        } else if (chartTypes[7].equals(chartType)) {
            return new Entry(day, entry.onlineGsCount);
        } else if (chartTypes[8].equals(chartType)) {
            return new Entry(day, entry.offlineGsCount);
        }
        return null;
    }

    /**
     * showAreaName installs this listener only when a data set exists. It shows the per-day panel
     * for the tapped point and hides the panel again when the selection is cleared.
     */
    class ChartValueSelectedListenerImpl implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry entry, Highlight highlight) {
            if (chartDateLayout.getVisibility() != View.VISIBLE) {
                chartDateLayout.setVisibility(View.VISIBLE);
            }
            // The tapped entry's index in the data set counts only days with a parsable date,
            // because showAreaName drops the others from the set, so they are skipped here too.
            int index = chart.getLineData().getDataSetByIndex(highlight.getDataSetIndex()).getEntryIndex(entry);
            // Rejects an index past the end of the day list before the counting walk below.
            if (days.size() <= index) {
                return;
            }
            for (OperateDay day : days) {
                if (findSalesmanId(day.dateId) >= 0 && index-- == 0) {
                    showDay(day);
                    return;
                }
            }
        }

        @Override
        public void onNothingSelected() {
            chartDateLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Copies one day's figures into the panel under the chart, dividing money fields by 100 as
     * createEntry does.
     */
    private void showDay(OperateDay day) {
        chartDateView.setText(day.dateId);

        chartGmvView.setText(getString(R.string.label_gmv, day.orderTotalAmount.divide(new BigDecimal(100)).doubleValue()));
        chartOrderCountView.setText(getString(R.string.label_all_order_count, day.orderCount));
        chartProfitView.setText(getString(R.string.label_all_profit, day.profit / 100.0f));
        chartPerAmountView.setText(getString(R.string.label_order_per_amount, day.orderPerAmount / 100.0f));

        chartGmvGasCountView.setText(getString(R.string.label_gmv_gas_count, day.gmvGsCount));
        chartOnlineGasCountView.setText(getString(R.string.label_online_gas_count, day.onlineGsCount));
        chartOfflineGasCountView.setText(getString(R.string.label_offline_gas_count, day.offlineGsCount));
        chartNewGasCountView.setText(getString(R.string.label_new_gas_count, day.newGsCount));
        // The hidden-station label is gone in enterprise mode, so its text is only set while it is
        // visible.
        if (chartHideGasCountView.getVisibility() == View.VISIBLE) {
            chartHideGasCountView.setText(getString(R.string.label_hide_gas_count, day.hideGsCount));
        }

        // The refund views are only looked up outside enterprise mode, so in enterprise mode these
        // fields stay null and must not be touched. A null refundAmount shows as empty text.
        if (!isEnterpriseMode()) {
            // 退款信息
            chartGmvRefundedView.setText(
                    null == day.refundAmount ? "" : getString(R.string.label_gmv_refunded,
                            day.refundAmount.divide(new BigDecimal(100)).doubleValue()));
            chartOrderCountRefundedView.setText(getString(R.string.label_order_count_refunded, day.refundOrderCount));
            chartProfitRefundedView.setText(getString(R.string.label_profit_refunded, day.refundProfit / 100.0f));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1003 is the request code the chooseView listener passes to GasSingleChoiceListActivity.
        // The "item" extra carries the picked chart type label.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 1003:
                    String chartType = data.getStringExtra("item");
                    showAreaName(chartType);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the chart as a single series for chartType and shows that label on chooseView. Days
     * whose dateId does not parse are left out, and the mode selects createSimpleEntry or
     * createEntry.
     */
    private void showAreaName(String chartType) {
        chooseView.setText(chartType);

        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        if (!CollectionsUtil.isEmpty(days)) {
            List<Entry> dataSet = new ArrayList<Entry>();
            for (int i = 0; i < days.size(); i++) {
                OperateDay day = days.get(i);
                float tmpDay = findSalesmanId(day.dateId);
                if (tmpDay < 0) {
                    continue;
                }
                if (isEnterpriseMode()) {
                    dataSet.add(createSimpleEntry(tmpDay, day, chartType));
                } else {
                    dataSet.add(createEntry(tmpDay, day, chartType));
                }
            }
            // Each DataSet object represents a set of entries that can be
            // rendered with some uniform styling throughout the set.
            LineDataSet graphDataSet = new LineDataSet(dataSet, chartType);
            dataSets.add(graphDataSet);
        }

        // With no days there is no data set. The chart gets empty data and loses its tap listener,
        // so a tap cannot index into an empty list.
        if (CollectionsUtil.isEmpty(dataSets)) {
            chart.setData(new LineData());
            chart.setOnChartValueSelectedListener(null);
        } else {
            // x values are shown as dates by DateAxisValueFormatter, and granularity 1 on both
            // axes keeps label steps at whole units.
            chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
            chart.getXAxis().setGranularity(1f);
            chart.setValueInteger(true);
            chart.getAxisLeft().setGranularity(1f);
            /**
             * LineData contains all LineDataSet objects.
             */
            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);
            chart.setOnChartValueSelectedListener(new ChartValueSelectedListenerImpl());
        }
        // Triggers a redraw so the new data appears.
        chart.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Each click is first reported to both reporters, as a join point built from ajc$tjp and
        // the clicked view.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp, this, this, v);
        ActionReporter.getInstance().report(joinPoint);
        EventReporter.getInstance().report(joinPoint);
        enableFilters();

        // tv_gas_list opens the station list with the base activity's current filters plus the
        // mode. Every other id, including ll_dashboard and filterbar, goes to the base handler.
        switch (v.getId()) {
            case R.id.tv_gas_list:
                OperateGasListActivity.start(this, zoneId, salesmanId, startDate,
                        endDate, dataType);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Turns a dateId in yyyy-MM-dd form into an x value through
     * DateAxisValueFormatter.toAxisValue, or returns -1 if parsing fails. Both showAreaName and
     * the tap listener skip negative values, which keeps their day counts in step.
     */
    private float findSalesmanId(String day) {
        try {
            long time = DateTimeUtil.convert2Millis(day, "yyyy-MM-dd");
            return DateAxisValueFormatter.toAxisValue(time);
        } catch (ParseException e) {
            return -1f;
        }
    }

    /**
     * Enterprise counterpart of createEntry. The enterprise list has no hidden-station type, so
     * from position 5 on the fields shift: 5 is newGsCount, 6 onlineGsCount and 7 offlineGsCount.
     * In full mode those positions are hideGsCount, newGsCount and onlineGsCount, with
     * offlineGsCount at 8.
     */
    private Entry createSimpleEntry(float day, OperateDay entry, String chartType) {
        if (chartTypes[0].equals(chartType)) {
            return new Entry(day, (float) entry.orderTotalAmount.divide(new BigDecimal(100)).doubleValue());
        } else if (chartTypes[1].equals(chartType)) {
            return new Entry(day, entry.orderCount);
        } else if (chartTypes[2].equals(chartType)) {
            return new Entry(day, entry.orderPerAmount / 100.0f);
        } else if (chartTypes[3].equals(chartType)) {
            return new Entry(day, entry.profit / 100.0f);
        } else if (chartTypes[4].equals(chartType)) {
            return new Entry(day, entry.gmvGsCount);
        } else if (chartTypes[5].equals(chartType)) {
            return new Entry(day, entry.newGsCount);
        } else if (chartTypes[6].equals(chartType)) {
            return new Entry(day, entry.onlineGsCount);
        } else if (chartTypes[7].equals(chartType)) {
            return new Entry(day, entry.offlineGsCount);
        }
        return null;
    }

    @Override
    protected void loadBoard(String zoneId, String salesmanId, long startDate, long endDate) {
        // Passes the filter values to the presenter, which setupView created with this activity as
        // its view.
        presenter3.loadOperateAll(zoneId, salesmanId, startDate, endDate);
    }

    @Override
    public boolean isEnterpriseMode() {
        // True only when the data_type extra was 1.
        return dataType == 1;
    }

    @Override
    protected boolean isDateRangeValid(long startDate, long endDate) {
        // Enterprise mode accepts any range. Otherwise start and end must pass
        // CalendarUtil.isSameMonth, and a rejected range is explained with a toast.
        if (isEnterpriseMode()) {
            return true;
        }
        boolean isSameMonth = CalendarUtil.isSameMonth(startDate, endDate);
        if (!isSameMonth) {
            showToast(R.string.gs_start_end_time_error);
        }
        return isSameMonth;
    }

    @Override
    public void onOperateAllLoaded(OperateAll allInfo) {
        // A null orderTotalAmount shows as 0, while a null totalRefundAmount below shows as empty
        // text. Other money fields are divided by 100.
        double tmp = allInfo.orderTotalAmount == null
                ? 0
                : allInfo.orderTotalAmount.divide(new BigDecimal(100)).doubleValue();
        allGmvView.setText(getString(R.string.label_all_gmv, tmp));
        allOrderCountView.setText(getString(R.string.label_all_order_count, allInfo.totalOrderCount));
        allOrderPerAmountView.setText(getString(R.string.label_order_per_amount, allInfo.totalOrderPerAmount / 100.0f));
        allProfitView.setText(getString(R.string.label_all_profit, allInfo.totalProfit / 100.0f));

        gmvGasCountView.setText(getString(R.string.label_gmv_gas_count, allInfo.totalGmvGsCount));
        newGasCountView.setText(getString(R.string.label_new_gas_count, allInfo.totalNewGsCount));
        onlineGasCountView.setText(getString(R.string.label_online_gas_count, allInfo.totalOnlineGsCount));
        offlineGasCountView.setText(getString(R.string.label_offline_gas_count, allInfo.totalOfflineGsCount));
        if (hideGasCountView.getVisibility() == View.VISIBLE) {
            hideGasCountView.setText(getString(R.string.label_hide_gas_count, allInfo.totalHideGsCount));
        }
        if (!isEnterpriseMode()) {
            // 退款信息
            gmvRefundedView.setText(null == allInfo.totalRefundAmount ? "" :
                    getString(R.string.label_gmv_refunded, allInfo.totalRefundAmount.divide(new BigDecimal(100)).doubleValue()));
            orderCountRefundedView.setText(getString(R.string.label_order_count_refunded, allInfo.totalRefundOrderCount));
            profitRefundedView.setText(getString(R.string.label_profit_refunded, allInfo.totalRefundProfit / 100.0f));
        }

        // days must be set before drawing, because showAreaName and the tap listener read it. Each
        // load restarts the chart on chartTypes[0], replacing any series chosen earlier.
        days = allInfo.details;
        showAreaName(chartTypes[0]);
    }

    @Override
    public void showLoadError() {
        super.showLoadError();
        // An empty OperateAll has zero in every numeric field and null details, so the labels show
        // zeros or empty text and the chart is cleared.
        onOperateAllLoaded(new OperateAll());
    }

    @Override
    protected String getAlias() {
        // Page alias, formatted with the enterprise name or the business-analysis name depending
        // on the mode.
        return getString(R.string.format_pv,
                getString(isEnterpriseMode() ? R.string.pv_fuel_charging : R.string.pv_business_analysis));
    }

    @Override
    protected int getTitleResourceId() {
        return isEnterpriseMode() ? R.string.enterprise_analyze : R.string.title_operate;
    }

    @Override
    protected String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dataType is read before super.onCreate so that mode-dependent overrides such as
        // getContentViewLayout and setupView see the right value from the start.
        dataType = getIntent().getIntExtra("data_type", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayout() {
        // setupView looks up the refund views only for the full-mode layout.
        return isEnterpriseMode() ? R.layout.activity_operate_enterprise : R.layout.activity_operate;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // Opens the single-choice list over chartTypes with request code 1003; the choice returns
        // through onActivityResult.
        chooseView.setOnClickListener(new View.OnClickListener() {
            // The anonymous listener keeps its own join-point static part, so its clicks are
            // reported under its own signature.
            private static JoinPoint.StaticPart ajc$tjp = null;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                Factory factory = new Factory("OperateActivity.java",
                        OperateActivity.class);
                ajc$tjp = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateActivity$1", "android.view.View", "v", "", "void"), 138);
            }

            @Override
            public void onClick(View v) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp, this, this, v);
                ActionReporter.getInstance().report(joinPoint);
                EventReporter.getInstance().report(joinPoint);
                GasSingleChoiceListActivity.start(OperateActivity.this, "", chartTypes, -1, 1003);
            }
        });

        // These three views route their clicks to this activity's onClick.
        findViewById(R.id.tv_gas_list).setOnClickListener(this);
        findViewById(R.id.ll_dashboard).setOnClickListener(this);
        findViewById(R.id.filterbar).setOnClickListener(this);
    }

    /**
     * Data set index -1 asks the chart to drop its current highlight, clearing any selected point
     * before a click is handled.
     */
    public void enableFilters() {
        chart.highlightValue(0f, -1);
    }

    @Override
    protected void setupView() {
        super.setupView();

        allGmvView = (TextView) findViewById(R.id.tv_gmv);
        allOrderCountView = (TextView) findViewById(R.id.tv_all_order_count);
        allOrderPerAmountView = (TextView) findViewById(R.id.tv_order_per_amount);
        allProfitView = (TextView) findViewById(R.id.tv_all_profit);

        gmvGasCountView = (TextView) findViewById(R.id.tv_gmv_gas_count);
        hideGasCountView = (TextView) findViewById(R.id.tv_hide_gas_count);
        newGasCountView = (TextView) findViewById(R.id.tv_new_gas_count);
        onlineGasCountView = (TextView) findViewById(R.id.tv_online_gas_count);
        offlineGasCountView = (TextView) findViewById(R.id.tv_offline_gas_count);

        chooseView = (TextView) findViewById(R.id.choose);
        chart = (CustomLineChart) findViewById(R.id.chart);
        chartDateLayout = (LinearLayout) findViewById(R.id.ll_chart_date);
        chartDateView = (TextView) findViewById(R.id.tv_chart_date);
        chartGmvView = (TextView) findViewById(R.id.tv_chart_gmv);
        chartOrderCountView = (TextView) findViewById(R.id.tv_chart_order_count);
        chartProfitView = (TextView) findViewById(R.id.tv_chart_profit);
        chartPerAmountView = (TextView) findViewById(R.id.tv_chart_per_amount);
        chartGmvGasCountView = (TextView) findViewById(R.id.tv_chart_gmv_gas_count);
        chartOnlineGasCountView = (TextView) findViewById(R.id.tv_chart_online_gas_count);
        chartHideGasCountView = (TextView) findViewById(R.id.tv_chart_hide_gas_count);
        chartOfflineGasCountView = (TextView) findViewById(R.id.tv_chart_offline_gas_count);
        chartNewGasCountView = (TextView) findViewById(R.id.tv_chart_new_gas_count);
        // Enterprise mode hides both hidden-station labels and leaves the refund view fields null.
        // That is why showDay and onOperateAllLoaded check visibility and mode before writing to
        // them.
        if (isEnterpriseMode()) {
            // 企业用户无法查看隐藏加油站
            chartHideGasCountView.setVisibility(View.GONE);
            hideGasCountView.setVisibility(View.GONE);
        } else {
            gmvRefundedView = (TextView) findViewById(R.id.tv_gmv_refunded);
            orderCountRefundedView = (TextView) findViewById(R.id.tv_order_count_refunded);
            profitRefundedView = (TextView) findViewById(R.id.tv_profit_refunded);

            chartGmvRefundedView = (TextView) findViewById(R.id.tv_chart_gmv_refunded);
            chartOrderCountRefundedView = (TextView) findViewById(R.id.tv_chart_order_count_refunded);
            chartProfitRefundedView = (TextView) findViewById(R.id.tv_chart_profit_refunded);

        }
        // The order of each array must match the position checks in createEntry for full mode and
        // createSimpleEntry for enterprise mode.
        chartTypes = getResources().getStringArray(
                isEnterpriseMode() ? R.array.dashboard_operate_all_enterprise : R.array.dashboard_operate_all);

        // Created last with this activity as the view, so loadBoard has a presenter to call.
        presenter3 = new OperateAllPresenter(this);

    }

}
