/*
 * Shows one KPI of a board as a line chart that compares the current period with a contrast day,
 * plus headline values and a panel with details for a tapped point. The static start helpers pack
 * the KPI and its time range into an Intent: station boards open this screen, and every other type
 * goes to ChartDashBoardListActivity. On create, the presenter is built, the Intent is read, the
 * headline values are filled and a load is requested, while setupView binds the views and
 * configures the chart. The presenter answers through onBoardDataLoaded, which keeps the rows in
 * dataList so the tap listener can map a tapped point back to its row.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.BoardDataType;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.ChartBoardDataBean;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;
import com.solnorix.plugin.gasstation.report.BusinessReporter;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.TimeAxisValueFormatter;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.utils.thirdparty.HanziToPingyin;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartDashboardActivity extends BaseActivity implements BoardDataView {
  /**
   * Scope filters that stay -1 unless the Intent carries a value; all of them go into the load
   * request together with the two end times.
   */
  protected long areaId = -1;
  protected int zoneType = -1;
  protected long bdId = -1;
  protected BoardDataType dataType = BoardDataType.UNKNOWN;
  protected String currentEndTime;
  protected String contrastEndTime;
  protected int kpiType;

  /**
   * Formats the ring ratio with two decimals, so 3.5 becomes "3.50".
   */
  private final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
  private CustomLineChart chart;
  private TextView todayValueView;
  private TextView oldDataTitleView;
  private TextView oldValueView;
  private TextView operateView;
  private TextView detailTimeView;
  private TextView detailTodayView;
  private TextView detailContrastView;

  private BoardDataPresenter presenter;

  private long gasStationId = -1;
  private KPIBean kpiData;
  /**
   * Rows from the last load, which the tap listener and findBean read to show details for the
   * tapped point.
   */
  private List<ChartBoardDataBean> dataList;
  /**
   * The contrast day as yyyy-MM-dd, used for the header and the legend; contrastDateLabel holds it
   * as MM月dd日 for the detail prefix, and both stay "--" if contrastEndTime cannot be parsed.
   */
  private String contrastDate;
  private String contrastDateLabel;

  /**
   * Entry point for non-station boards; it passes -1 as the station id.
   */
  public static void start(Activity activity,
                           int dataType,
                           long areaId,
                           int zoneType,
                           long bdId,
                           String currentEndTime,
                           String contrastEndTime,
                           KPIBean bean) {
    launch(activity, dataType, -1, areaId, zoneType, bdId, currentEndTime, contrastEndTime, bean);
  }

  /**
   * Entry point for a single station. areaId and zoneType are sent as -99 so that launch leaves
   * those extras out and the receiver falls back to -1 for them; bdId is sent as -1.
   */
  public static void startStation(Activity activity, long gasStationId,
                                  String currentEndTime,
                                  String contrastEndTime,
                                  KPIBean bean) {
    launch(activity,
        BoardDataType.STATION.getType(),
        gasStationId,
        -99,
        -99,
        -1,
        currentEndTime,
        contrastEndTime,
        bean);
  }

  private static void launch(Activity activity,
                             int dataType,
                             long gasStationId,
                             long areaId,
                             int zoneType,
                             long bdId,
                             String currentEndTime,
                             String contrastEndTime,
                             KPIBean bean) {
    // Without a KPI there is nothing to show, so no screen is opened.
    if (bean == null) {
      return;
    }

    Intent intent;
    // Only station-level boards use this activity; every other type goes to
    // ChartDashBoardListActivity with the same extras.
    if (dataType == BoardDataType.STATION.getType()) {
      intent = new Intent(activity, ChartDashboardActivity.class);
    } else {
      intent = new Intent(activity, ChartDashBoardListActivity.class);
    }
    intent.putExtra("dataType", dataType);
    intent.putExtra("gasStation", gasStationId);
    // Values below -1 mean "skip": -99 from startStation leaves the extra out, while -1 or above
    // is written.
    if (areaId >= -1) {
      intent.putExtra("areaId", areaId);
    }
    if (zoneType >= -1) {
      intent.putExtra("zoneType", zoneType);
    }
    intent.putExtra("bdId", bdId);
    intent.putExtra("currentEndTime", currentEndTime);
    intent.putExtra("contrastEndTime", contrastEndTime);
    intent.putExtra("kpiData", bean);

    activity.startActivity(intent);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_chart_data_dashboard;
  }

  @Override
  protected int getTitleResourceId() {
    return 0;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The presenter is created before super.onCreate, and showLoading runs after it, because
    // showLoading reads the view fields and sends the load through the presenter.
    presenter = new BoardDataPresenter(this);

    super.onCreate(savedInstanceState);

    showLoading();
  }

  @Override
  protected void onDestroy() {
    // Pending presenter requests are cancelled before the activity is torn down.
    if (presenter != null) {
      presenter.cancelAll();
    }

    super.onDestroy();
  }

  @Override
  protected void registerListeners() {
  }

  @Override
  protected void setupView() {
    chart = findViewById(R.id.chart_dashboard);

    todayValueView = findViewById(R.id.tv_today_data);
    oldDataTitleView = findViewById(R.id.tv_old_data_tile);
    oldValueView = findViewById(R.id.tv_old_data);
    operateView = findViewById(R.id.tv_operate_data);
    detailTimeView = findViewById(R.id.tv_d_time);
    detailTodayView = findViewById(R.id.tv_d_today);
    detailContrastView = findViewById(R.id.tv_d_contrast);

    // Tapping the title shows the metric description in a dropdown popup under it; this reads
    // kpiData, which showLoading fills from the Intent.
    mTitleBarWidget.setOnTitleClickListener(new AbstractTitleBar.OnTitleClickListener() {
      @Override
      public void onTitleClick(View view) {
        String metricDesc = kpiData.metricDesc;
        // No popup is shown when the KPI has no description.
        if (StringUtil.isBlank(metricDesc)) {
          return;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        TextView textView = (TextView) LayoutInflater.from(ChartDashboardActivity.this).inflate(R.layout.text_dash_board_itme, null);
        // The popup is focusable and touchable outside its bounds, and its text wraps at 500 px.
        PopupWindow window = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        textView.setMaxWidth(500);
        textView.setText(metricDesc);
        window.setOutsideTouchable(true);
        window.showAsDropDown(view);
      }
    });

    // The chart axes, the legend and the tap listener are configured once the views are bound.
    hideLoading();
  }

  /**
   * Reads the Intent, fills the title and headline values, then requests the chart rows. It needs
   * a non-null kpiData, which launch ensures by not starting without a bean.
   */
  private void showLoading() {
    // 获取传递过来的属性
    Intent intent = getIntent();
    kpiData = (KPIBean) intent.getSerializableExtra("kpiData");
    int typeVal = intent.getIntExtra("dataType", -1);
    dataType = BoardDataType.get(typeVal);

    // The title is the board type name followed by the metric name, with an icon drawn to its
    // right.
    String kpiDesc = dataType.getName() + kpiData.metricName;
    mTitleBarWidget.setTitleText(kpiDesc);
    mTitleBarWidget.setTitleCompoundDrawables(0, 0, R.drawable.icon_yiwen, 0);
    mTitleBarWidget.setTitleCompoundDrawablePadding(20);

    gasStationId = intent.getLongExtra("gasStation", -1);
    areaId = intent.getLongExtra("areaId", -1);
    zoneType = intent.getIntExtra("zoneType", -1);
    bdId = intent.getLongExtra("bdId", -1);
    currentEndTime = intent.getStringExtra("currentEndTime");
    contrastEndTime = intent.getStringExtra("contrastEndTime");
    kpiType = kpiData.kpiType;

    // 初始化默认展示
    String kpiToday = StringUtil.isBlank(kpiData.current) ? "--" : kpiData.current;
    String kpiOld = StringUtil.isBlank(kpiData.contrast) ? "--" : kpiData.contrast;
    todayValueView.setText(kpiToday);
    oldValueView.setText(kpiOld);
    showRingRatio(kpiData.ringRatio);

    contrastDate = "--";
    contrastDateLabel = "--";
    try {
      // contrastEndTime arrives as yyyy-MM-dd HH:mm:ss and is reformatted twice; any parse or
      // format error leaves both labels at "--".
      long millis = DateTimeUtil.convert2Millis(contrastEndTime, "yyyy-MM-dd HH:mm:ss");
      contrastDate = DateTimeUtil.format(millis, "yyyy-MM-dd");
      contrastDateLabel = DateTimeUtil.format(millis, "MM月dd日");
    } catch (Exception e) {
      LogUtil.e(e);
    }
    oldDataTitleView.setText(contrastDate);

    // 默认展示
    resetDetails();

    // The detail panel is reset just above, after the labels are set, because its contrast line
    // uses contrastDateLabel. This call then asks the presenter for the chart rows, which arrive
    // in onBoardDataLoaded.
    showLoadFailed();

    // The title is converted to pinyin, put into the indication format string, then logged and
    // reported as an event.
    String pIndication = getString(R.string.format_prefix_indication,
        HanziToPingyin.getPinYin(kpiDesc));
    LogUtil.i("ChartDashboardActivity", pIndication);

    BusinessReporter.reportAdEvent(pIndication);
  }

  /**
   * Writes the ring ratio into operateView. Null shows "--" and leaves the color unchanged.
   * Otherwise the absolute value gets two decimals and a percent sign: -3.5 becomes "↓3.50%" in
   * gs_color_AC5, 12 becomes "↑12.00%" in red, and 0 becomes "0.00%" with no arrow in the neutral
   * color.
   */
  private void showRingRatio(Float ringRatio) {
    String text;
    TextView showView;
    if (ringRatio == null) {
      text = "--";
      showView = operateView;
    } else {
      text = decimalFormat.format(Math.abs(ringRatio)) + "%";
      if (ringRatio > 0) {
        operateView.setTextColor(getResources().getColor(R.color.red));
        text = "\u2191" + text;
      } else if (ringRatio < 0) {
        operateView.setTextColor(getResources().getColor(R.color.gs_color_AC5));
        text = "\u2193" + text;
      } else {
        operateView.setTextColor(getResources().getColor(R.color.color_1f2533));
      }
      showView = operateView;
    }
    showView.setText(text);
  }

  private void showLoadFailed() {
    presenter.loadBoardData(dataType,
        gasStationId,
        areaId,
        bdId,
        currentEndTime,
        contrastEndTime,
        kpiType);
  }

  private void hideLoading() {
    // The x values come from TimeAxisValueFormatter.toAxisValue, and the same class formats the
    // axis labels; a granularity of 1 keeps the labels at whole steps.
    chart.getXAxis().setValueFormatter(new TimeAxisValueFormatter());
    chart.getXAxis().setGranularity(1f);
    chart.getXAxis().setTextColor(getResources().getColor(R.color.color_a1a7b3));
    chart.getXAxis().setGridColor(getResources().getColor(R.color.color_dadee6));
    chart.getXAxis().setAxisLineColor(getResources().getColor(R.color.color_a1a7b3));

    chart.getAxisLeft().setGranularity(1f);
    chart.getAxisLeft().setEnabled(true);
    chart.getAxisLeft().setDrawGridLines(true);
    chart.getAxisLeft().setAxisLineColor(getResources().getColor(R.color.color_a1a7b3));
    chart.getAxisLeft().setTextColor(getResources().getColor(R.color.color_a1a7b3));
    chart.getAxisLeft().setGridColor(getResources().getColor(R.color.color_dadee6));
    // The left-axis grid lines are dashed, 20 px drawn and 20 px skipped.
    chart.getAxisLeft().setGridDashedLine(new DashPathEffect(new float[]{20, 20}, 0));

    chart.setMlineWidth(1f);
    chart.setMCircleRadius(1.1f);

    chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
    chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
    chart.getLegend().setXEntrySpace(40f);

    // 设置点击监听
    chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, Highlight h) {
        if (e == null || h == null) {
          resetDetails();
          return;
        }

        if (CollectionsUtil.isEmpty(dataList)) {
          resetDetails();
          return;
        }

        ChartBoardDataBean itemData = findBean(e);
        if (itemData == null) {
          resetDetails();
          return;
        }

        String startPart = DateTimeUtil.format(itemData.dateTime, "HH时mm分");
        // Each row covers ten minutes from its dateTime, so a row at 09:20 shows "09时20分~09时30分".
        String endPart = DateTimeUtil.format(itemData.dateTime + 10 * 60 * 1000, "HH时mm分");
        String time = String.format("%s~%s", startPart, endPart);
        String timeDesc = getString(R.string.gs_dashboard_details_time, time);
        String todayVal = getString(R.string.gs_dashboard_details_toay, StringUtil.isBlank(itemData.kpiTodayShowStr) ? "--" : itemData.kpiTodayShowStr);
        // The contrast line is the MM月dd日 label followed by the row's contrast string, or "--"
        // when that string is blank.
        String contrastVal = contrastDateLabel + "：" + (StringUtil.isBlank(itemData.kpiOldShowStr) ? "--" : itemData.kpiOldShowStr);
        detailTimeView.setText(timeDesc);
        detailTodayView.setText(todayVal);
        detailContrastView.setText(contrastVal);
      }

      @Override
      public void onNothingSelected() {
        resetDetails();
      }
    });
  }

  /**
   * Scans the rows in order and returns the first one whose converted time equals the entry's x.
   * The match works because onBoardDataLoaded builds the entries with the same conversion, and the
   * caller has already checked that dataList is not empty.
   */
  private ChartBoardDataBean findBean(Entry e) {
    if (e == null) {
      return null;
    }

    for (ChartBoardDataBean bean : dataList) {
      if (TimeAxisValueFormatter.toAxisValue(bean.dateTime) == e.getX()) {
        return bean;
      }
    }

    return null;
  }

  private void resetDetails() {
    String timeDesc = getString(R.string.gs_dashboard_details_time, "--");
    String todayVal = getString(R.string.gs_dashboard_details_toay, "--");
    String contrastVal = contrastDateLabel + "：--";
    detailTimeView.setText(timeDesc);
    detailTodayView.setText(todayVal);
    detailContrastView.setText(contrastVal);
  }

  /**
   * Called by the presenter with the rows; it builds one series for the contrast day and one for
   * today on the same time axis.
   */
  @Override
  public void onBoardDataLoaded(List<ChartBoardDataBean> dataList) {
    this.dataList = dataList;
    // With no rows, the chart is cleared and the tap listener is removed, so nothing can be
    // selected.
    if (CollectionsUtil.isEmpty(dataList)) {
      chart.setData(new LineData());
      chart.setOnChartValueSelectedListener(null);
      return;
    }

    List<Entry> kpiTodayEntryList = new ArrayList<>();
    List<Entry> kpicontrastEntryList = new ArrayList<>();
    for (ChartBoardDataBean bean : dataList) {
      float xVal = TimeAxisValueFormatter.toAxisValue(bean.dateTime);
      // Rows whose time maps to a negative axis value are left out of both series.
      if (xVal < 0) {
        continue;
      }

      // Null values are skipped separately for each series, so the two lines can have different
      // points.
      if (bean.kpiTodayValue != null) {
        Entry entry = new Entry(xVal, (float) bean.kpiTodayValue.doubleValue());
        kpiTodayEntryList.add(entry);
      }

      if (bean.kpiOldValue != null) {
        Entry entry = new Entry(xVal, (float) bean.kpiOldValue.doubleValue());
        kpicontrastEntryList.add(entry);
      }
    }

    LineData data = new LineData();
    if (!CollectionsUtil.isEmpty(kpicontrastEntryList)) {
      // Entries are sorted by x, since MPAndroidChart line data sets expect ascending x values.
      Collections.sort(kpicontrastEntryList, new EntryXComparator());
      // The contrast series is labelled with the contrast day and is added before the today
      // series.
      LineDataSet ds = new LineDataSet(kpicontrastEntryList, contrastDate);
      ds.setDrawFilled(true);
      ds.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
      data.addDataSet(ds);
    }

    if (!CollectionsUtil.isEmpty(kpiTodayEntryList)) {
      Collections.sort(kpiTodayEntryList, new EntryXComparator());
      LineDataSet ds = new LineDataSet(kpiTodayEntryList, getString(R.string.gs_dashboard_today));
      ds.setDrawFilled(true);
      ds.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
      data.addDataSet(ds);
    }

    // invalidate redraws the chart with the new data.
    chart.setData(data);
    chart.invalidate();
  }
}
