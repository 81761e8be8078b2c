/*
 * Shows the dashboard visit statistics screen, with summary counts for visits and accompanied
 * visits and a line chart of their daily figures. The base dashboard activity calls loadBoard with
 * the chosen period, area and salesman. VisitPresenter fetches the data and calls back showLoading
 * and showVisitDetail through VisitView. showVisitDetail fills the summary views, keeps the two
 * daily lists in fields and builds up to four chart series; selecting a chart point looks its date
 * up in those lists through showAreaName. Each click is reported first, then clears the chart
 * highlight and opens the visit or accompany list for the current filters.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.visit;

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
import com.solnorix.plugin.gasstation.admin.home.dashboard.BaseDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.BaseVisitInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DashBoardVisitDetail;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DayVisitInfo;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 访问统计
 */
public class VisitActivity extends BaseDashboardActivity implements View.OnClickListener, VisitView {

    // Join point of onClick, handed to the click reporting aspects
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private TextView hintView;
    private TextView visitTotalView;
    private TextView visitValidView;
    private TextView visitValidDayView;
    private TextView accompanyTotalView;
    private TextView accompanyValidView;
    private TextView accompanyValidDayView;
    private LinearLayout accompanyLayout;
    private CustomLineChart chart;
    /**
     * Daily rows from the last showVisitDetail, kept so showAreaName can look up a selected date;
     * null when the response had no such block.
     */
    private List<DayVisitInfo> visitDetails;
    private List<DayVisitInfo> accompanyDetails;
    /**
     * Filled by initChartColors in series order: visit total, visit valid, accompany total,
     * accompany valid.
     */
    private int[] chartColors;
    private LinearLayout chartDateLayout;
    private TextView chartDateText;
    private TextView chartVisitTotalText;
    private TextView chartVisitValidText;
    private TextView chartAccompanyTotalText;
    private TextView chartAccompanyValidText;

    private VisitPresenter presenter;

    static {
        initStaticParts();
    }

    /**
     * Builds the static join point for onClick once, at class load, so each click only needs
     * makeJP with that call's own objects.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("VisitActivity.java", VisitActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.admin.home.dashboard.visit.VisitActivity",
                        "android.view.View", "v", "", "void"), 295);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.label_dashboard_visit;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.activity_visit;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // All four views route to onClick, which sends the two list views to their own screens and
        // passes the rest to the base class.
        findViewById(R.id.tv_visit_viw).setOnClickListener(this);
        findViewById(R.id.tv_accompany_viw).setOnClickListener(this);
        findViewById(R.id.ll_dashboard).setOnClickListener(this);
        findViewById(R.id.filterbar).setOnClickListener(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        hintView = (TextView) findViewById(R.id.tv_hint);
        visitTotalView = (TextView) findViewById(R.id.tv_visit_totle);
        visitValidView = (TextView) findViewById(R.id.tv_visit_valid);
        visitValidDayView = (TextView) findViewById(R.id.tv_visit_valid_day);
        accompanyTotalView = (TextView) findViewById(R.id.tv_accompany_totle);
        accompanyValidView = (TextView) findViewById(R.id.tv_accompany_valid);
        accompanyValidDayView = (TextView) findViewById(R.id.tv_accompany_valid_day);
        accompanyLayout = (LinearLayout) findViewById(R.id.ll_accompany);

        chart = (CustomLineChart) findViewById(R.id.chart);
        chartDateLayout = (LinearLayout) findViewById(R.id.ll_chart_date);
        chartDateText = (TextView) findViewById(R.id.tv_chart_date);
        chartVisitTotalText = (TextView) findViewById(R.id.tv_chart_totle_visit);
        chartVisitValidText = (TextView) findViewById(R.id.tv_chart_valid_visit);
        chartAccompanyTotalText = (TextView) findViewById(R.id.tv_chart_totle_accompany);
        chartAccompanyValidText = (TextView) findViewById(R.id.tv_chart_valid_accompany);
        // Created after the views are bound, because its callbacks write into them.
        presenter = new VisitPresenter(this);
    }

    @Override
    protected void loadBoard(String startTime, String endTime, long zoneId, long bdId) {
        presenter.loadBoard(startTime, endTime, zoneId, bdId);
    }

    @Override
    protected String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    protected String getAlias() {
        return getString(R.string.format_pv, getString(R.string.pv_visit));
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Shown when the presenter gets its special loading error code, and hidden on a successful
        // result.
        hintView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVisitDetail(DashBoardVisitDetail data) {
        // Largest daily count over every series drawn, used to size the left axis.
        int maxChartValue = 0;
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // When the visit block is missing, the three summary texts are cleared and visitDetails is
        // nulled, so showAreaName finds nothing for visits.
        if (data.payVisitStatData != null) {
            visitTotalView.setText(getString(R.string.label_totle_visit, data.payVisitStatData.visitTotalCount));
            visitValidView.setText(getString(R.string.label_valid_visit, data.payVisitStatData.validVisitTotalCount));
            visitValidDayView.setText(getString(R.string.label_valid_visit_day, data.payVisitStatData.validVisitDayNum));
            visitDetails = data.payVisitStatData.details;
            if (!CollectionsUtil.isEmpty(data.payVisitStatData.details)) {
                ArrayList<Entry> totleValues = new ArrayList<>();
                ArrayList<Entry> validValues = new ArrayList<>();
                for (int i = 0; i < data.payVisitStatData.details.size(); i++) {
                    DayVisitInfo info = data.payVisitStatData.details.get(i);
                    float x = toChartX(info.dateId);
                    // toChartX returns a negative value for a date it cannot parse. Such a day is
                    // left out of both series, although it stays in visitDetails.
                    if (x < 0) {
                        continue;
                    }
                    totleValues.add(new Entry(x, info.visitCount));
                    validValues.add(new Entry(x, info.validVisitCount));
                    maxChartValue = Math.max(maxChartValue, Math.max(info.visitCount, info.validVisitCount));
                }
                LineDataSet totleSet = new LineDataSet(totleValues, getString(R.string.label_chart_totle_visit));
                LineDataSet validSet = new LineDataSet(validValues, getString(R.string.label_chart_valid_visit));
                // Total comes before valid, which lines up with chartColors[0] and chartColors[1].
                dataSets.add(totleSet);
                dataSets.add(validSet);
            }
        } else {
            visitTotalView.setText("");
            visitValidView.setText("");
            visitValidDayView.setText("");
            visitDetails = null;
        }
        // With no accompany block, the whole accompany summary is hidden rather than blanked.
        if (data.accompanyVisitStatData == null) {
            accompanyLayout.setVisibility(View.GONE);
            accompanyDetails = null;
        } else {
            accompanyLayout.setVisibility(View.VISIBLE);
            accompanyTotalView.setText(getString(R.string.label_totle_accompany, data.accompanyVisitStatData.visitTotalCount));
            accompanyValidView.setText(getString(R.string.label_valid_accompany, data.accompanyVisitStatData.validVisitTotalCount));
            accompanyValidDayView.setText(getString(R.string.label_valid_accompany_day, data.accompanyVisitStatData.validVisitDayNum));
            accompanyDetails = data.accompanyVisitStatData.details;

            if (!CollectionsUtil.isEmpty(data.accompanyVisitStatData.details)) {
                ArrayList<Entry> totleValues = new ArrayList<>();
                ArrayList<Entry> validValues = new ArrayList<>();
                for (int i = 0; i < data.accompanyVisitStatData.details.size(); i++) {
                    DayVisitInfo info = data.accompanyVisitStatData.details.get(i);
                    float x = toChartX(info.dateId);
                    if (x < 0) {
                        continue;
                    }
                    totleValues.add(new Entry(x, info.visitCount));
                    validValues.add(new Entry(x, info.validVisitCount));
                    maxChartValue = Math.max(maxChartValue, Math.max(info.visitCount, info.validVisitCount));
                }
                LineDataSet totleSet = new LineDataSet(totleValues, getString(R.string.label_chart_totle_accompany));
                LineDataSet validSet = new LineDataSet(validValues, getString(R.string.label_chart_valid_accompany));
                // The accompany sets come after any visit sets, matching chartColors[2] and
                // chartColors[3].
                dataSets.add(totleSet);
                dataSets.add(validSet);
            }
        }
        // When neither block has a detail list, none of the chart setup runs, so the chart keeps
        // whatever it showed before.
        if (!CollectionsUtil.isEmpty(dataSets)) {
            initChartColors();
            // With no visit rows, only the two accompany sets exist, so they get the third and
            // fourth colors; otherwise all four colors are passed in series order.
            chart.setColors(CollectionsUtil.isEmpty(visitDetails) ? new int[]{chartColors[2], chartColors[3]} : chartColors);
            chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
            chart.getXAxis().setGranularity(1f);
            chart.setValueInteger(true);
            // One label is shown per whole number from zero up to the largest count, with at least
            // two labels: a peak of 5 gives 6 labels, and a peak of 0 gives 2.
            chart.getAxisLeft().setLabelCount(Math.max(maxChartValue, 1) + 1);
            chart.getAxisLeft().setGranularity(1f);
            chart.setData(new LineData(dataSets));
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry value, Highlight h) {
                    // The date panel is shown on the first selection and hidden again by
                    // onNothingSelected.
                    if (chartDateLayout.getVisibility() != View.VISIBLE) {
                        chartDateLayout.setVisibility(View.VISIBLE);
                    }
                    // Turns the point's x value back into a time and formats it as yyyy-MM-dd, the
                    // same pattern toChartX parses, so it can match the dateId strings.
                    String date = DateTimeUtil.format(DateAxisValueFormatter.fromAxisValue(value.getX()), "yyyy-MM-dd");
                    showAreaName(date);
                }

                @Override
                public void onNothingSelected() {
                    chartDateLayout.setVisibility(View.GONE);
                }
            });
            chart.invalidate();
        }
    }

    /**
     * Fills the selected-date panel. All four count texts are blanked first, so a series with no
     * row for that date shows nothing. If a list holds several rows with the same date, the last
     * one is shown. An empty date leaves the panel untouched.
     */
    private void showAreaName(String name) {
        if (StringUtil.isEmpty(name)) {
            return;
        }
        chartDateText.setText(name);
        chartVisitTotalText.setText("");
        chartVisitValidText.setText("");
        chartAccompanyTotalText.setText("");
        chartAccompanyValidText.setText("");

        if (!CollectionsUtil.isEmpty(visitDetails)) {
            for (DayVisitInfo info : visitDetails) {
                if (name.equals(info.dateId)) {
                    chartVisitTotalText.setText(getString(R.string.label_totle_visit, info.visitCount));
                    chartVisitValidText.setText(getString(R.string.label_valid_visit, info.validVisitCount));
                }
            }
        }
        if (!CollectionsUtil.isEmpty(accompanyDetails)) {
            for (DayVisitInfo info : accompanyDetails) {
                if (name.equals(info.dateId)) {
                    chartAccompanyTotalText.setText(getString(R.string.label_totle_accompany, info.visitCount));
                    chartAccompanyValidText.setText(getString(R.string.label_valid_accompany, info.validVisitCount));
                }
            }
        }
    }

    /**
     * Maps a yyyy-MM-dd date string to a chart x value rounded half-up to a whole number, in step
     * with the x axis granularity of 1. For example, 12.5 becomes 13 and 12.4 becomes 12. Returns
     * -1 when parsing fails.
     */
    private float toChartX(String date) {
        long time = 0;
        try {
            time = DateTimeUtil.convert2Millis(date, "yyyy-MM-dd");
        } catch (ParseException e) {
            return -1;
        }
        float value = DateAxisValueFormatter.toAxisValue(time);
        // new BigDecimal takes the float's exact binary value, which is then rounded to scale 0.
        BigDecimal decimal = new BigDecimal(value);
        BigDecimal x = decimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        return x.floatValue();
    }

    /**
     * Highlighting with data set index -1 clears the highlight in MPAndroidChart. Once
     * showVisitDetail has set its listener, this also hides the date panel through
     * onNothingSelected.
     */
    public void clearChartHighlight() {
        chart.highlightValue(0, -1);
    }

    /**
     * After the base class's load, the summary is redrawn from a newly constructed
     * DashBoardVisitDetail, so any block it leaves null is cleared or hidden.
     */
    @Override
    public void loadDashboard() {
        super.loadDashboard();
        showVisitDetail(new DashBoardVisitDetail());
    }

    @Override
    public void onClick(View v) {
        // Both reporters get the same join point before the click is handled.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        EventReporter.aspectOf().reportClick(joinPoint);
        ActionReporter.aspectOf().reportClick(joinPoint);
        // Every click clears the chart selection, including clicks passed on to the base class.
        clearChartHighlight();
        int id = v.getId();
        if (id == R.id.tv_accompany_viw) {
            // zoneId, salesmanId, startDate and endDate are the base activity's current filters.
            DashBoradAccompanyListActivity.start(this, zoneId, salesmanId, startDate, endDate);
        } else if (id == R.id.tv_visit_viw) {
            DashBoradVisitListActivity.start(this, zoneId, salesmanId, startDate, endDate);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Reads the four colors from resources again on each chart build.
     */
    private void initChartColors() {
        chartColors = new int[4];
        chartColors[0] = getResources().getColor(R.color.mc1);
        chartColors[1] = getResources().getColor(R.color.ac3);
        chartColors[2] = getResources().getColor(R.color.ac5);
        chartColors[3] = getResources().getColor(R.color.ac1);
    }

}
