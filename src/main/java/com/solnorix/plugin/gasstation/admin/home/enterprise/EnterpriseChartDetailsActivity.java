/*
 * Shows one enterprise KPI in detail: today's and month-to-date amounts, a signed change rate and
 * a line chart over a date range the user can change. The caller passes the KPI bean, an optional
 * end date and either a company id or a region id with bdid as intent extras. onCreate fixes the
 * selectable bounds and then runs initChartData, which reads the extras, derives a default
 * seven-day range and asks the presenter for chart points. The presenter answers through
 * showChartData, which rebuilds the chart. Tapping a point fills the details text from the
 * matching bean, and picking a new start or end date reloads the data.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseChartBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseKpiBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.presenter.EnterpriseChartPresenter;
import com.solnorix.plugin.gasstation.admin.home.enterprise.view.EnterpriseChartView;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.plugin.gasstation.widget.datepicker.DatePickerDialog2;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 企业考核
 */
public class EnterpriseChartDetailsActivity extends BaseActivity implements EnterpriseChartView {

    /**
     * Computed when the screen is created, so it holds that day's value; showDatePicker compares
     * against this exact value.
     */
    private final long todayStartMillis = CalendarUtil.dayEnd(System.currentTimeMillis());

    private TextView todayAmountText;
    private TextView monthlyAmountText;
    private TextView operateRateText;
    private TextView detailsText;
    private TextView startDateText;
    private TextView endDateText;
    private CustomLineChart chart;

    /**
     * Keeps at most two decimals and drops trailing zeros, so 3.456 shows as "3.46" and 5.0 as
     * "5".
     */
    private final DecimalFormat valueFormat = new DecimalFormat("#0.##");
    /**
     * The percent pattern multiplies by 100, so a rate of 0.1234 shows as "12.34%".
     */
    private final DecimalFormat percentFormat = new DecimalFormat("#0.##%");

    /**
     * Lower bound for any picked date; if parsing the fixed date in onCreate fails it stays 0,
     * which sets no lower bound.
     */
    private long minTimeMillis = 0;
    private long maxTimeMillis = 0;
    /**
     * These ids stay -1 unless the matching extra was passed, and loadChartData picks its request
     * from whether companyId is positive.
     */
    private long regionId = -1;
    private long bdid = -1;
    private long companyId = -1;
    /**
     * Set by whichever date text was tapped and read later in the picker callback to decide which
     * end of the range the picked date replaces.
     */
    private boolean selectingStart = false;
    private EnterpriseChartPresenter presenter;
    private long rangeStartMillis;
    private long rangeEndMillis;
    /**
     * Both are read by the chart listener and showDefaultDetails; chartBeans is replaced on every
     * presenter answer and may be null or empty.
     */
    private EnterpriseKpiBean kpiBean;
    private List<EnterpriseChartBean> chartBeans;
    private OnChartValueSelectedListener selectionListener;

    public static void start(Activity activity, EnterpriseKpiBean selectData, String selectTime, long CompanyId) {

        // The screen is never opened without a kpi bean, because initChartData and the detail texts
        // dereference it directly.
        if (selectData == null) {
            return;
        }
        Intent intent = new Intent(activity, EnterpriseChartDetailsActivity.class);
        intent.putExtra("selectData", selectData);
        intent.putExtra("selectTime", selectTime);
        // Only this starter sets CompanyId, so a positive id here sends loadChartData down the
        // company branch.
        intent.putExtra("CompanyId", CompanyId);
        activity.startActivity(intent);
    }

    /**
     * No CompanyId extra is put, so companyId reads as -1 and the region request with bdid is
     * used.
     */
    public static void startWithRegion(Activity activity, EnterpriseKpiBean selectData, String selectTime, long regionId, long bdid) {

        if (selectData == null) {
            return;
        }
        Intent intent = new Intent(activity, EnterpriseChartDetailsActivity.class);
        intent.putExtra("selectData", selectData);
        intent.putExtra("selectTime", selectTime);
        intent.putExtra("regionId", regionId);
        intent.putExtra("bdid", bdid);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleResourceId() {
        // No title resource is given here; initChartData sets the title text from the bean
        // instead.
        return 0;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_chart_data_enterprise_details;
    }

    @Override
    protected void setupView() {
        chart = (CustomLineChart) findViewById(R.id.chart_dashboard);
        todayAmountText = (TextView) findViewById(R.id.tv_today_data);
        monthlyAmountText = (TextView) findViewById(R.id.tv_old_data);
        operateRateText = (TextView) findViewById(R.id.tv_operate_data);
        detailsText = (TextView) findViewById(R.id.tv_chart_details);
        startDateText = (TextView) findViewById(R.id.tv_start);
        endDateText = (TextView) findViewById(R.id.tv_end);

        mTitleBarWidget.setOnTitleClickListener(new AbstractTitleBar.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view) {
                // kpiBean is assigned in initChartData, so this relies on that having run before the
                // title can be clicked. A blank description shows no popup.
                String des = kpiBean.desc;
                if (StringUtil.isBlank(des)) {
                    return;
                }
                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                TextView vTip = (TextView) LayoutInflater.from(EnterpriseChartDetailsActivity.this).inflate(R.layout.text_dash_board_itme, null);

                // The popup is created focusable and outside-touchable, so a tap outside it
                // dismisses it.
                PopupWindow popupWindow = new PopupWindow(vTip, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

                vTip.setMaxWidth(500);
                vTip.setText(des);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(view);
            }
        });

        setupDateViews();
        setupChart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so it already exists if base-class setup reaches code that
        // uses it.
        presenter = new EnterpriseChartPresenter(this);
        super.onCreate(savedInstanceState);
        try {
            String time = "2018-12-01";
            minTimeMillis = DateTimeUtil.convert2Millis(time, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        // Adding zero days leaves the calendar at the current moment, so any picked date after the
        // moment the screen opened is rejected.
        maxTimeMillis = calendar.getTimeInMillis();
        // Runs after both bounds are set, because the range it derives is clamped to
        // minTimeMillis.
        initChartData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Cancels pending requests so no answer reaches showChartData after the views are
            // gone.
            presenter.cancelAll();
        }
        super.onDestroy();

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
    }

    private void setupDateViews() {
        // rangeStartMillis and rangeEndMillis may still be 0 here; initChartData writes both texts
        // again once the range is computed.
        startDateText.setText(DateTimeUtil.format(new Date(rangeStartMillis), "yyyy年MM月dd日"));
        startDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectingStart = true;
                showDatePicker(rangeStartMillis);
            }
        });

        endDateText.setText(DateTimeUtil.format(new Date(rangeEndMillis), "yyyy年MM月dd日"));
        endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectingStart = false;
                showDatePicker(rangeEndMillis);
            }
        });
    }

    private void initChartData() {

        Intent intent = getIntent();
        kpiBean = (EnterpriseKpiBean) intent.getSerializableExtra("selectData");
        regionId = intent.getLongExtra("regionId", -1);
        bdid = intent.getLongExtra("bdid", -1);
        companyId = intent.getLongExtra("CompanyId", -1);
        // A unit is appended in brackets, so name "Sales" with unit "L" gives the title
        // "Sales(L)".
        String title = kpiBean.name;
        if (!StringUtil.isBlank(kpiBean.unit)) {
            title += "(" + kpiBean.unit + ")";
        }
        mTitleBarWidget.setTitleText(title);
        mTitleBarWidget.setTitleCompoundDrawables(0, 0, R.drawable.icon_yiwen, 0);
        mTitleBarWidget.setTitleCompoundDrawablePadding(20);

        todayAmountText.setText(kpiBean.dailyAmount);
        monthlyAmountText.setText(kpiBean.monthlyToDayAmount);
        String selectTime = intent.
                getStringExtra("selectTime");
        try {
            // A blank or unparseable selectTime falls back to todayStartMillis; that exact value
            // is what showDatePicker later recognises.
            rangeEndMillis = StringUtil.isBlank(selectTime) ? todayStartMillis : DateTimeUtil.convert2Millis(selectTime, "yyyy-MM-dd");
        } catch (ParseException e) {
            rangeEndMillis = todayStartMillis;
            e.printStackTrace();
        }
        // The range spans the seven days before the end date but never starts before
        // minTimeMillis: an end of 2019-01-10 gives a start of 2019-01-03, while an end of
        // 2018-12-03 is clamped to start on 2018-12-01.
        rangeStartMillis = Math.max(rangeEndMillis - 7 * DateUtils.DAY_IN_MILLIS, minTimeMillis);
        startDateText.setText(DateTimeUtil.format(rangeStartMillis, "yyyy年MM月dd日"));
        endDateText.setText(DateTimeUtil.format(rangeEndMillis, "yyyy年MM月dd日"));

        showRate(kpiBean.compareRate);
        showDefaultDetails();
        loadChartData();
    }

    private void showRate(Float rate) {

        String rateText;
        // A null rate shows "--" and leaves the text colour as it was.
        if (rate == null) {

            rateText = "--";
        } else {

            // The sign is dropped before formatting and shown as an arrow instead, so -0.05
            // becomes "↓5%" and 0.1234 becomes "↑12.34%".
            rateText = percentFormat.format(Math.abs(rate));
            if (rate > 0) {

                operateRateText.setTextColor(getResources().getColor(R.color.red));
                rateText = "↑" + rateText;
            } else if (rate < 0) {

                operateRateText.setTextColor(getResources().getColor(R.color.gs_color_AC5));
                rateText = "↓" + rateText;
            } else {

                // A rate of exactly zero shows "0%" with no arrow, in the neutral colour.
                operateRateText.setTextColor(getResources().getColor(R.color.color_1f2533));
            }
        }
        operateRateText.setText(rateText);
    }

    private void loadChartData() {
        // Both branches send the range as yyyy-MM-dd strings and the KPI type; only the region
        // branch also sends bdid.
        if (companyId > 0) {

            presenter.requestChartData(companyId, DateTimeUtil.format(rangeStartMillis, "yyyy-MM-dd"),
                    DateTimeUtil.format(rangeEndMillis, "yyyy-MM-dd"),kpiBean.type);
        } else {

            presenter.requestChartData(regionId, DateTimeUtil.format(rangeStartMillis, "yyyy-MM-dd"),
                    DateTimeUtil.format(rangeEndMillis, "yyyy-MM-dd"), bdid,kpiBean.type);
        }
    }

    private void showDatePicker(long time) {
        // When the end date is still the default fallback, the picker opens at the current time
        // rather than at that stored value.
        if (time == todayStartMillis) {
            time = System.currentTimeMillis();
        }

        DatePickerDialog2 dialog = new DatePickerDialog2(EnterpriseChartDetailsActivity.this);

        dialog.setInitialTime(time);
        dialog.setMinTime(minTimeMillis);
        dialog.setOnDateSelectedListener(new DatePickerDialog2.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {

                // Dates outside minTimeMillis and maxTimeMillis are refused with a toast, and the
                // range stays unchanged.
                if (date.getTime() < minTimeMillis) {
                    MessageToastFactory.getInstance().show(getString(R.string.gs_please_select_mintime_tips));
                    return;
                }
                if (date.getTime() > maxTimeMillis) {
                    MessageToastFactory.getInstance().show(getString(R.string.gs_please_select_maxtime_tips));
                    return;
                }

                if (selectingStart) {

                    // A new start is cut to its day start and refused if it falls after the
                    // current end, so the start never passes the end.
                    if (CalendarUtil.dayStart(date.getTime()) > rangeEndMillis) {
                        showToast(getResources().getString(R.string.time_range_error_tip));
                        return;
                    }

                    rangeStartMillis = CalendarUtil.dayStart(date.getTime());
                    startDateText.setText(DateTimeUtil.format(date, "yyyy年MM月dd日"));
                } else {

                    // A new end is moved to its day end and refused if that is still before the
                    // current start.
                    if (CalendarUtil.dayEnd(date.getTime()) < rangeStartMillis) {
                        showToast(getResources().getString(R.string.time_range_error_tip));
                        return;
                    }

                    rangeEndMillis = CalendarUtil.dayEnd(date.getTime());
                    endDateText.setText(DateTimeUtil.format(date, "yyyy年MM月dd日"));

                }

                // Reached only when one end of the range actually changed, so each accepted pick
                // causes exactly one new request.
                loadChartData();
            }

        });
        dialog.show();
    }

    private void setupChart() {
        chart.getXAxis().setValueFormatter(new DateAxisValueFormatter(chart));
        chart.getXAxis().setGranularity(1F);
        chart.getXAxis().setTextColor(getResources().getColor(R.color.color_a1a7b3));
        chart.getXAxis().setGridColor(getResources().getColor(R.color.color_dadee6));//坐标轴颜色
        chart.getXAxis().setAxisLineColor(getResources().getColor(R.color.color_a1a7b3));

        chart.getAxisLeft().setGranularity(1F);
        chart.getAxisLeft().setEnabled(true);
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getAxisLeft().setAxisLineColor(getResources().getColor(R.color.color_a1a7b3));
        chart.getAxisLeft().setTextColor(getResources().getColor(R.color.color_a1a7b3));
        chart.getAxisLeft().setGridColor(getResources().getColor(R.color.color_dadee6));
        chart.getAxisLeft().setGridDashedLine(new DashPathEffect(new float[]{20f, 20f}, 0f));//分隔线样式
        chart.setMlineWidth(1f);//设置折线的宽度
        chart.setMCircleRadius(1.1f);//圆点的半径
        chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        chart.getLegend().setXEntrySpace(40f);
        // The listener is kept in a field so showChartData can attach it again after an empty
        // result has detached it.
        chart.setOnChartValueSelectedListener(selectionListener = new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null || h == null) {
                    showDefaultDetails();
                    return;
                }

                // Covers a tap that arrives when the last answer was empty, so findBeanByEntry
                // never runs over a null list.
                if (CollectionsUtil.isEmpty(chartBeans)) {
                    showDefaultDetails();
                    return;
                }

                final EnterpriseChartBean item = findBeanByEntry(e);
                if (item == null) {
                    showDefaultDetails();
                    return;
                }

                final String timeText = getString(R.string.gs_dashboard_details_time, DateTimeUtil.format(item.dateTime, "yyyy-MM-dd"));
                final String valueText = kpiBean.name + ": " + valueFormat.format(item.value);
                // Shows two lines, the formatted date of the matching bean and the KPI name with
                // its value.
                detailsText.setText(String.format("%s%n%s", timeText, valueText));
            }

            @Override
            public void onNothingSelected() {
                showDefaultDetails();
            }
        });
    }

    /**
     * The bean is found by converting each bean's date with the same function used to build the
     * entries and comparing it exactly to the entry's x value; the first match wins, and null
     * means none matched.
     */
    private EnterpriseChartBean findBeanByEntry(Entry entry) {
        if (entry == null) {
            return null;
        }

        for (EnterpriseChartBean bean : chartBeans) {

            if (DateAxisValueFormatter.toAxisValue(bean.dateTime) == entry.getX()) {
                return bean;
            }
        }
        return null;
    }

    private void showDefaultDetails() {
        // Used when nothing is selected, the point cannot be matched or there is no data; it shows
        // "--" for both the date and the value.
        final String timeText = getString(R.string.gs_dashboard_details_time, "--");
        final String valueText = kpiBean.name + ": --";
        detailsText.setText(String.format("%s%n%s", timeText, valueText));
    }

    @Override
    public void showChartData(List<EnterpriseChartBean> beans) {

        // Stored before the empty check, so the selection listener always works on the list from
        // the latest answer.
        chartBeans = beans;

        if (CollectionsUtil.isEmpty(beans)) {

            // An empty answer clears the chart and detaches the listener, so taps on the empty
            // chart have no effect.
            chart.setData(new LineData());
            chart.setOnChartValueSelectedListener(null);

            return;
        }

        chart.setOnChartValueSelectedListener(selectionListener);

        final List<Entry> entries = new ArrayList<>();
        for (EnterpriseChartBean bean : beans) {

            float xValue = DateAxisValueFormatter.toAxisValue(bean.dateTime);
            // Beans whose date converts to a negative axis value are skipped and get no point on
            // the chart.
            if (xValue < 0) {
                continue;
            }
            entries.add(new Entry(xValue, bean.value));
        }

        LineData data = new LineData();
        if (!CollectionsUtil.isEmpty(entries)) {

            // MPAndroidChart line data sets expect entries in ascending x order, so the points are
            // sorted by x before the data set is built.
            Collections.sort(entries, new EntryXComparator());
            final LineDataSet lineDataSet = new LineDataSet(entries, kpiBean.name);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            data.addDataSet(lineDataSet);
        }

        // If every bean was skipped, the chart gets empty data while the selection listener stays
        // attached.
        chart.setData(data);
        chart.invalidate();
    }
}
