/*
 * Binds one card made of a title, a total count and a bar chart drawn from a date-keyed map.
 * setChartData sorts the keys, puts each value at bar index 0, 1, 2 and so on, and records
 * index-to-key in labelsByIndex so the x-axis formatter can print the key under each bar. The
 * three views are looked up once, from the root given to the constructor.
 */
package com.solnorix.plugin.gasstation.admin.business.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.chart.IntegerValueFormatter;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ChartCard {
    private final TextView titleView;
    private final TextView countView;
    private final BarChart chartView;
    /**
     * Maps a bar's x index to its key; filled by setChartData and read by the axis formatter.
     */
    private HashMap<Integer, String> labelsByIndex;

    /**
     * The root must contain views with ids tv_card_title, tv_count and chart.
     */
    public ChartCard(View root) {
        titleView = root.findViewById(R.id.tv_card_title);
        countView = root.findViewById(R.id.tv_count);
        chartView = root.findViewById(R.id.chart);
        labelsByIndex = new HashMap<>();
    }


    public void setCount(int count) {
        countView.setText(String.valueOf(count));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setChartData(HashMap<String, Integer> data) {
        // When the map is empty the method returns before touching the chart, so the chart keeps
        // whatever it showed before.
        if (CollectionsUtil.isEmpty(data)) {
            return;
        }

        BarData chartData = new BarData();
        List<BarEntry> dataSet = new ArrayList<>();

        Set<String> keySet = data.keySet();
        List<String> dateList = new ArrayList<>(keySet);
        // Natural String order; for example keys "b", "a", "c" become bars a, b, c at x 0, 1, 2.
        Collections.sort(dateList);
        int index = 0;
        for (String date : dateList) {
            dataSet.add(new BarEntry(index, data.get(date).intValue()));
            // The index moves on after the put, so each key is stored under the same x as its bar.
            labelsByIndex.put(index++, date);
        }

        // The data set label comes from a string resource and is the same for every card.
        BarDataSet chartDataSet = new BarDataSet(dataSet,
                AppContext.getContext().getString(R.string.gs_only_seven_day));
        chartDataSet.setColor(ContextCompat.getColor(AppContext.getContext(), R.color.color_78a7df));
        chartDataSet.setValueTextSize(11f);
        chartDataSet.setValueTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.color_658EC0));
        chartData.addDataSet(chartDataSet);
        // Shows the value labels above the bars through IntegerValueFormatter.
        chartData.setValueFormatter(new IntegerValueFormatter());

        chartView.setData(chartData);

        // x 轴按下标显示排序后的日期
        chartView.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values arrive as floats; the cast drops the fraction, so 2.0 reads the
                // label at index 2, and an x with no stored label gives null.
                int index = (int) (value);
                return labelsByIndex.get(index);
            }
        });

        // Forces a redraw so the new data and axis labels appear.
        chartView.invalidate();
    }
}
