/*
 * Loads day and month trend data for one gas station and shows it on a TrendChartView. Both
 * loaders send the same four parameters and turn on the request's progress display. The day loader
 * turns each day's counts into chart points itself, while the month loader passes the server list
 * to the view unchanged. When no usable data comes back, the matching empty view is shown instead.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.DayTrendData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MonthTrendData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TrendData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.DayTrendRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.MonthTrendRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.TrendChartView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrendPresenter extends BasePresenter2<TrendChartView> {

    public TrendPresenter(TrendChartView view) {
        super(view);
    }

    /**
     * Attaches the source Trend to the chart Entry as its data object, with x and y taken from the
     * given scale and value.
     */
    private Entry createTrendPoint(long xScale, float value, TrendData.Trend trend) {
        return new Entry(xScale, value, trend);
    }

    /**
     * type selects the series. "PV" builds one traffic series from gsPv, and "STAY" builds a
     * station series and an all-user series from the two stay counts. Any other value yields no
     * points and the empty view.
     */
    public void loadDayTrend(String beginDate, String endDate, long gasStationId, final String type) {

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("startTime", beginDate);
        parameter.put("endTime", endDate);
        parameter.put("gasStationId", gasStationId);
        parameter.put("type", type);

        GuardedHttpTask<DayTrendData> request = new DayTrendRequest(view.getSafeActivity(), parameter) {
            @Override
            public void notifySuccess(DayTrendData data) {
                super.notifySuccess(data);
                if (data != null && !CollectionsUtil.isEmpty(data.trendDatas)) {
                    List<Entry> roadPoints = new ArrayList<>(), stayPointsAllUser = new ArrayList<>();
                    for (TrendData.Trend trend : data.trendDatas) {
                        // The requested type is copied onto each Trend, so the object attached to
                        // each Entry carries the type it was plotted for.
                        trend.localType = type;
                        if ("PV".equals(type) && !TrendData.Trend.isVoidValue(trend.gsPv)) {
                            roadPoints.add(createTrendPoint(trend.day, trend.gsPv.floatValue(), trend));
                        } else if ("STAY".equals(type)) {
                            // A STAY day is plotted only when both counts are present. Skipping
                            // days where either count is void keeps the two series at the same x
                            // positions.
                            if (!TrendData.Trend.isVoidValue(trend.gsUserStayCount)) {
                                if (TrendData.Trend.isVoidValue(trend.allUserStayCount)) {
                                    continue;
                                }

                                roadPoints.add(createTrendPoint(trend.day, trend.gsUserStayCount.floatValue(), trend));
                                stayPointsAllUser.add(createTrendPoint(trend.day, trend.allUserStayCount.floatValue(), trend));
                            }
                        }
                    }

                    // An empty point list, whether caused by void values or an unknown type, falls
                    // back to the same empty view as a missing payload.
                    if (CollectionsUtil.isEmpty(roadPoints)) {
                        view.showDayEmptyView();
                    } else {
                        List<ILineDataSet> serieses = new ArrayList<>();
                        if ("PV".equals(type)) {
                            LineDataSet series = new LineDataSet(roadPoints,
                                    view.getActivity().getString(R.string.gs_road_traffic));
                            serieses.add(series);
                        } else {
                            LineDataSet gsSeries = new LineDataSet(roadPoints,
                                    view.getActivity().getString(R.string.gs_stay_traffic_gs));
                            LineDataSet allSeries = new LineDataSet(stayPointsAllUser,
                                    view.getActivity().getString(R.string.gs_stay_traffic_all));

                            serieses.add(gsSeries);
                            serieses.add(allSeries);
                        }
                        view.setChartData(new LineData(serieses));
                    }
                } else {
                    view.showDayEmptyView();
                }
            }
        };
        request.setShowProgress(true);
        startRequest(request);
    }

    public void loadMonthTrend(String beginDate, String endDate, long gasStationId, final String type) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("startTime", beginDate);
        parameter.put("endTime", endDate);
        parameter.put("gasStationId", gasStationId);
        parameter.put("type", type);

        GuardedHttpTask<MonthTrendData> request = new MonthTrendRequest(
                view.getSafeActivity(), parameter) {
            @Override
            public void notifySuccess(MonthTrendData data) {
                super.notifySuccess(data);
                // Month data is not converted here; the view gets the raw list together with type.
                if (data != null && !CollectionsUtil.isEmpty(data.monthAnalyzationDatas)) {
                    view.showMonthData(type, data.monthAnalyzationDatas);
                } else {
                    view.showMonthEmptyView();
                }
            }
        };
        request.setShowProgress(true);
        startRequest(request);
    }
}
