/*
 * A fragment that shows traffic trends for one gas station. The top part is a daily line chart
 * over a fixed window ending yesterday; the bottom part is a monthly table over a month range the
 * user can change. The type argument, "PV" by default, decides which columns appear: "PV" shows
 * one value column, and every other type shows two. initDataLazy computes both ranges, sets the
 * column titles, creates a TrendPresenter, requests the day trend once and then calls
 * getMonthTrend. The presenter answers through setChartData, showDayEmptyView, showMonthData and
 * showMonthEmptyView. Tapping the month label opens two chained pickers, start month and then end
 * month, and the range only changes once both are confirmed.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.TrendPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TrendData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.TrendChartView;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.datepicker.MonthPickerDialog;
import com.solnorix.plugincommons.fragment.BaseLazyFragment;
import com.solnorix.uranus.common.listener.ClickListener;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrafficChartFragment extends BaseLazyFragment implements TrendChartView {
    /**
     * Pattern for the month range strings. It formats mStartMonth and mEndMonth, and is also used
     * to parse mStartMonth back into millis for the picker's initial position.
     */
    public static final String YYYY_MM = "yyyy-MM";
    private TrendPresenter mPresenter;
    private TextView mTvTrend;
    private CustomLineChart mChartView;
    private TextView mTvMonthSection;
    private TextView mTvColumnTitle2;
    /**
     * Start of the month range as "yyyy-MM". It is set in initDataLazy and replaced only when the
     * end-month picker is confirmed.
     */
    private String mStartMonth;
    private TextView mTvColumnTitle3;
    private LinearLayout mLayoutRowContainer;
    private TextView mTvDayEmpty;
    private TextView mTvMonthEmpty;
    private TextView mTvDayColumnTitle2;
    private TextView mTvDayColumnTitle3;
    private TextView mTvDayColumn1;
    private TextView mTvDayColumn2;
    private TextView mTvDayColumn3;
    private LinearLayout mLlDayDetailContainer;
    /**
     * Set by casting the context in onAttach and cleared in onDetach, so getSafeActivity is null
     * outside that window.
     */
    private Activity mSafeActivity;

    private static final String ARGS_TYPE = "type";
    private static final String ARGS_GS_ID = "gs_id";
    private String mType;
    private String mEndMonth;
    private long mGasStationId;

    public static TrafficChartFragment newInstance(String type, long gsId) {
        TrafficChartFragment fragment = new TrafficChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TYPE, type);
        bundle.putLong(ARGS_GS_ID, gsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_traffic_chart;
    }

    @Override
    public Activity getSafeActivity() {
        return mSafeActivity;
    }

    @Override
    protected void initDataLazy() {
        Bundle bundle = getArguments();
        // Later checks compare the type with "PV" and "STAY" as plain strings, so its case
        // matters.
        mType = bundle.getString(ARGS_TYPE, "PV");
        mGasStationId = bundle.getLong(ARGS_GS_ID, -1L);

        // 隔日
        Calendar calendar = Calendar.getInstance();
        // The window ends yesterday and starts 60 days before that. Measured from today as day 0,
        // endDay is day -1 and startDay is day -61, which spans 61 days inclusive.
        calendar.add(Calendar.DATE, -1);
        String endDay = DateTimeUtil.format(calendar.getTimeInMillis(), "yyyy-MM-dd");
        // 隔日前 60 天
        calendar.add(Calendar.DATE, -60);
        String startDay = DateTimeUtil.format(calendar.getTimeInMillis(), "yyyy-MM-dd");

        // Only "STAY" selects the stay-traffic label; every other type gets the road-traffic
        // label.
        String trendText = getString(R.string.gs_1s_trend_2s_3s, getString("STAY".equals(mType)
                ? R.string.gs_stay_traffic : R.string.gs_road_traffic), startDay, endDay);
        mTvTrend.setText(trendText);

        // 前一个月
        calendar = Calendar.getInstance();
        // The default month range covers three months. If the current month is M, mEndMonth is M-1
        // and mStartMonth is M-3.
        calendar.add(Calendar.MONTH, -1);
        mEndMonth = DateTimeUtil.format(calendar.getTimeInMillis(), YYYY_MM);
        // 前一个月的前 2 个月
        calendar.add(Calendar.MONTH, -2);
        mStartMonth = DateTimeUtil.format(calendar.getTimeInMillis(), YYYY_MM);

        // Only the non-"PV" branch shows the third title and day column. The "PV" branch leaves
        // them as the layout defines them.
        if ("PV".equals(mType)) {
            // 展示流量
            mTvColumnTitle2.setText(R.string.gs_road_traffic);
            mTvDayColumnTitle2.setText(R.string.gs_road_traffic);
        } else {
            // 展示停留用户数
            mTvColumnTitle2.setText(R.string.gs_man_bang_traffic);
            mTvColumnTitle3.setText(R.string.gs_gas_traffic);
            mTvColumnTitle3.setVisibility(View.VISIBLE);
            mTvDayColumnTitle2.setText(R.string.gs_man_bang_traffic);
            mTvDayColumnTitle3.setText(R.string.gs_gas_traffic);
            mTvDayColumnTitle3.setVisibility(View.VISIBLE);
            mTvDayColumn3.setVisibility(View.VISIBLE);
        }
        // The presenter must exist before getMonthTrend runs, because that method calls it
        // directly.
        mPresenter = new TrendPresenter(this);
        mPresenter.loadDayTrend(startDay, endDay, mGasStationId, mType);
        getMonthTrend();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSafeActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mSafeActivity = null;
        super.onDetach();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mTvMonthSection.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                // 选择月份
                MonthPickerDialog startMonthDialog = new MonthPickerDialog(getSafeActivity());
                // Both pickers share the same bounds. The maximum is the start of last month, and
                // the minimum is the start of the month twelve months before that, so 13 months
                // are selectable, from M-13 to M-1.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, -1);
                final long maxTime = CalendarUtil.monthStart(calendar.getTimeInMillis());
                startMonthDialog.setMaxTime(maxTime);
                calendar.add(Calendar.MONTH, -12);
                final long minTime = CalendarUtil.monthStart(calendar.getTimeInMillis());
                startMonthDialog.setMinTime(minTime);
                // The picker scrolls to the current start month. If parsing fails it only logs,
                // and the picker opens at its own default position.
                try {
                    // 滚动到指定月份
                    startMonthDialog.setInitialTime(DateTimeUtil.convert2Millis(mStartMonth, YYYY_MM));
                } catch (ParseException e) {
                    LogUtil.e(e);
                }
                startMonthDialog.setOnMonthSelectedListener(new MonthPickerDialog.OnMonthSelectedListener() {
                    @Override
                    public void onMonthSelected(Date date) {
                        // An out-of-range start shows a toast and returns. The picker stays open
                        // because closeOnConfirm is false.
                        if (date.getTime() < minTime) {
                            showToast(getString(R.string.gs_start_end_month_tip_1));
                            return;
                        }
                        final long startTime = date.getTime();
                        // The end picker's minimum is the chosen start month, so the end cannot be
                        // earlier than the start; the check below repeats that rule.
                        final MonthPickerDialog endMonthDialog = new MonthPickerDialog(getSafeActivity());
                        endMonthDialog.setMaxTime(maxTime);
                        endMonthDialog.setMinTime(startTime);
                        endMonthDialog.setOnMonthSelectedListener(new MonthPickerDialog.OnMonthSelectedListener() {
                            @Override
                            public void onMonthSelected(Date endDate) {
                                if (endDate.getTime() < startTime) {
                                    showToast(getString(R.string.gs_start_end_month_tip_2));
                                    return;
                                }
                                // Both range fields change only here, after a valid end month is
                                // confirmed. Closing either picker earlier keeps the old range.
                                mStartMonth = DateTimeUtil.format(date, YYYY_MM);
                                mEndMonth = DateTimeUtil.format(endDate, YYYY_MM);
                                endMonthDialog.dismiss();
                                getMonthTrend();
                            }
                        });
                        // With closeOnConfirm off, a rejected end month leaves the picker open,
                        // and a valid one is dismissed above before the reload.
                        endMonthDialog.setCloseOnConfirm(false);
                        startMonthDialog.dismiss();
                        endMonthDialog.show();
                    }
                });
                startMonthDialog.setCloseOnConfirm(false);
                startMonthDialog.setTitle(getString(R.string.gs_next_step));
                startMonthDialog.show();
            }
        });
    }

    @Override
    public void setChartData(LineData lineData) {
        mChartView.setVisibility(View.VISIBLE);
        // The selection listener is registered again on each data load and replaces the previous
        // one.
        mChartView.setData(lineData);
        mChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Entries without Trend data are ignored. The detail row uses the entry's own
                // localType, not mType, to pick which values to show.
                if (e.getData() instanceof TrendData.Trend) {
                    TrendData.Trend data = (TrendData.Trend) e.getData();
                    mLlDayDetailContainer.setVisibility(View.VISIBLE);
                    mTvDayColumn1.setText(DateTimeUtil.format(data.day, "yyyy-MM-dd"));
                    if ("PV".equals(data.localType)) {
                        mTvDayColumn2.setText(getTrendData(data.gsPv));
                    } else {
                        mTvDayColumn2.setText(getTrendData(data.allUserStayCount));
                        mTvDayColumn3.setText( getTrendData(data.gsUserStayCount));
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the chart selection hides the day detail row.
                mLlDayDetailContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void setupView(View rootView) {
        super.setupView(rootView);
        mTvTrend = (TextView) rootView.findViewById(R.id.tv_trend);
        mChartView = (CustomLineChart) rootView.findViewById(R.id.chart_view);
        mTvMonthSection = (TextView) rootView.findViewById(R.id.tv_month_section);
        mTvColumnTitle2 = (TextView) rootView.findViewById(R.id.tv_column_title_2);
        mTvColumnTitle3 = (TextView) rootView.findViewById(R.id.tv_column_title_3);
        mLayoutRowContainer = (LinearLayout) rootView.findViewById(R.id.layout_row_container);
        mTvDayEmpty = (TextView) rootView.findViewById(R.id.tv_chart_empty);
        mTvMonthEmpty = (TextView) rootView.findViewById(R.id.tv_month_empty);

        mTvDayColumnTitle2 = (TextView) rootView.findViewById(R.id.tv_day_column_title_2);
        mTvDayColumnTitle3 = (TextView) rootView.findViewById(R.id.tv_day_column_title_3);
        mTvDayColumn1 = (TextView) rootView.findViewById(R.id.tv_day_column_1);
        mTvDayColumn2 = (TextView) rootView.findViewById(R.id.tv_day_column_2);
        mTvDayColumn3 = (TextView) rootView.findViewById(R.id.tv_day_column_3);
        mLlDayDetailContainer = (LinearLayout) rootView.findViewById(R.id.layout_day_detail_container);

        mChartView.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mChartView.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        // X values are treated as epoch-millisecond timestamps and shown as month-day labels.
        mChartView.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return DateTimeUtil.format((long) v, "MM-dd");
            }
        });
        // Granularity 1 keeps the x-axis and left-axis labels on whole-number steps.
        mChartView.getXAxis().setGranularity(1.0F);
        mChartView.setValueInteger(true);
        mChartView.getAxisLeft().setGranularity(1.0F);
    }

    @Override
    public void showDayEmptyView() {
        mTvDayEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMonthData(String type, List<TrendData.Trend> trendList) {
        // Rows are appended to the container. getMonthTrend clears it before every request, so a
        // new range never stacks on old rows.
        mTvMonthEmpty.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(getSafeActivity());
        for (TrendData.Trend trend : trendList) {
            // Inflated with the container as its layout parent but not attached, so the layout
            // params apply; the addView call below attaches it.
            View rowView = inflater.inflate(R.layout.layout_traffic_chart_row, mLayoutRowContainer, false);
            ((TextView) rowView.findViewById(R.id.tv_column_1)).setText(trend.monthId);
            if ("PV".equals(type)) {
                ((TextView) rowView.findViewById(R.id.tv_column_2)).setText(getTrendData(trend.gsPv));
            } else {
                ((TextView) rowView.findViewById(R.id.tv_column_2)).setText(getTrendData(trend.allUserStayCount));
                TextView tvColumn3 = (TextView) rowView.findViewById(R.id.tv_column_3);
                tvColumn3.setVisibility(View.VISIBLE);
                // The third column exists in every row, but only non-"PV" rows make it visible and
                // fill it.
                tvColumn3.setText(getTrendData(trend.gsUserStayCount));
            }
            mLayoutRowContainer.addView(rowView);
        }
    }

    @Override
    public void showMonthEmptyView() {
        mTvMonthEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Void values become the default placeholder string; any other value is truncated to an
     * integer, so 12.7 shows as "12".
     */
    private String getTrendData(Float isVoidValue) {
        return TrendData.Trend.isVoidValue(isVoidValue) ? getString(R.string.gs_common_default_vaule)
                : String.valueOf(isVoidValue.intValue());
    }

    /**
     * This updates the range label, drops the old rows and requests the new range. The month empty
     * view is hidden again only when showMonthData runs.
     */
    private void getMonthTrend() {
        mTvMonthSection.setText(getString(R.string.gs_month_trend_1s_2s, mStartMonth, mEndMonth));
        mLayoutRowContainer.removeAllViews();
        mPresenter.loadMonthTrend(mStartMonth, mEndMonth, mGasStationId, mType);
    }

    public void showToast(String msg) {
        MessageToastFactory.getInstance().show(msg);
    }
}
